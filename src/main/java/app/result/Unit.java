package app.result;

/** Made-up holder of kotlin.Unit: INSTANCE is the Unit a lambda returns. */
public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
