package G3;

/**
 * The restart lambda (L numbering) of the supply form dialog: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 2: SupplyFormKt.SupplyFormDialog(stockItems, shiftOpen, onDismiss, onSubmit).
 * SupplyFormKt.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class h_2 implements F2.e_2 {
    public final Object stockItems;
    public final boolean shiftOpen;
    public final Object onDismiss;
    public final Object onSubmit;
    public final int changed;
    public final int kind;

    public h_2(Object stockItems, boolean shiftOpen, Object onDismiss, Object onSubmit, int changed, int kind) {
        this.stockItems = stockItems;
        this.shiftOpen = shiftOpen;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("SupplyFormKt.SupplyFormDialog");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
