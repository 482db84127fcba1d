/*
 * Draws one table card from the table, its local cart, the tile width and the click and long-click
 * actions captured at construction. The last constructor int is not kept, and g passes the
 * composer with O.d_2.T(73) and returns unit.
 */
package app.tables;

import androidx.compose.runtime.Composer;
import app.cart.LocalCart;
import app.cashier.ui4.CashierScreensKt;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class TableItemContent implements I2.e_2 {
    public final I2.a onClick;
    public final I2.a onLongClick;
    public final TableDto table;
    public final LocalCart tableState;
    public final float tileWidth;

    public TableItemContent(TableDto tableDto, LocalCart localCart, float f, I2.a clickAction, I2.a longClickAction, int i) {
        this.table = tableDto;
        this.tableState = localCart;
        this.tileWidth = f;
        this.onClick = clickAction;
        this.onLongClick = longClickAction;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CashierScreensKt.TableCard(this.table, this.tableState, this.tileWidth, this.onClick, this.onLongClick, (Composer) obj, O.d_2.T(73));
        return v2.z_2.a;
    }
}
