/*
 * Bundles the arguments for one of two composable calls and replays them when invoked with a
 * composer and a changed-bits integer. The constructor that is used fixes the variant: the
 * list-based one sets 0 and the text-based one sets 1. Every stored field is typed Object or a
 * shared interface and is cast back in g according to that variant, so a field's meaning (for
 * example, whether callback is an I2.a or an I2.c_2) depends on which constructor filled it.
 */
package app.cashier.ops;

import app.format.FieldComposables;
import app.ui.screens.CashierScreens;

import java.util.List;

// Composable content: variant 0 shows the expense dialog, variant 1 a field row.
public final class ActionContent implements I2.e_2 {
    public final int variant;
    public final Object data;
    public final boolean firstFlag;
    public final v2.e_2 callback;
    public final Object second;
    public final Object third;
    public final boolean secondFlag;

    /**
     * Variant 1 constructor: data holds the field text, callback the change handler, second the
     * modifier and third the label.
     */
    public ActionContent(String text, boolean firstFlag, I2.c_2 onChange, a0.o_2 modifier, String label, boolean secondFlag, int changed) {
        this.variant = 1;
        this.data = text;
        this.firstFlag = firstFlag;
        this.callback = onChange;
        this.second = modifier;
        this.third = label;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Only the two constructors set variant, so it is always 0 or 1, and 1 reaches the default
        // branch.
        switch (this.variant) {
            case 0:
                {
                    List items = (List) this.data;
                    I2.a firstAction = (I2.a) this.callback;
                    I2.a secondAction = (I2.a) this.second;
                    I2.f post = (I2.f) this.third;
                    O.p_2 composer = (O.p_2) obj;
                    ((Integer) obj2).getClass();
                    // The flags passed on come from O.d_2.T with a fixed constant, not from obj2;
                    // obj2 is only cast to Integer and its getClass is called.
                    int flags = O.d_2.T(24577);
                    CashierScreens.ExpenseDialog(items, this.firstFlag, this.secondFlag, firstAction, secondAction, post, composer, flags);
                    break;
                }
            default:
                {
                    String text = (String) this.data;
                    I2.c_2 onChange = (I2.c_2) this.callback;
                    a0.o_2 modifier = (a0.o_2) this.second;
                    String label = (String) this.third;
                    O.p_2 composer2 = (O.p_2) obj;
                    ((Integer) obj2).getClass();
                    int flags2 = O.d_2.T(7);
                    FieldComposables.fieldRow(text, this.firstFlag, onChange, modifier, label, this.secondFlag, composer2, flags2);
                    break;
                }
        }
        // Both branches return the same v2.z_2.a value.
        return v2.z_2.a;
    }

    /**
     * Variant 0 constructor: data holds the item list, while callback, second and third hold the
     * two actions and post, in that order.
     */
    public ActionContent(List items, boolean firstFlag, boolean secondFlag, I2.a firstAction, I2.a secondAction, I2.f post, int changed) {
        this.variant = 0;
        this.data = items;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = firstAction;
        this.second = secondAction;
        this.third = post;
    }
}
