package app.base;

/** Made-up name of kotlin.Pair (the printer dialog's paper widths: characters per line and the paper's label). */
public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
