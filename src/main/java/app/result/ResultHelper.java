package app.result;

import kotlin.ResultKt;

/** Made-up holder of kotlin.Result's createFailure (the failed value runCatching hands on). */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
