/*
 * Carries the state of a suspended PayFiscalizer.handleCashDrawer call, including the session,
 * intent, drawer state and several scalar locals, and re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;
import app.db.FiscalIntentEntity;

// Suspension state of PayFiscalizer.handleCashDrawer.
public final class CashDrawerContinuation extends c_2 {
    public Object savedValue;
    public FiscalSession savedSession;
    public FiscalIntentEntity savedIntent;
    public DrawerState savedDrawerState;
    public int savedInt;
    public boolean savedFlag;
    public long savedLong;
    public Object result;
    public int label;
    public final PayFiscalizer owner;

    public CashDrawerContinuation(PayFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits unchanged, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The other parameters get null, null, 0 and false, so only this object carries state into
        // the resumed call.
        return this.owner.handleCashDrawer(null, null, 0, false, this);
    }
}
