/*
 * TransportResult for an exchange that ended with an IOException. retryable is stored exactly as
 * the caller passes it, and a null error is rejected.
 */
package app.fiscal;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/** Обмен завершился ошибкой ввода-вывода. */
public final class IoFailure implements TransportResult {
    public final IOException error;
    public final boolean retryable;

    public IoFailure(IOException error, boolean retryable) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
        this.retryable = retryable;
    }
}
