package app.cashier.ops;

import androidx.compose.runtime.Composer;
import app.format.CurrencyHolder;

/** Slot contents of the expense form's fields (app.shift.ShiftScreenContent): the sum field's trailing currency sign. */
public final class FieldContents {
    public static final W.a trailing = new W.a((I2.e_2<Composer, Integer, Object>) (composer, changed) -> {
        K.F1_2.b(CurrencyHolder.currencyHolder(), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return v2.z_2.a;
    }, false, -1529464155);

    private FieldContents() {
    }
}
