package kotlinhelpers;

/** kotlin.comparisons.ComparisonsKt.compareValues under a made-up package: forwards to it. */
public final class ComparisonsKt {
    private ComparisonsKt() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
