/*
 * TransportResult for a reply received from the device. It holds the status code as given and the
 * raw body bytes, which must not be null.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

/** Полученный ответ ККТ: код статуса и тело. */
public final class HttpReply implements TransportResult {
    public final int status;
    public final byte[] body;

    public HttpReply(int status, byte[] body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.status = status;
        this.body = body;
    }
}
