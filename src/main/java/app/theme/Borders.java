package app.theme;

/** The tokens of {@link theme.Radii} under the name some screens use. */
public final class Borders extends theme.Radii {
    private Borders() {
    }
}
