package N3;

/** R8 name of {@link app.cart.SetOrderDetailsAction} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class g_2 extends app.cart.SetOrderDetailsAction {
    public g_2(ru.bravevio.cashier.features.table.TableDetailViewModel viewModel, androidx.compose.runtime.MutableState loadingState) {
        super(viewModel, loadingState);
    }
}
