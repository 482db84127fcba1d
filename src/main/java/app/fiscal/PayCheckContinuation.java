/*
 * Keeps the state of a suspended PayFiscalizer.checkPay call and re-enters that method when it is
 * resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of PayFiscalizer.checkPay.
public final class PayCheckContinuation extends c_2 {
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public PayCheckContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, e.g. label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Both other parameters are null, so only this object carries state into the call.
        return this.owner.checkPay(null, null, this);
    }
}
