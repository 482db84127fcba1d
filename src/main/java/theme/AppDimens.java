package theme;

/** The tokens of {@link theme.Dimens} under the name some screens use. */
public final class AppDimens extends Dimens {
    private AppDimens() {
    }
}
