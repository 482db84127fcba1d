package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Made-up holder modifiers.ModifierKt: ui's materializeModifier, as inlined layouts call it. */
public final class ModifierKt {
    private ModifierKt() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ui.ModifierKt.materialize(composer, modifier);
    }
}
