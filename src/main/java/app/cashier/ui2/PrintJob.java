package app.cashier.ui2;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.cart.OrderScreens;
import java.util.List;
import kotlin.jvm.functions.Function1;
import ru.bravevio.cashier.core.network.dto.TableDto;

/**
 * The free tables of the move dialog's grid, kind 1 (TableSelectionLambda mode 2): one table chip each, keyed by the
 * table id; the chosen target is selected, the chips are disabled while a move runs, and a tap makes a table the
 * target.
 */
public final class PrintJob implements Function1 {
    public final List tables;
    public final TableDto target;
    public final boolean moving;
    public final MutableState targetState;
    public final int kind;

    public PrintJob(List tables, TableDto target, boolean moving, MutableState targetState, int kind) {
        this.tables = tables;
        this.target = target;
        this.moving = moving;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        I2.g_2 item = (itemScope, index, composer, changed) -> {
            TableDto table = (TableDto) this.tables.get(((Number) index).intValue());
            I2.a onClick = () -> {
                this.targetState.setValue(table);
                return v2.z_2.a;
            };
            OrderScreens.tableChip(table, J2.l_2.a(table, this.target), !this.moving, onClick, O.p_2.of(composer), 0);
            return v2.z_2.a;
        };
        ((LazyGridScope) scope).items(this.tables.size(), new T3.S_2(new SemanticsLambda(20), 2, this.tables), null,
                index -> null, (kotlin.jvm.functions.Function4) new W.a(item, true, -1620443817));
        return v2.z_2.a;
    }
}
