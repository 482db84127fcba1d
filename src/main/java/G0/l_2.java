/*
 * Static forwards that attach semantics to a Modifier, passing the raw properties lambda through;
 * each returns the given Modifier extended.
 */
package G0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Adapter for the R8 name G0.l_2 (O numbering): SemanticsModifierKt. */
public final class l_2 {
    private l_2() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * Unlike b, descendants' semantics are dropped, so only the lambda's properties remain.
     */
    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }
}
