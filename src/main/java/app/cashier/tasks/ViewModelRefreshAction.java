/*
 * Calls a no-argument method on the view model held in the inherited field d, chosen by kind: a
 * hall refresh, an orders refresh or a settings sync, and returns s2.z_2.a.
 */
package app.cashier.tasks;

import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

public final class ViewModelRefreshAction extends G2.a_2 implements F2.a_2 {
    // Selects which bound view model method is called.
    public final int kind;

    /**
     * Hands every descriptor argument to the superclass constructor, with flags placed ahead of
     * owner; only kind is kept in this class.
     */
    public ViewModelRefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((HallViewModel) d).refresh();
                    return s2.z_2.a;
                }
            case 1:
                {
                    ((HallViewModel) d).refresh();
                    return s2.z_2.a;
                }
            case 2:
                {
                    ((OrdersViewModel) d).refresh();
                    return s2.z_2.a;
                }
            default:
                {
                    ((SettingsViewModel) d).syncNow();
                    return s2.z_2.a;
                }
        }
    }
}
