/*
 * Turns a callback into one that first updates amountState and then forwards a value to onValue,
 * with kind choosing the variant. Kind 0 sets the state to true and forwards the BigDecimal. Kind
 * 1 stores normalized text and forwards its parsed amount. Other kinds set the state to false and
 * forward the String id.
 */
package app.payment;

import androidx.compose.runtime.MutableState;
import app.cashier.ui3.CashierDialogs;

import java.math.BigDecimal;

public final class AmountInputHandler implements I2.c_2 {
    public final int kind;
    public final I2.c_2 onValue;
    public final MutableState amountState;

    public AmountInputHandler(I2.c_2 function1, MutableState mutableState, int kind) {
        this.kind = kind;
        this.onValue = function1;
        this.amountState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                BigDecimal it = (BigDecimal) obj;
                J2.l_2.e(it, "it");
                amountState.setValue(Boolean.TRUE);
                onValue.invoke(it);
                break;
            }
            case 1: {
                String raw = (String) obj;
                J2.l_2.e(raw, "raw");
                String normalized = CashierDialogs.normalizeVersion(raw);
                amountState.setValue(normalized);
                // Parses what was just stored in amountState, not the raw input; when parseDecimal
                // gives null, ZERO is forwarded instead, so this branch never passes null to
                // onValue.
                BigDecimal parsed = CashierDialogs.parseDecimal((String) amountState.getValue());
                if (parsed == null) {
                    parsed = BigDecimal.ZERO;
                }
                J2.l_2.b(parsed);
                onValue.invoke(parsed);
                break;
            }
            default: {
                String newId = (String) obj;
                J2.l_2.e(newId, "newId");
                amountState.setValue(Boolean.FALSE);
                onValue.invoke(newId);
                break;
            }
        }
        return v2.z_2.a;
    }
}
