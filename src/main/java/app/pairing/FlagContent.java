/*
 * Pairs a boolean flag with a payload and forwards both from g according to kind. Kind 0 passes a
 * String to CashierDialogs.pinCodeBoxes, and kind 1 passes a W.a to ConditionalContent.show.
 */
package app.pairing;

import O.p_2;

import app.cashier.ui3.CashierDialogs;

import kotlin.Unit;

import ui.ConditionalContent;

public final class FlagContent implements I2.e_2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public FlagContent(int i, String str, boolean z) {
        this.kind = 0;
        this.payload = str;
        this.flag = z;
    }

    public FlagContent(boolean z, W.a composableLambda, int i) {
        this.kind = 1;
        this.flag = z;
        this.payload = composableLambda;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.payload;
                p_2 composer = (p_2) obj;
                // A fixed constant goes through O.d_2.T here: 1 in this branch and 49 in the
                // other. No value is taken from g's second argument.
                CashierDialogs.pinCodeBoxes(str, this.flag, composer, O.d_2.T(1));
                break;
            default:
                W.a composableLambda = (W.a) this.payload;
                p_2 composer2 = (p_2) obj;
                ConditionalContent.show(this.flag, composableLambda, composer2, O.d_2.T(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
