package app.theme;

/** The colour tokens under the name some screens use (see {@link theme.Colors}). */
public final class Colors extends theme.Colors {
    private Colors() {
    }
}
