/*
 * Continuation for BleGattConnector.sendToPrinter. Resuming stores the value in callResult, sets
 * the top bit of label and calls sendToPrinter again with null arguments and this continuation.
 */
package app.print;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public BleGattConnector L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object callResult;
    public int label;
    public final BleGattConnector this$0;

    public SendContinuation(BleGattConnector bleGattConnector, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleGattConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendToPrinter(null, null, this);
    }
}
