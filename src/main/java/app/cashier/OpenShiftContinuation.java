package app.cashier;

import java.util.concurrent.atomic.AtomicReference;

/** Holder of the one running job that SyncCoordinatorTask's kind 0 replaces: the new job is kept only if none is set. */
public final class OpenShiftContinuation {
    public final AtomicReference jobRef = new AtomicReference();
}
