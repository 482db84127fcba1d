package ranges;

import kotlin.ranges.RangesKt;

/** Made-up holder of kotlin.ranges' coerceIn, as MenuBoardViewModel calls it. */
public final class Ranges {
    private Ranges() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
