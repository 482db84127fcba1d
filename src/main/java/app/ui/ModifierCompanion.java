package app.ui;

import androidx.compose.ui.Modifier;

/** Made-up name app.ui.ModifierCompanion: Modifier.Companion, the empty Modifier. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier.Companion instance = Modifier.Companion;
}
