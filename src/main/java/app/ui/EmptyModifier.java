package app.ui;

import androidx.compose.ui.Modifier;

/** Made-up name of Modifier.Companion (the empty modifier). */
public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
