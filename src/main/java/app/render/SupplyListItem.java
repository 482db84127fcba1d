package app.render;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.cashier.stock.SuppliesScreenKt;
import ru.bravevio.cashier.core.network.dto.SupplyDto;

/**
 * The supplies list item (DispatchFunction's kind 1, which app.printer.ui.PrinterSettingSetter kind 27 hands
 * to its LazyColumn): the supply at the index.
 */
public final class SupplyListItem implements Function4 {
    public final List supplies;

    public SupplyListItem(List supplies) {
        this.supplies = supplies;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        SupplyDto supply = (SupplyDto) supplies.get(((Number) index).intValue());
        SuppliesScreenKt.SupplyItem(supply, (Composer) composer, 8);
        return Unit.INSTANCE;
    }
}
