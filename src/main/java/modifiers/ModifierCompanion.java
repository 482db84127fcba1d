package modifiers;

import androidx.compose.ui.Modifier;

/** Made-up name modifiers.ModifierCompanion: Modifier.Companion, the empty Modifier. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
