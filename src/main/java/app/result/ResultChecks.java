package app.result;

/** Adapter (made-up name) for kotlin.ResultKt's helpers. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
