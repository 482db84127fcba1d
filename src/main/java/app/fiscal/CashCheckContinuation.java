/*
 * Holds the saved state of a suspended PayFiscalizer.checkCash call and re-enters that method when
 * it is resumed.
 */
package app.fiscal;

import B2.c_2;
import app.db.FiscalIntentEntity;

// Suspension state of PayFiscalizer.checkCash.
public final class CashCheckContinuation extends c_2 {
    public FiscalIntentEntity savedIntent;
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public CashCheckContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Re-enters checkCash with null for the other parameter, so this object is the only
        // argument that carries state into the call.
        return this.owner.checkCash(null, this);
    }
}
