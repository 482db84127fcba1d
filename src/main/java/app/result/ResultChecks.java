package app.result;

/** Adapter (made-up name) for kotlin.ResultKt's helpers. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The exception of a boxed failed result, else null (CashierApp's runCatching). */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
