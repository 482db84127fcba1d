package app.core;

import kotlin.ResultKt;

/** Made-up holder of kotlin.ResultKt functions: forwards to them. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
