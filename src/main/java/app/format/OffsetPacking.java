package app.format;

/** Two floats packed as Compose packs an Offset or a Size (the first's bits high, the second's low). */
public final class OffsetPacking {
    private OffsetPacking() {
    }

    public static long pack(float first, float second) {
        return ComparisonUtils.offset(first, second);
    }
}
