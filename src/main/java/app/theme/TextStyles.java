package app.theme;

/** The text styles of {@link theme.Typography} under the name some screens use. */
public final class TextStyles extends theme.Typography {
    private TextStyles() {
    }
}
