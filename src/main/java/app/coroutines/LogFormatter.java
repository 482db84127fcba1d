package app.coroutines;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendAndBuild appends the last value and the closing text and returns the string;
 * combineHash folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * combineStringHash folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashCombine folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashCombineString folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashCombineValue folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashField folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * newBuilder starts the toString text with a prefix, a value, a separator, a value and the next label;
 * startBuilder starts the toString text with a prefix, a value, a separator, a value and the next label;
 * startStringBuilder starts the toString text with a prefix, a value, a separator, a value and the next label;
 * beginConcat starts the toString text like startBuilder; endConcat ends it like appendAndBuild;
 * w joins two strings.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineStringHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineValue(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashField(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder newBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder startStringBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder beginConcat(String prefix, Object first, String middle, Object second, String suffix) {
        return startBuilder(prefix, first, middle, second, suffix);
    }

    public static String endConcat(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String w(String first, String second) {
        return first + second;
    }
}
