/*
 * Gives the semantics modifier a static entry point that passes the modifier, merge flag and
 * properties lambda to a single call and returns its Modifier.
 */
package app.compose.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Made-up name of SemanticsModifierKt.semantics(modifier, mergeDescendants, properties) (as G0.l_2.b). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return G0.l_2.b(modifier, mergeDescendants, properties);
    }
}
