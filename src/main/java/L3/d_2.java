package L3;

/**
 * The submit button's action of ComposeUtils.showCartScreen under its L-numbering name: the first commit's
 * SubmitOrderAction (the O numbering's name of the same class), with the captures in this numbering's order (the
 * created order last, the name sent as the delivery address).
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
        return new app.store.supplier.SubmitOrderAction((kotlinx.coroutines.CoroutineScope) coroutineScope,
                (androidx.compose.runtime.MutableState) submittingState, (androidx.compose.runtime.MutableState) errorState,
                (ru.bravevio.cashier.features.store.StoreViewModel) viewModel, (androidx.compose.runtime.MutableState) createdOrderState,
                (androidx.compose.runtime.MutableState) nameState, (androidx.compose.runtime.MutableState) phoneState,
                (androidx.compose.runtime.MutableState) commentState).invoke();
    }
}
