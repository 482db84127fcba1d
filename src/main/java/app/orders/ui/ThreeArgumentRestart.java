/*
 * The object stores three untyped arguments and a mode. When it is invoked, the mode picks one
 * composable, and the arguments are cast to that composable's parameter types and passed in order,
 * with the saved changed flags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.payment.PaymentScreenKt;
import app.cashier.ops.SuppliesComposables;
import app.store.supplier.OrderUiKt;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;
import java.math.BigDecimal;

/**
 * Restart lambdas of three-argument composables (DeferredScreenAction's modes that the screens build; its
 * other modes restart composables no file has): mode 1 the payment screen's cash change, mode 4
 * OrderUiKt.ActionButton, mode 6 the supplies screen. Same constructor and modes as DeferredScreenAction.
 */
public final class ThreeArgumentRestart implements I2.e_2 {
    public final int mode;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments come first, then changed and then mode, which is not the order the fields are
     * declared in.
     */
    public ThreeArgumentRestart(Object first, Object second, Object third, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object g(Object a, Object b) {
        // The casts run only at restart, so an argument of the wrong type throws
        // ClassCastException here rather than when the object is built.
        switch (mode) {
            case 1: {
                Composer composer = (Composer)a;
                int i = (Integer)b;
                PaymentScreenKt.showCashChange((BigDecimal)first, (BigDecimal)second, (I2.c_2)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 4: {
                Composer composer = (Composer)a;
                int i = (Integer)b;
                OrderUiKt.ActionButton((String)first, (I2.a)second, (Modifier)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 6: {
                // Unlike modes 1 and 4, mode 6 passes a through O.p_2.of instead of casting it to
                // Composer.
                O.p_2 composer = O.p_2.of(a);
                int i = (Integer)b;
                SuppliesComposables.suppliesScreen((SuppliesViewModel)first, (I2.e_2)second, (Modifier)third, composer, O.d_2.T(changed | 1)); break;
            }
            // Any mode other than 1, 4 or 6 fails here.
            default:
                throw new IllegalStateException("ThreeArgumentRestart mode " + mode);
        }
        return v2.z_2.a;
    }
}
