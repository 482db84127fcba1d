package ui;

import androidx.compose.ui.Modifier;

/** Made-up holder ui.EmptyModifier: the empty Modifier (Modifier.Companion). */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
