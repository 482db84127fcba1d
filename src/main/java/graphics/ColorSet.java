package graphics;

/**
 * A colour as the app keeps it for itself: {@link #pack} is the packed Compose colour (sRGB: ARGB in
 * the high 32 bits). A colour set read for its {@link #background} is the same one colour.
 */
public final class ColorSet {
    public static final long BLACK = 0xFF000000_00000000L;
    /** The fill of a vector path that names no colour. */
    public static final long defaultFill = BLACK;

    public final long pack;
    public final long background;

    public ColorSet(long pack) {
        this.pack = pack;
        this.background = pack;
    }

    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSet && ((ColorSet) other).pack == pack;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(pack);
    }
}
