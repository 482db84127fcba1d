/*
 * Defers a call to one of nine screen functions until a composer is supplied. The constructor
 * captures up to three arguments, an int and a mode. Later, g receives the composer in a and an
 * Integer in b, casts the captured objects to the parameter types of the target that mode picks,
 * and makes the call. Only mode picks the target, so the captured objects must match it or the
 * casts throw ClassCastException. Every branch returns v2.z_2.a.
 */
package app.orders.ui;

import app.cashier.ops.SuppliesComposables;
import app.cashier.ui2.PrinterInfo;
import app.cashier.ui4.CashierScreensKt;
import app.menu.DishComposables;
import app.payment.PaymentScreenKt;
import app.store.supplier.OrderUiKt;
import app.trigger.CashierUtils;
import app.ui.screens.CashierScreens;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.features.store.StoreViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class DeferredScreenAction implements I2.e_2 {
    public final int mode;
    public final int changed;
    /**
     * General form for modes 0 to 7. first, second and third are passed to the target in that
     * order, and changed is kept for the flag argument.
     */
    public DeferredScreenAction(Object first, Object second, Object third, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
    /**
     * Dish form. mode is fixed at 8, which no case label matches, so g takes the default branch
     * and calls dishRow with the dish, this changed value, onClick and modifier.
     */
    public DeferredScreenAction(DishDto dish, int changed, I2.a onClick, a0.o_2 modifier, int changedFlags) {
        mode = 8; first = dish; this.changed = changed; second = onClick; third = modifier;
    }

    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public Object g(Object a, Object b) {
        // Modes 0 to 7 each have their own case; any other value falls to the default branch.
        switch (mode) {
            case 0: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                // Every numbered case passes changed with bit 0 forced on through O.d_2.T. For
                // example, a changed of 6 becomes 7, and 7 stays 7.
                OrderScreens.OrderLabel((String)first, (String)second, (a0.o_2)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 1: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                PaymentScreenKt.showCashChange((BigDecimal)first, (BigDecimal)second, (I2.c_2)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 2: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                CashierUtils.PrinterCard((PrinterInfo)first, (I2.a)second, (I2.c_2)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 3: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                CashierScreensKt.PurchaseOrderCard((PurchaseOrderDto)first, (I2.a)second, (a0.o_2)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 4: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                OrderUiKt.ActionButton((String)first, (I2.a)second, (a0.o_2)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 5: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                CashierScreens.PurchaseOrderDialog((StoreViewModel)first, (PurchaseOrderDto)second, (I2.a)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 6: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                SuppliesComposables.suppliesScreen((SuppliesViewModel)first, (I2.e_2)second, (a0.o_2)third, composer, O.d_2.T(changed | 1)); break;
            }
            case 7: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                DishComposables.dishGroupList((List)first, (Map)second, (I2.c_2)third, composer, O.d_2.T(changed | 1)); break;
            }
            default: {
                O.p_2 composer = (O.p_2)a;
                int i = (Integer)b;
                // Here changed is dishRow's own int argument rather than the flag value, and the
                // flags are the constant 9 whatever was captured.
                DishComposables.dishRow((DishDto)first, changed, (I2.a)second, (a0.o_2)third, composer, O.d_2.T(9)); break;
            }
        }
        return v2.z_2.a;
    }
}
