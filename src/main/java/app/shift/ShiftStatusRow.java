/*
 * Replays one of two status composables with stored arguments: the shift card when built from a
 * ShiftDto, or the status badge when built from a Modifier. Each constructor fixes kind and puts
 * its object into subject, and g casts subject back according to kind.
 */
package app.shift;

import ru.bravevio.cashier.core.network.dto.ShiftDto;

import app.cashier.ui3.CashierDialogs;
import app.format.ComparisonUtils;

public final class ShiftStatusRow implements I2.e_2 {

    public final int kind;
    /**
     * Holds a ShiftDto for kind 0 and a Modifier for kind 1; the cast in g relies on kind matching
     * what the constructor stored.
     */
    public final Object subject;
    public final boolean isOpen;
    public final boolean enabled;
    public final int changed;

    public ShiftStatusRow(ShiftDto shift, boolean isOpen, boolean enabled, int changed) {
        this.kind = 0;
        this.subject = shift;
        this.isOpen = isOpen;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ShiftDto shift = (ShiftDto) this.subject;
                O.p_2 composer = O.p_2.of(obj);
                // Bit 0 of the stored changed flags is forced on before the call, as it is in the
                // badge branch.
                CashierDialogs.ShiftCard(shift, this.isOpen, this.enabled, composer, O.d_2.T(this.changed | 1));
                return v2.z_2.a;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.subject;
                O.p_2 composer = O.p_2.of(obj);
                ComparisonUtils.StatusBadge(this.isOpen, modifier, this.enabled, composer, O.d_2.T(this.changed | 1));
                return v2.z_2.a;
            }
        }
    }

    public ShiftStatusRow(boolean isOpen, androidx.compose.ui.Modifier modifier, boolean enabled, int changed) {
        this.kind = 1;
        this.isOpen = isOpen;
        this.subject = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }
}
