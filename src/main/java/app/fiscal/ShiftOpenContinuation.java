/*
 * Keeps the state of a suspended PayFiscalizer.openShift call, including a saved fiscalizer,
 * session and context, and re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of PayFiscalizer.openShift.
public final class ShiftOpenContinuation extends c_2 {
    public PayFiscalizer savedFiscalizer;
    public FiscalSession savedSession;
    public PayContext savedContext;
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public ShiftOpenContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits of label.
        this.label |= Integer.MIN_VALUE;
        // Both other parameters are null, so only this object carries state into the call.
        return this.owner.openShift(null, null, this);
    }
}
