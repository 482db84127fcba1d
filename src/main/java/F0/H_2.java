package F0;

/** Adapter for the R8 name F0.H_2 (L numbering): TextRange's statics on the packed range (start high, end low 32 bits). */
public final class H_2 {
    private H_2() {
    }

    /** getMin. */
    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }

    /** getMax. */
    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }

    /** TextRange.Zero on its packed long. */
    public static final long b = 0L;

    /** getCollapsed: start equals end. */
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) (range & 0xFFFFFFFFL);
    }

    /** getLength: max minus min. */
    public static int c(long range) {
        return d(range) - e(range);
    }
}
