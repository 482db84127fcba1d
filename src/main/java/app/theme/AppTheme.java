package app.theme;

/** The theme switch under the name some screens use (see {@link theme.AppTheme}). */
public final class AppTheme extends theme.AppTheme {
    private AppTheme() {
    }
}
