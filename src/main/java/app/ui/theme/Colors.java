package app.ui.theme;

/** The tokens of {@link theme.Colors} under the name some screens use. */
public final class Colors extends theme.Colors {
    private Colors() {
    }
}
