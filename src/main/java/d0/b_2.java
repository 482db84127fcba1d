package d0;

/**
 * Adapter for the R8 name d0.b_2 (L numbering), a merged static holder of library helpers. W is Compose's
 * InlineClassHelper throwIllegalStateException (ComposeUtils.traverseSemantics, a copy of the scroll-capture
 * walk, calls it and then throws null). Parts add the members their files call.
 */
public final class b_2 {
    private b_2() {
    }

    public static void W(String message) {
        throw new IllegalStateException(message);
    }
}
