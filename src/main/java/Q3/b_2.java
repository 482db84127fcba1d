package Q3;

import theme.Radii;

/** Corner radius in dp (L numbering) of chips and small cards. */
public final class b_2 {
    private b_2() {
    }

    public static final float b = Radii.medium;
}
