package app.util;

/** A text cut to a length limit. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text cut to maxLength characters; the same text when it is not longer. */
    public static String limit(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
