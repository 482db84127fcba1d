/*
 * Static shorthands, each making one call to kotlin.jvm.internal.Intrinsics and keeping its rules.
 */
package J2;

import kotlin.jvm.internal.Intrinsics;

/** R8 name (O numbering) of kotlin.jvm.internal.Intrinsics: forwards to the real class. */
public final class l_2 {
    private l_2() {
    }

    /**
     * Null-aware equality: two nulls compare equal.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null, naming paramName.
     */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
