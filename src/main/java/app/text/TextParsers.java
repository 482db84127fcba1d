package app.text;

/** The picture address of a store row (SupplierScreenContent's supplier logos): the trimmed address, or null when there is none. */
public final class TextParsers {
    private TextParsers() {
    }

    public static String parseOrNull(String url) {
        return url == null || url.trim().isEmpty() ? null : url.trim();
    }
}
