package ui;

/** Made-up holder ui.Alignment: Compose's Alignment.Companion constants under readable names. */
public final class Alignment {
    private Alignment() {
    }

    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
}
