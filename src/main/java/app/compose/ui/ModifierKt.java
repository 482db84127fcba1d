/*
 * Static entry that passes the composer and modifier, in swapped order, to one call and returns
 * its Modifier.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Made-up name of ComposedModifierKt.materializeModifier (as a0.a.c). */
public final class ModifierKt {
    private ModifierKt() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return a0.a.c(composer, modifier);
    }
}
