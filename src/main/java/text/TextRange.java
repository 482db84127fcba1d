package text;

/** Made-up holder of Compose's TextRange (a selection packed in a long): two ranges are equal when their packed values are. */
public final class TextRange {
    private TextRange() {
    }

    public static boolean equalsRange(long first, long second) {
        return first == second;
    }
}
