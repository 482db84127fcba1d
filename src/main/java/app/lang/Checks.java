/*
 * Static wrappers that forward the Kotlin runtime's null and equality checks to
 * kotlin.jvm.internal.Intrinsics, so Java code calls them under one local name.
 */
package app.lang;

import kotlin.jvm.internal.Intrinsics;

/** Made-up holder of kotlin.jvm.internal.Intrinsics checks: forwards to the real class. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null, naming paramName in the message, and otherwise returns normally.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
