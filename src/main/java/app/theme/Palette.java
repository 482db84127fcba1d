package app.theme;

/** The palette under the name some screens use (see {@link theme.Palette}). */
public final class Palette extends theme.Palette {
    private Palette() {
        super(false);
    }
}
