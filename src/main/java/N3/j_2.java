package N3;

/**
 * The restart lambda (L numbering) of the checkout buttons: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showCheckoutButtons(total, canPay, canCancel, canAddToTable, onAddToTable, onCancelOrder, onPay).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class j_2 implements F2.e_2 {
    public final Object total;
    public final boolean canPay;
    public final boolean canCancel;
    public final boolean canAddToTable;
    public final Object onAddToTable;
    public final Object onCancelOrder;
    public final Object onPay;
    public final int changed;

    public j_2(Object total, boolean canPay, boolean canCancel, boolean canAddToTable, Object onAddToTable, Object onCancelOrder, Object onPay, int changed) {
        this.total = total;
        this.canPay = canPay;
        this.canCancel = canCancel;
        this.canAddToTable = canAddToTable;
        this.onAddToTable = onAddToTable;
        this.onCancelOrder = onCancelOrder;
        this.onPay = onPay;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ComposeUtils.showCheckoutButtons");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
