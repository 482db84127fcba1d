/*
 * Keeps the service, result and label for FiscalHeartbeatService.buildFiscalStatus across
 * suspensions.
 */
package app.sync;

import B2.c_2;

public final class SyncRunContinuation extends c_2 {
    public FiscalHeartbeatService L$0;
    public Object result;
    public int label;
    public final FiscalHeartbeatService this$0;

    public SyncRunContinuation(FiscalHeartbeatService fiscalHeartbeatService, c_2 continuation) {
        super(continuation);
        this.this$0 = fiscalHeartbeatService;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Stores the resumed value, flags label with its sign bit and calls buildFiscalStatus
        // again with this frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.buildFiscalStatus(this);
    }
}
