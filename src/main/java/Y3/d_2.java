package Y3;

import theme.Radii;

/** Corner radii in dp (O numbering): b for boxes and fields, c for dialogs. */
public final class d_2 {
    private d_2() {
    }

    public static final float b = Radii.medium;
    public static final float c = Radii.large;
}
