package app.compose.ui;

import androidx.compose.ui.Alignment;

/** Made-up holder of Alignment.Companion's values: center (a row's CenterVertically). */
public final class Alignments {
    private Alignments() {
    }

    public static final Alignment.Vertical center = Alignment.Companion.getCenterVertically();
}
