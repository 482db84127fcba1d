/*
 * Exposes the start and top arrangements from Compose as static constants, read once from
 * Arrangement.INSTANCE when the class initializes.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

/** Made-up name of Arrangement's constants: start, top, spacedBy(space dp). */
public final class Arrangements {
    private Arrangements() {
    }

    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    /**
     * space goes to t.k_2.g unchanged, with no unit conversion here.
     */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return t.k_2.g(space);
    }
}
