package tokens;

/** Made-up name tokens.Sizes (the settings sync section): theme.Sizes, ROW_MIN_HEIGHT in upper case. */
public final class Sizes extends theme.Sizes {
    private Sizes() {
    }

    public static final float ROW_MIN_HEIGHT = rowMinHeight;
}
