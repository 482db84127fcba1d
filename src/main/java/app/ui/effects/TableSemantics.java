package app.ui.effects;

import app.cart.OrderScreens;
import ru.bravevio.cashier.core.network.dto.TableDto;

/** Semantics of a table chip of the move dialog, kind 9: the table's label («Стол 3», «Вынос 2») as its description. */
public final class TableSemantics implements I2.c_2 {
    public final int kind;
    public final TableDto table;

    public TableSemantics(int kind, TableDto table) {
        this.kind = kind;
        this.table = table;
    }

    @Override
    public final Object invoke(Object receiver) {
        G0.t_2.e((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, OrderScreens.tableLabel(this.table));
        return v2.z_2.a;
    }
}
