package theme;

/** The tokens of {@link theme.Dimens} under the name some screens use. */
public final class Spacing extends Dimens {
    private Spacing() {
    }
}
