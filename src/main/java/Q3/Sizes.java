package Q3;

/** Made-up name Q3.Sizes (the printer panel's import): theme.Sizes, plus the readable content width (forms.FormLayout's). */
public final class Sizes extends theme.Sizes {
    private Sizes() {
    }

    public static final float contentMaxWidth = theme.Dimens.readableWidth;
}
