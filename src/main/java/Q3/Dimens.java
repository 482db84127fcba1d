package Q3;

/** Made-up name Q3.Dimens (the printer panel's import): theme.Dimens. */
public final class Dimens extends theme.Dimens {
    private Dimens() {
    }
}
