package X3;

/** R8 merged holder (O numbering): t = kotlin.comparisons.ComparisonsKt.compareValues. */
public final class I {
    private I() {
    }

    public static int t(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
