/*
 * Forwards its captured modifier, the two callbacks and the HallViewModel to
 * CashierUiUtils.hallScreen, using the composer passed as the first argument. Both kinds make
 * exactly the same call.
 */
package app.cashier.tasks;

import ru.bravevio.cashier.features.hall.HallViewModel;

import app.cashier.ui2.CashierUiUtils;

public final class HallScreenContent implements F2.e_2 {
    public final int kind;
    public final X.o_2 modifier;
    public final F2.a_2 onConfirm;
    public final F2.c_2 onTableSelected;
    public final HallViewModel hallViewModel;

    public HallScreenContent(X.o_2 modifier, F2.a_2 onConfirm, F2.c_2 onTableSelected, HallViewModel hallViewModel, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onTableSelected = onTableSelected;
        this.hallViewModel = hallViewModel;
    }

    @Override
    public final Object c(Object obj, Object b) {
        switch (kind)
        {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // The changed flags passed on come from L.d_2.R(1), not from the caller's second
                // argument.
                int changed = L.d_2.R(1);
                CashierUiUtils.hallScreen(modifier, onConfirm, onTableSelected, hallViewModel, composer, changed);
                break;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                int changed = L.d_2.R(1);
                CashierUiUtils.hallScreen(modifier, onConfirm, onTableSelected, hallViewModel, composer, changed);
                break;
            }
        }

        // Both branches return s2.z_2.a after the call.
        return s2.z_2.a;
    }
}
