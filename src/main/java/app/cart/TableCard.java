/*
 * Holds the arguments for one table chip. Method g passes the table, the selected and busy flags,
 * and the click action to OrderScreens.tableChip.
 */
package app.cart;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class TableCard implements I2.e_2 {
    public final TableDto table;
    public final boolean isSelected;
    public final boolean isBusy;
    public final I2.a onClick;

    public TableCard(TableDto table, boolean isSelected, boolean isBusy, I2.a onClick, int changed) {
        this.table = table;
        this.isSelected = isSelected;
        this.isBusy = isBusy;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        // The flag value is always O.d_2.T(9), and the changed constructor argument is dropped.
        OrderScreens.tableChip(table, isSelected, isBusy, onClick, O.p_2.of($composer),
            O.d_2.T(9));
        return v2.z_2.a;
    }
}
