package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Made-up holder of kotlin.jvm.internal.Intrinsics checks (requireParam is checkNotNullParameter,
 * reportUninitialized is throwUninitializedPropertyAccessException): forwards to the real class.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void reportUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
