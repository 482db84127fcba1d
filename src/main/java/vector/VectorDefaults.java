package vector;

/** The defaults of vector paths: the fill type NonZero (0). */
public final class VectorDefaults {
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
