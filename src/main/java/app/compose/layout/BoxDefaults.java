package app.compose.layout;

import androidx.compose.foundation.layout.Arrangement;

/** Made-up holder: Arrangement.Start (defaultArrangement) and spacedBy(space dp) (measurePolicy, as the terminal sheet's row calls it). */
public final class BoxDefaults {
    private BoxDefaults() {
    }

    public static final Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();

    public static Arrangement.HorizontalOrVertical measurePolicy(float space) {
        return t.k_2.g(space);
    }
}
