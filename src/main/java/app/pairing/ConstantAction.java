/*
 * Calls onValue with one fixed constant picked by kind, so several no-argument callbacks can each
 * supply a preset value without their own class.
 */
package app.pairing;

import java.math.BigDecimal;

import kotlin.Unit;

public final class ConstantAction implements I2.a {
    public final int kind;
    public final I2.c_2 onValue;

    public ConstantAction(I2.c_2 function1, int i) {
        this.kind = i;
        this.onValue = function1;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes the char '0', 1 BigDecimal.ZERO, 2 FALSE, 3 TRUE, 4 null, and any other
        // kind an empty string. The constructor takes the callback first, but kind is its second
        // argument.
        switch (this.kind) {
            case 0:
                this.onValue.invoke('0');
                break;
            case 1:
                BigDecimal ZERO = BigDecimal.ZERO;
                this.onValue.invoke(ZERO);
                break;
            case 2:
                this.onValue.invoke(Boolean.FALSE);
                break;
            case 3:
                this.onValue.invoke(Boolean.TRUE);
                break;
            case 4:
                this.onValue.invoke(null);
                break;
            default:
                this.onValue.invoke("");
                break;
        }
        return Unit.INSTANCE;
    }
}
