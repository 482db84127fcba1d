package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Made-up holder node.ComposeNodeSetters: ComposeUiNode.Companion, the node factory and setters of every inlined
 * Layout; each forwards to the library's own lambda.
 */
public final class ComposeNodeSetters {
    private ComposeNodeSetters() {
    }

    public static final NodeFactory constructor = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final NodeSetter setMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setCompositionLocalMap = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKey = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = setter(ComposeUiNode.Companion.getSetModifier());

    // The same setters under the names and type (ComposeNodeUpdater) the payment sheets use.
    public static final ComposeNodeUpdater setPolicy = setMeasurePolicy::invoke;
    public static final ComposeNodeUpdater setLocals = setCompositionLocalMap::invoke;
    public static final ComposeNodeUpdater setKeyHash = setCompositeKey::invoke;

    // The same setters under the names the outbox panel uses.
    public static final ComposeNodeFactory Constructor = constructor::invoke;
    public static final ComposeNodeUpdater SetMeasurePolicy = setMeasurePolicy::invoke;
    public static final ComposeNodeUpdater SetLocalMap = setCompositionLocalMap::invoke;
    public static final ComposeNodeUpdater UpdateCompositeKeyHash = setCompositeKey::invoke;
    public static final ComposeNodeUpdater SetModifier = setModifier::invoke;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static NodeSetter setter(Function2 block) {
        return (node, value) -> {
            block.invoke(node, value);
            return Unit.INSTANCE;
        };
    }

    // The node factory and key-hash setter under the names the supply form's row editor uses.
    public static final NodeConstructor nodeFactory = constructor::invoke;
    public static final SetterBlock setCompositeKeyHash = setCompositeKey::invoke;

    /** The node factory under the name app.cashier.ui.ScreenContent uses. */
    public static final ComposeNodeFactory nodeConstructor = constructor::invoke;
}
