package lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Made-up holder of kotlin.jvm.internal.Intrinsics.checkNotNullParameter: forwards to the real
 * class.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
