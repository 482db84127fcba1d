/*
 * Forwards null and equality checks to kotlin.jvm.internal.Intrinsics under shorter names;
 * checkExpression and checkNotNullExpressionValue reach the same target, so either one can be
 * used.
 */
package app.lang;

/**
 * kotlin.jvm.internal.Intrinsics under a made-up name, with checkParameter and checkExpression
 * for checkNotNullParameter and checkNotNullExpressionValue: forwards to the real class.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the first argument's equals method
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException on null, with no parameter name in the message.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
