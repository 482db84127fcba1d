package F3;

/**
 * Effects of ComposeUtils' store and table screens (L numbering): kind 3 follows the latest created
 * order for StoreViewModel (showCartScreen): once an order was created, leaving the screen empties the
 * cart; kind 5 is the table screen's DisposableEffect keyed by the table id on TableDetailViewModel
 * (showTableDetail).
 */
public final class l_2 implements F2.c_2 {
    public final Object a;
    public final Object b;
    public final int kind;

    public l_2(Object latestOrderState, Object viewModel, int kind) {
        this.a = latestOrderState;
        this.b = viewModel;
        this.kind = kind;
    }

    public l_2(Object coroutineScope, int kind, Object viewModel) {
        this.a = coroutineScope;
        this.b = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 3) {
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                if (((androidx.compose.runtime.State) a).getValue() != null) {
                    ((ru.bravevio.cashier.features.store.StoreViewModel) b).getStore().clearCart();
                }
            };
        }
        if (kind == 5) {
            ru.bravevio.cashier.features.table.TableDetailViewModel viewModel = (ru.bravevio.cashier.features.table.TableDetailViewModel) b;
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                // The table bound when the screen leaves (the bind runs after this effect starts).
                String tableId = viewModel.getTableId().getValue();
                if (tableId != null) {
                    viewModel.onScreenLeft(tableId);
                }
            };
        }
        throw new IllegalArgumentException("F3.l_2 kind " + kind);
    }
}
