/*
 * Keeps the state of a suspended ReceiptFiscalizer.retryPayment call and re-enters that method
 * when it is resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of ReceiptFiscalizer.retryPayment.
public final class PaymentRetryContinuation extends c_2 {
    public Object result;
    public int label;
    public final ReceiptFiscalizer owner;

    public PaymentRetryContinuation(ReceiptFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit is ORed into label and its low bits are kept, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The three other parameters are null, so only this object carries state into the call.
        return this.owner.retryPayment(null, null, null, this);
    }
}
