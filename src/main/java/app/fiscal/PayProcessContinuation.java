/*
 * Holds the state of a suspended PayFiscalizer.processPay call, including a saved PayContext, a
 * PayStep and three untyped values, and re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of PayFiscalizer.processPay.
public final class PayProcessContinuation extends c_2 {
    public Object firstValue;
    public Object secondValue;
    public PayContext savedContext;
    public Object thirdValue;
    public PayStep savedStep;
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public PayProcessContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits intact, so label 4 becomes
        // 0x80000004.
        this.label |= Integer.MIN_VALUE;
        // Both other parameters are null, so only this object carries state into the call.
        return this.owner.processPay(null, null, this);
    }
}
