package jvm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Made-up holder of kotlin.jvm.internal.Intrinsics checks (checkParameterNotNull is
 * checkNotNullParameter, throwUninitialized is throwUninitializedPropertyAccessException):
 * forwards to the real class.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
