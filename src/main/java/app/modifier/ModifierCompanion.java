package app.modifier;

import androidx.compose.ui.Modifier;

/** Made-up name app.modifier.ModifierCompanion: Modifier.Companion, the empty Modifier. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier.Companion Instance = Modifier.Companion;
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
