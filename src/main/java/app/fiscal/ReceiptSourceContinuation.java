/*
 * Keeps the state of a suspended PayFiscalizer.loadReceiptSource call, including a saved intent,
 * and re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;
import app.db.FiscalIntentEntity;

// Suspension state of PayFiscalizer.loadReceiptSource.
public final class ReceiptSourceContinuation extends c_2 {
    public FiscalIntentEntity savedIntent;
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public ReceiptSourceContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits intact, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The three other parameters are null, so only this object carries state into the call.
        return this.owner.loadReceiptSource(null, null, null, this);
    }
}
