package app.ui.theme;

/** The tokens of {@link theme.Radii} under the name some screens use. */
public final class Radii extends theme.Radii {
    private Radii() {
    }
}
