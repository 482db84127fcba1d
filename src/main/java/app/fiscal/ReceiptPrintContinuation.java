/*
 * Stores the state of a suspended PayFiscalizer.printReceipt call, including one untyped saved
 * value, and re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of PayFiscalizer.printReceipt.
public final class ReceiptPrintContinuation extends c_2 {
    public Object savedValue;
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public ReceiptPrintContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits intact, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // The three other parameters are null, so only this object carries state into the call.
        return this.owner.printReceipt(null, null, null, this);
    }
}
