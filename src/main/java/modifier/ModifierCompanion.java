package modifier;

import androidx.compose.ui.Modifier;

/** Made-up name modifier.ModifierCompanion: Modifier.Companion, the empty Modifier. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion EMPTY = Modifier.Companion;
}
