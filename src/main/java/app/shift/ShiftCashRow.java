/*
 * Holds the inputs of the close-shift dialog and replays them whenever g is invoked, so the dialog
 * can be drawn again with the same shift, amount, callback and flags.
 */
package app.shift;

import java.math.BigDecimal;

import ru.bravevio.cashier.core.network.dto.ShiftDto;

import app.cashier.ui3.CashierDialogs;

public final class ShiftCashRow implements I2.e_2 {

    public final ShiftDto shift;
    public final boolean enabled;
    public final BigDecimal amount;
    public final I2.c_2 onChange;
    public final boolean readOnly;
    public final int changed;

    public ShiftCashRow(ShiftDto shift, boolean enabled, BigDecimal amount, I2.c_2 onChange, boolean readOnly, int changed) {
        this.shift = shift;
        this.enabled = enabled;
        this.amount = amount;
        this.onChange = onChange;
        this.readOnly = readOnly;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        O.p_2 composer = O.p_2.of(obj);
        // Bit 0 of the stored changed flags is forced on before O.d_2.T converts them for the
        // call.
        CashierDialogs.closeShiftDialog(this.shift, this.enabled, this.amount, this.onChange, this.readOnly, composer, O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
