/*
 * A static entry point to Compose's Modifier.semantics, for callers that cannot use Kotlin's
 * extension syntax.
 */
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Made-up holder semantics.SemanticsModifiers: ui's Modifier.semantics. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // With mergeDescendants true, child nodes' semantics are merged into this node's.
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
