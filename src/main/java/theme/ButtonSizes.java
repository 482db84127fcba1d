package theme;

/** The tokens of {@link theme.Sizes} under the name some screens use. */
public final class ButtonSizes extends Sizes {
    private ButtonSizes() {
    }
}
