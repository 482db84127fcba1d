/*
 * Holds the saved state of a suspended ReceiptPrinter.loadHeader call. Resuming it stores the
 * value in result, sets the sign bit of signState, and calls loadHeader again with this object.
 */
package app.print;

import app.continuation.ContextContinuationBase;

public final class StepContinuation extends ContextContinuationBase {
    public ReceiptPrinter state;
    public Object result;
    public int signState;
    public final ReceiptPrinter machine;

    public StepContinuation(ReceiptPrinter receiptPrinter, ContextContinuationBase cont) {
        super(cont);
        this.machine = receiptPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signState |= Integer.MIN_VALUE;
        return this.machine.loadHeader(this);
    }
}
