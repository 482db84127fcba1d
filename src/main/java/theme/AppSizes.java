package theme;

/** The tokens of {@link theme.Sizes} under the name some screens use. */
public final class AppSizes extends Sizes {
    private AppSizes() {
    }
}
