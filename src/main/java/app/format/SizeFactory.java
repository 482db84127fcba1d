package app.format;

/** A Size(width, height) in Compose's packed form (as an Offset: width's bits high, height's low). */
public final class SizeFactory {
    private SizeFactory() {
    }

    public static long of(float width, float height) {
        return ComparisonUtils.offset(width, height);
    }
}
