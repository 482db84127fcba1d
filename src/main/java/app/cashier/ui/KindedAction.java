/*
 * Holds the arguments for one of four screen calls and makes that call when g runs, chosen by
 * kind. The general constructor takes kind from its last parameter, while the two typed
 * constructors fix kinds 1 and 2. The items, lookup and callback slots hold different types per
 * kind (for kind 0, items is the display state and callback is the string), so each constructor
 * and its case in g must agree on slot order.
 */
package app.cashier.ui;

import app.cashier.ops.SupplyDialogs;
import app.cashier.ui3.CashierDialogs;
import app.cashier.ui4.CashierScreensKt;
import app.display.CustomerDisplayState;
import app.display.DisplayBrand;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class KindedAction implements I2.e_2 {
    public final int kind;

    /**
     * Kind comes from i2. Kinds 0 and 3 can only be built here, and any value other than 0, 1 or 2
     * takes the default ItemListDialog branch.
     */
    public KindedAction(Object p1, Object p2, Object p3, boolean z, int i, int i2) {
        this.kind = i2;
        this.items = p1;
        this.lookup = p2;
        this.callback = p3;
        this.enabled = z;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        CustomerDisplayState customerDisplayState;
        String str;
        DisplayBrand displayBrand;

        switch (this.kind) {
            case 0:
                customerDisplayState = (CustomerDisplayState) this.items;
                displayBrand = (DisplayBrand) this.lookup;
                str = (String) this.callback;
                ((Integer) p2).getClass();
                // The second argument is only checked to be a non-null Integer before this call. A
                // Long or a null throws instead.
                ReceiptComposables.ThankYouScreen(customerDisplayState, displayBrand, str, this.enabled, (O.p_2) p1, O.d_2.T(1));
                break;
            case 1:
                str = (String) this.callback;
                List list = (List) this.items;
                Map map = (Map) this.lookup;
                ((Integer) p2).getClass();
                CashierScreensKt.TableSummaryRow(str, list, map, this.enabled, (O.p_2) p1, O.d_2.T(1));
                break;
            case 2:
                List list2 = (List) this.items;
                I2.a actionCallback = (I2.a) this.lookup;
                I2.e_2 suspendFunction = (I2.e_2) this.callback;
                ((Integer) p2).getClass();
                SupplyDialogs.NewSupplyDialog(list2, this.enabled, actionCallback, suspendFunction, (O.p_2) p1, O.d_2.T(1));
                break;
            default:
                List list3 = (List) this.items;
                I2.a actionCallback2 = (I2.a) this.lookup;
                I2.f itemContent = (I2.f) this.callback;
                ((Integer) p2).getClass();
                CashierDialogs.ItemListDialog(list3, actionCallback2, itemContent, this.enabled, (O.p_2) p1, O.d_2.T(49));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the string in callback and the list in items, which are the slots case 1 reads.
     */
    public KindedAction(String str, List list, Map map, boolean z, int i) {
        this.kind = 1;
        this.callback = str;
        this.items = list;
        this.lookup = map;
        this.enabled = z;
    }

    public KindedAction(List list, boolean z, I2.a actionCallback, I2.e_2 suspendFunction, int i) {
        this.kind = 2;
        this.items = list;
        this.enabled = z;
        this.lookup = actionCallback;
        this.callback = suspendFunction;
    }

    public final Object items;
    public final Object lookup;
    public final Object callback;
    public final boolean enabled;
}
