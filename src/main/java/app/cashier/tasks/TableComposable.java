/*
 * Captures one of three argument sets, depending on which constructor is used, and replays it as a
 * composable call. Kind 0 calls ShiftButtons.showShiftButton, kind 1 calls CashierScreens
 * OrderTotalsCard, and any other kind calls CommonUtils.CenteredIcon. MenuTab and
 * HallScreenContent are untyped slots whose contents depend on i.
 */
package app.cashier.tasks;

import java.math.BigDecimal;

import app.ui.screens.CashierScreens;
import app.support.CommonUtils;
import shift.ShiftButtons;

public final class TableComposable implements F2.e_2 {

    /**
     * Set to 0, 1 or 2 by the constructor and used to select the branch in c. The casts there
     * assume the slots were filled by the matching constructor.
     */
    public final int i;
    public final Object MenuTab;
    public final Object HallScreenContent;
    public final int $changed;

    public TableComposable(androidx.compose.ui.Modifier modifier, F2.a_2 onClick, int changed)
    {
        this.i = 0;
        this.MenuTab = modifier;
        this.HallScreenContent = onClick;
        this.$changed = changed;
    }

    /**
     * Stores the int value as $changed. Branch 1 forwards it to OrderTotalsCard as a plain
     * argument, not as changed flags.
     */
    public TableComposable(BigDecimal first, BigDecimal second, int value, int flags)
    {
        this.i = 1;
        this.MenuTab = first;
        this.HallScreenContent = second;
        this.$changed = value;
    }

    /**
     * Slot use is reversed compared with constructor 0: the icon goes into HallScreenContent and
     * the modifier into MenuTab.
     */
    public TableComposable(androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier, int changed)
    {
        this.i = 2;
        this.HallScreenContent = icon;
        this.MenuTab = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object c(Object obj, Object b) {
        switch (this.i) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.MenuTab;
                F2.a_2 onClick = (F2.a_2) this.HallScreenContent;
                L.p_2 composer = L.p_2.of(obj);
                // OR-ing with 1 sets the lowest bit before L.d_2.R is applied. For example,
                // $changed 6 becomes 7 and 7 stays 7.
                ShiftButtons.showShiftButton(modifier, onClick, composer, L.d_2.R(this.$changed | 1));
                break;
            }
            case 1: {
                BigDecimal firstAmount = (BigDecimal) this.MenuTab;
                BigDecimal secondAmount = (BigDecimal) this.HallScreenContent;
                L.p_2 composer = L.p_2.of(obj);
                // Here the changed flags come from the constant 1, while $changed is passed as the
                // third data argument.
                int changed = L.d_2.R(1);
                CashierScreens.Companion.OrderTotalsCard(firstAmount, secondAmount, this.$changed, composer, changed);
                break;
            }
            default: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.HallScreenContent;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.MenuTab;
                L.p_2 composer = L.p_2.of(obj);
                ((Integer) b).intValue();
                CommonUtils.CenteredIcon(icon, modifier, composer, L.d_2.R(this.$changed | 1));
                break;
            }
        }
        return s2.z_2.a;
    }
}
