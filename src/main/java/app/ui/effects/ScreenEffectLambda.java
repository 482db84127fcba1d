package app.ui.effects;

import androidx.compose.runtime.DisposableEffectResult;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/** The table screen's DisposableEffect keyed by the table id, kind 11: leaving the screen releases the table. */
public final class ScreenEffectLambda implements I2.c_2 {
    public final TableDetailViewModel viewModel;
    public final int kind;
    public final String tableId;

    public ScreenEffectLambda(TableDetailViewModel viewModel, int kind, String tableId) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.tableId = tableId;
    }

    @Override
    public final Object invoke(Object scope) {
        return (DisposableEffectResult) () -> this.viewModel.onScreenLeft(this.tableId);
    }
}
