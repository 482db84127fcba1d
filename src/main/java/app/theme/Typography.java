package app.theme;

/** The text styles of {@link theme.Typography} under the name some screens use. */
public final class Typography extends theme.Typography {
    private Typography() {
    }
}
