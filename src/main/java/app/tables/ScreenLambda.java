/*
 * Calls one of three composables, chosen by variant, with four captured arguments whose types
 * depend on that variant: a tables grid, a selectable list or a stat card. g passes the composer
 * and O.d_2.T of the flags with the lowest bit set, and returns unit.
 */
package app.tables;

import app.cashier.ui3.CashierDialogs;
import app.cashier.ui4.CashierScreensKt;
import app.format.CashierComposables;

import java.util.List;
import java.util.Map;

public final class ScreenLambda implements I2.e_2 {
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int flags;

    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.flags = i;
    }

    /**
     * Builds variant 1 directly. The list goes into arg1 and the title into arg2, the reverse of
     * the parameter order, which matches the fields that case 1 of g reads.
     */
    public ScreenLambda(String str, List list, Object obj, I2.c_2 callback, int i) {
        this.variant = 1;
        this.arg2 = str;
        this.arg1 = list;
        this.arg4 = obj;
        this.arg3 = callback;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                List list = (List) this.arg1;
                Map map = (Map) this.arg2;
                I2.c_2 callback = (I2.c_2) this.arg3;
                I2.c_2 callback2 = (I2.c_2) this.arg4;
                ((Integer) obj2).intValue();
                // flags | 1 forces bit 0 on; for example, flags 6 becomes 7, while flags 7 stays
                // 7.
                CashierScreensKt.TablesGrid(list, map, callback, callback2, (O.p_2) obj, O.d_2.T(this.flags | 1));
                break;
            case 1:
                String str = (String) this.arg2;
                List list2 = (List) this.arg1;
                I2.c_2 callback3 = (I2.c_2) this.arg3;
                ((Integer) obj2).intValue();
                CashierDialogs.SelectableList(str, list2, this.arg4, callback3, (O.p_2) obj, O.d_2.T(this.flags | 1));
                break;
            default:
                // Every variant other than 0 and 1 lands here and expects two strings, a modifier
                // and a text style in arg1 to arg4.
                String str2 = (String) this.arg1;
                String str3 = (String) this.arg2;
                a0.o_2 modifier2 = (a0.o_2) this.arg3;
                I0.K_2 textStyle = (I0.K_2) this.arg4;
                ((Integer) obj2).intValue();
                CashierComposables.StatCard(str2, str3, modifier2, textStyle, (O.p_2) obj, O.d_2.T(this.flags | 1));
                break;
        }
        return v2.z_2.a;
    }
}
