package app.cashier.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ru.bravevio.cashier.core.network.dto.DisplaySourceDto;

/**
 * The item content of the display-mode register list (kind 0, the only kind called): draws one register
 * with DisplayModeScreenKt.SourceItem; a tap hands the register's id to onSelect.
 */
public final class CashierItemContent implements Function3 {
    public final int kind;
    public final Function1 onSelect;

    public CashierItemContent(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        DisplaySourceDto source = (DisplaySourceDto) item;
        DisplayModeScreenKt.SourceItem(source, () -> this.onSelect.invoke(source.getId()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
