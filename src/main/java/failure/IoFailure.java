package failure;

import okio.ForwardingSink;
import okio.Okio;

/** The made-up name of okio's blackhole sink (writes are dropped) as app.kassa.InstancesCoroutine (kind 5) makes it. */
public final class IoFailure extends ForwardingSink {
    public IoFailure() {
        super(Okio.blackhole());
    }
}
