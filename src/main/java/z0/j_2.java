package z0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the R8 name z0.j_2 (O numbering): ComposeUiNode.Companion, whose fields R8 made static.
 * The node factory and setters of every inlined Layout; each forwards to the library's own lambda.
 */
public final class j_2 {
    private j_2() {
    }

    public static final i_2 b = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final h_2 d = setter(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 e = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 f = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 g = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static h_2 setter(Function2 block) {
        return block::invoke;
    }
}
