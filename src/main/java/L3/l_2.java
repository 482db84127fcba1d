package L3;

/**
 * The order form of ComposeUtils.showCartScreen (L numbering): the cart's items with the guest's
 * name, phone and comment and the error line, acting on StoreViewModel (the pending item, the
 * quantities). StoreViewModel is not in the build yet, so composing it throws until it is.
 */
public final class l_2 implements F2.e_2, F2.f {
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

    @Override
    public Object c(Object composer, Object changed) {
        throw new IllegalStateException("StoreViewModel (the cart order form) is not in the build yet");
    }
}
