/*
 * Carries the suspended state of a call into PaymentSettingsStore.refresh. m stores the incoming
 * result, sets the sign bit of label with 0x80000000, and re-enters refresh passing this same
 * object.
 */
package app.cashier.ui;

public final class PaymentContinuation extends y2.c_2 {
    public PaymentSettingsStore store;
    public Z2.a_2 mutex;
    public Object result;
    public int label;
    public final PaymentSettingsStore owner;

    public PaymentContinuation(PaymentSettingsStore owner, y2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.refresh(this);
    }
}
