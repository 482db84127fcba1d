/*
 * Draws the hall screen from the modifier, add action, select callback and hall view model
 * captured at construction. g receives the composer and an integer whose value it ignores, passes
 * O.d_2.T(7) as the final argument and returns unit.
 */
package app.tables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cashier.ui4.CashierScreensKt;

import ru.bravevio.cashier.features.hall.HallViewModel;

public final class HallScreenContent implements I2.e_2 {
    public final int variant;
    public final HallViewModel hallViewModel;
    public final Modifier modifier;
    public final I2.a onAdd;
    public final I2.c_2 onSelect;

    /**
     * The fifth int argument is not stored.
     */
    public HallScreenContent(Modifier modifier2, I2.a action, I2.c_2 callback, HallViewModel hallViewModel, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier2;
        this.onAdd = action;
        this.onSelect = callback;
        this.hallViewModel = hallViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Both branches make the identical call, so the variant does not change what is drawn.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CashierScreensKt.HallScreen(this.modifier, this.onAdd, this.onSelect, this.hallViewModel, composer, O.d_2.T(7));
                return v2.z_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashierScreensKt.HallScreen(this.modifier, this.onAdd, this.onSelect, this.hallViewModel, composer2, O.d_2.T(7));
                return v2.z_2.a;
        }
    }
}
