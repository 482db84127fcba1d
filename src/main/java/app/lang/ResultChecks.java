package app.lang;

import kotlin.ResultKt;

/** Made-up holder of kotlin.ResultKt functions (failure is createFailure): forwards to them. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
