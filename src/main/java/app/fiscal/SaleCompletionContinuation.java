/*
 * Holds the state of a suspended PayFiscalizer.closeShift call, including a saved fiscalizer,
 * session, context and flag, and re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of PayFiscalizer.closeShift.
public final class SaleCompletionContinuation extends c_2 {
    public PayFiscalizer savedFiscalizer;
    public FiscalSession savedSession;
    public PayContext savedContext;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public SaleCompletionContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits intact, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The other parameters get null, null and false, so only this object carries state into
        // the call.
        return this.owner.closeShift(null, null, false, this);
    }
}
