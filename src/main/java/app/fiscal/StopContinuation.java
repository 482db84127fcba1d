/*
 * Stores the state of a suspended PayFiscalizer.stop call and re-enters that method when it is
 * resumed.
 */
package app.fiscal;

import B2.c_2;

// Suspension state of PayFiscalizer.stop.
public final class StopContinuation extends c_2 {
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public StopContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits intact, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // This continuation is the only argument that stop takes.
        return this.owner.stop(this);
    }
}
