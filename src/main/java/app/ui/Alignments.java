package app.ui;

import androidx.compose.ui.Alignment;

/** Made-up name of Alignment.Companion's values: topStart (a column's start), rowAlignment (a row's top). */
public final class Alignments {
    private Alignments() {
    }

    public static final Alignment.Horizontal topStart = Alignment.Companion.getStart();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
}
