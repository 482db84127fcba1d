package N3;

/** R8 name of {@link app.cart.TableDetailBlock} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class k_2 extends app.cart.TableDetailBlock {
    public k_2(String tableId, F2.a_2 onClose, androidx.compose.ui.Modifier modifier, ru.bravevio.cashier.features.table.TableDetailViewModel viewModel, int unused, int mode) {
        super(tableId, onClose, modifier, viewModel, unused, mode);
    }
}
