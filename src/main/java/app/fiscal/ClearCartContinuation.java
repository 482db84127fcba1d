/*
 * Keeps the state of a suspended ReceiptFiscalizer.clearCart call and re-enters that method when
 * it is resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of ReceiptFiscalizer.clearCart.
public final class ClearCartContinuation extends c_2 {
    public ReceiptFiscalizer savedFiscalizer;
    public Object result;
    public int label;
    public final ReceiptFiscalizer owner;

    public ClearCartContinuation(ReceiptFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits of label, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // Both other parameters are null, so only this object carries state into the call.
        return this.owner.clearCart(null, null, this);
    }
}
