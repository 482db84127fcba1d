package N3;

/**
 * The body of ComposeUtils.showTableDetail (L numbering): the menu (search bar, categories, dish
 * grid) beside the order panel, sized by the box's constraints, acting on TableDetailViewModel with
 * the screen's states (menu, search query, category, cart, the dish waiting for its modifiers, the
 * details, cancel and exit dialogs). That view model is not in the build yet, so composing the body
 * throws until it is.
 */
public final class t_2 implements F2.e_2, F2.f {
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
        return c(composer, changed);
    }

    @Override
    public Object c(Object composer, Object changed) {
        throw new IllegalStateException("TableDetailViewModel (the table screen's body) is not in the build yet");
    }
}
