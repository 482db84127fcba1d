package text;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * builderOf starts the toString text with a prefix, a value, a separator, a value and the next label.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }
}
