/*
 * Holds three constants adapting Compose's Alignment.Companion values to HorizontalAlignment or
 * VerticalAlignment.
 */
package modifiers;

/** Made-up holder modifiers.Alignment: Compose's Alignment.Companion constants under the made-up types. */
public final class Alignment {
    private Alignment() {
    }

    /**
     * Each ::align reference forwards every align call to the wrapped library alignment, so
     * positions match Compose's.
     */
    public static final HorizontalAlignment CenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally()::align;
    public static final VerticalAlignment Top = androidx.compose.ui.Alignment.Companion.getTop()::align;
    public static final VerticalAlignment CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically()::align;
}
