package app.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Made-up holder of kotlin.jvm.internal.Intrinsics checks (checkParameter is
 * checkNotNullParameter): forwards to the real class.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
