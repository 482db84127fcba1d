/*
 * Keeps the state of FiscalHeartbeatService.sendHeartbeat between suspensions: the service, a
 * string, an untyped slot, an int, the result and a label.
 */
package app.sync;

import B2.c_2;

public final class SyncFaultContinuation extends c_2 {
    public FiscalHeartbeatService L$0;
    public String L$1;
    public Object L$2;
    public int I$0;
    public Object result;
    public int label;
    public final FiscalHeartbeatService this$0;

    public SyncFaultContinuation(FiscalHeartbeatService fiscalHeartbeatService, c_2 continuation) {
        super(continuation);
        this.this$0 = fiscalHeartbeatService;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks label with its sign bit and calls sendHeartbeat again with null, 0L and this
        // frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.sendHeartbeat(null, 0L, this);
    }
}
