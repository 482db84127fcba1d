package theme;

/** The text styles of {@link theme.Typography} under the name some screens use. */
public final class AppTextStyles extends Typography {
    private AppTextStyles() {
    }
}
