package modifier;

import androidx.compose.ui.Alignment;

/** Made-up name of Alignment.Companion's values: start (a column's horizontal start). */
public final class Alignments {
    private Alignments() {
    }

    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
}
