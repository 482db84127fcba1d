/*
 * Saves the RealtimeSync, an OrderDto, the result and a label for RealtimeSync.handleFrame between
 * suspensions.
 */
package app.sync;

import B2.c_2;

import ru.bravevio.cashier.core.network.dto.OrderDto;

public final class SyncOrderContinuation extends c_2 {
    public RealtimeSync L$0;
    public OrderDto L$1;
    public Object result;
    public int label;
    public final RealtimeSync this$0;

    public SyncOrderContinuation(RealtimeSync realtimeSync, c_2 continuation) {
        super(continuation);
        this.this$0 = realtimeSync;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        label = (int) ((long) label | Integer.MIN_VALUE);
        // handleFrame is static, so the owning RealtimeSync goes in as the first argument, null as
        // the second and this frame last.
        return RealtimeSync.handleFrame(this.this$0, null, this);
    }
}
