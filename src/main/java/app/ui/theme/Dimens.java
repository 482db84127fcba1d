package app.ui.theme;

/** The tokens of {@link theme.Dimens} under the name some screens use. */
public final class Dimens extends theme.Dimens {
    private Dimens() {
    }
}
