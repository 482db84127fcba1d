package L3;

/**
 * The submit button's action of ComposeUtils.showCartScreen (L numbering): in the screen's scope it
 * marks the form as submitting, clears the error and creates the purchase order on StoreViewModel
 * from the name (sent as the delivery address), phone and comment, keeping the created order.
 */
public final class d_2 implements F2.a_2 {
    public final Object coroutineScope;
    public final Object submittingState;
    public final Object errorState;
    public final Object viewModel;
    public final Object nameState;
    public final Object phoneState;
    public final Object commentState;
    public final Object createdOrderState;

    public d_2(Object coroutineScope, Object submittingState, Object errorState, Object viewModel, Object nameState,
            Object phoneState, Object commentState, Object createdOrderState) {
        this.coroutineScope = coroutineScope;
        this.submittingState = submittingState;
        this.errorState = errorState;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.commentState = commentState;
        this.createdOrderState = createdOrderState;
    }

    @Override
    public Object invoke() {
        app.store.screen.StoreCartPartsKt.submitCartOrder((kotlinx.coroutines.CoroutineScope) coroutineScope,
                (ru.bravevio.cashier.features.store.StoreViewModel) viewModel, (androidx.compose.runtime.MutableState) submittingState,
                (androidx.compose.runtime.MutableState) errorState, (androidx.compose.runtime.MutableState) nameState,
                (androidx.compose.runtime.MutableState) phoneState, (androidx.compose.runtime.MutableState) commentState,
                (androidx.compose.runtime.MutableState) createdOrderState);
        return kotlin.Unit.INSTANCE;
    }
}
