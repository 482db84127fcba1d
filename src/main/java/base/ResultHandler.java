/*
 * Handles Kotlin Result values passed as plain Object: rethrows the exception a failure holds, or
 * builds such a failure from a throwable.
 */
package base;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;

/** Made-up holder of kotlin.ResultKt and kotlin.ExceptionsKt functions: forwards to them. */
public final class ResultHandler {
    private ResultHandler() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        // The returned value is the boxed failure that throwOnFailure later rethrows.
        return ResultKt.createFailure(exception);
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
