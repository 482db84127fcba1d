package N3;

/**
 * The restart lambda (L numbering) of the order panel: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showOrderDetails(modifier, cart, onItemIncrease, onItemDecrease, onItemRemove, onEditDetails, onAddToTable, onCancelOrder, onPay).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class i_2 implements F2.e_2 {
    public final Object modifier;
    public final Object cart;
    public final Object onItemIncrease;
    public final Object onItemDecrease;
    public final Object onItemRemove;
    public final Object onEditDetails;
    public final Object onAddToTable;
    public final Object onCancelOrder;
    public final Object onPay;
    public final int changed;

    public i_2(Object modifier, Object cart, Object onItemIncrease, Object onItemDecrease, Object onItemRemove, Object onEditDetails, Object onAddToTable, Object onCancelOrder, Object onPay, int changed) {
        this.modifier = modifier;
        this.cart = cart;
        this.onItemIncrease = onItemIncrease;
        this.onItemDecrease = onItemDecrease;
        this.onItemRemove = onItemRemove;
        this.onEditDetails = onEditDetails;
        this.onAddToTable = onAddToTable;
        this.onCancelOrder = onCancelOrder;
        this.onPay = onPay;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ComposeUtils.showOrderDetails");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
