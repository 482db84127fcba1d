/*
 * Stores the state of a suspended PayFiscalizer.checkReceiptStatus call and re-enters that method
 * when it is resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of PayFiscalizer.checkReceiptStatus.
public final class ReceiptStatusContinuation extends c_2 {
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public ReceiptStatusContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, e.g. label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // This continuation is the only argument that checkReceiptStatus takes.
        return this.owner.checkReceiptStatus(this);
    }
}
