package app.cashier.tasks;

/**
 * The hall's delete-table confirm button as ScreenContent 0 builds it: the same action as AppActionCallback 0
 * (HallViewModel.confirmDelete of the dialog's table), under the name that caller uses.
 */
public final class ShiftState implements F2.a_2 {
    private final AppActionCallback action;

    public ShiftState(Object model, int kind, Object dialog) {
        this.action = new AppActionCallback(model, kind, dialog);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
