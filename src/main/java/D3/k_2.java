package D3;

import app.cashier.ValueActionLambda;

/** R8 name (L numbering) of app.cashier.ValueActionLambda (String, boolean, F1, int): restart of PaymentTypeSelector. */
public final class k_2 extends ValueActionLambda {
    public k_2(String selected, boolean enabled, F2.c_2 onSelect, int changed) {
        super(selected, enabled, onSelect, changed);
    }
}
