/*
 * Stores the state of a suspended ReceiptFiscalizer.fiscalize call, including a saved intent, and
 * re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;
import app.db.FiscalIntentEntity;

// Suspension state of ReceiptFiscalizer.fiscalize.
public final class FiscalizeContinuation extends c_2 {
    public FiscalIntentEntity savedIntent;
    public Object result;
    public int label;
    public final ReceiptFiscalizer owner;

    public FiscalizeContinuation(ReceiptFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits intact, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Both other parameters are null, so only this object carries state into the call.
        return this.owner.fiscalize(null, null, this);
    }
}
