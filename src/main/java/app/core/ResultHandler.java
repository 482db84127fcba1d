package app.core;

import kotlin.ResultKt;

/**
 * Made-up holder of kotlin.ResultKt functions (throwIfFailure is throwOnFailure): forwards to
 * them.
 */
public final class ResultHandler {
    private ResultHandler() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
