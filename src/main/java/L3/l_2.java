package L3;

/**
 * The order form of ComposeUtils.showCartScreen (L numbering): the cart's items with the guest's
 * name, phone and comment and the error line, acting on StoreViewModel (the pending item, the
 * quantities), the shortfall to the supplier's minimum order (pendingIdState: OrderStore.t).
 */
public final class l_2 implements F2.f {
    public final Object items;
    public final Object viewModel;
    public final Object pendingIdState;
    public final Object phoneState;
    public final Object commentState;
    public final Object nameState;
    public final Object errorState;

    public l_2(Object items, Object viewModel, Object pendingIdState, Object phoneState, Object commentState, Object nameState,
            Object errorState) {
        this.items = items;
        this.viewModel = viewModel;
        this.pendingIdState = pendingIdState;
        this.phoneState = phoneState;
        this.commentState = commentState;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return c(composer, changed);
    }

    public Object c(Object composer, Object changed) {
        app.store.screen.StoreCartPartsKt.CartOrderForm((java.util.List) items, (ru.bravevio.cashier.features.store.StoreViewModel) viewModel,
                (androidx.compose.runtime.State) pendingIdState, (androidx.compose.runtime.MutableState) phoneState,
                (androidx.compose.runtime.MutableState) commentState, (androidx.compose.runtime.MutableState) nameState,
                (androidx.compose.runtime.MutableState) errorState, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
