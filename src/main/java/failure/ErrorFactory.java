package failure;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/** The made-up name of okio's buffer(Sink) as app.kassa.InstancesCoroutine (kind 5) calls it. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static BufferedSink wrap(Sink sink) {
        return Okio.buffer(sink);
    }
}
