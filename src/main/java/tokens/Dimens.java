package tokens;

/** Made-up name tokens.Dimens (the settings sync section): theme.Dimens, with its spacing steps in upper case. */
public final class Dimens extends theme.Dimens {
    private Dimens() {
    }

    public static final float SPACE_XS = spaceXs;
    public static final float SPACE_S = spaceSm;
    public static final float SPACE_M = spaceMd;
    public static final float SPACE_L = spaceLg;
}
