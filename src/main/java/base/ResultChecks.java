package base;

import kotlin.ResultKt;

/** Made-up holder of kotlin.ResultKt.throwOnFailure: forwards to it. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
