package app.compose.ui;

import androidx.compose.ui.Modifier;

/** Made-up name app.compose.ui.ModifierCompanion: Modifier.Companion, the empty Modifier. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier.Companion instance = Modifier.Companion;
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
