/*
 * Wraps a no-argument call on the receiver that the base class stores in field d. The variant
 * number picks which view-model method runs. invoke casts that receiver to the type the variant
 * expects, calls the method and returns the unit value.
 */
package app.tables;

import J2.a;

import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

// Bound view-model actions, picked by variant.
public final class HallActions extends a implements I2.a {
    public final int variant;

    public HallActions(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The base constructor takes the arguments in a different order than this one receives
        // them; the last int is kept here as the variant.
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 both refresh the hall, and any value other than 0 to 3 reaches syncNow.
        switch (this.variant) {
            case 0:
                ((HallViewModel) this.d).refresh();
                return v2.z_2.a;
            case 1:
                ((HallViewModel) this.d).refresh();
                return v2.z_2.a;
            case 2:
                ((OrdersViewModel) this.d).refresh();
                return v2.z_2.a;
            case 3:
                ((MenuBoardViewModel) this.d).save();
                return v2.z_2.a;
            default:
                ((SettingsViewModel) this.d).syncNow();
                return v2.z_2.a;
        }
    }
}
