/*
 * Holds the state of a suspended ReceiptFiscalizer.sendReceipt call, namely a saved fiscalizer and
 * four untyped values, and re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of ReceiptFiscalizer.sendReceipt.
public final class ReceiptSendContinuation extends c_2 {
    public ReceiptFiscalizer savedFiscalizer;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public Object result;
    public int label;
    public final ReceiptFiscalizer owner;

    public ReceiptSendContinuation(ReceiptFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, e.g. label 3
        // becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // The four other parameters are null, so only this object carries state into the call.
        return this.owner.sendReceipt(null, null, null, null, this);
    }
}
