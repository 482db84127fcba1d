package N3;

/**
 * The body of ComposeUtils.showTableDetail (L numbering): the menu (search bar, categories, dish
 * grid) beside the order panel, sized by the box's constraints, acting on TableDetailViewModel with
 * the screen's states (menu, search query, category, cart, the dish waiting for its modifiers, the
 * details, cancel and exit dialogs): app.cart.TableScreenBody. exitDialogState is the state the screen shows the
 * table's payment for (L1.z_2.v = PaymentScreenKt.PaymentScreen). Only the three-argument (BoxWithConstraints) form:
 * a class that were both a Function2 and a Function3 fails Kotlin's arity check in ComposableLambdaImpl.
 */
public final class t_2 implements F2.f {
    public final Object viewModel;
    public final Object onClose;
    public final boolean searching;
    public final Object menuState;
    public final Object searchQueryState;
    public final Object categoryState;
    public final Object cartState;
    public final Object modifierDishState;
    public final Object detailsDialogState;
    public final Object cancelDialogState;
    public final Object exitDialogState;

    public t_2(Object viewModel, Object onClose, boolean searching, Object menuState, Object searchQueryState, Object categoryState,
            Object cartState, Object modifierDishState, Object detailsDialogState, Object cancelDialogState, Object exitDialogState) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.searching = searching;
        this.menuState = menuState;
        this.searchQueryState = searchQueryState;
        this.categoryState = categoryState;
        this.cartState = cartState;
        this.modifierDishState = modifierDishState;
        this.detailsDialogState = detailsDialogState;
        this.cancelDialogState = cancelDialogState;
        this.exitDialogState = exitDialogState;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        app.cart.TableScreenBody.tableScreenBody((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope,
                (ru.bravevio.cashier.features.table.TableDetailViewModel) viewModel, (kotlin.jvm.functions.Function0) onClose,
                searching, (androidx.compose.runtime.State) menuState, (androidx.compose.runtime.MutableState) searchQueryState,
                (androidx.compose.runtime.State) categoryState, (androidx.compose.runtime.State) cartState,
                (androidx.compose.runtime.MutableState) modifierDishState, (androidx.compose.runtime.MutableState) detailsDialogState,
                (androidx.compose.runtime.MutableState) cancelDialogState, (androidx.compose.runtime.MutableState) exitDialogState,
                (androidx.compose.runtime.Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
