package core;

/** Made-up type core.PairValue: a pair (kotlin.Pair's role) whose parts are read as fields. */
public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
