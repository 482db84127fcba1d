package N3;

/** R8 name of {@link app.cart.FlushAndExitAction} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class l_2 extends app.cart.FlushAndExitAction {
    public l_2(ru.bravevio.cashier.features.table.TableDetailViewModel viewModel, F2.a_2 onExit, int i) {
        super(viewModel, onExit, i);
    }
}
