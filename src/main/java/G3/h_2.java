package G3;

/**
 * The restart lambda (L numbering) of the supply form dialog: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 2: SupplyFormKt.SupplyFormDialog(stockItems, shiftOpen, onDismiss, onSubmit).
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
        app.cashier.stock.SupplyFormKt.SupplyFormDialog((java.util.List) stockItems, shiftOpen, (F2.a_2) onDismiss, (F2.e_2) onSubmit,
                (androidx.compose.runtime.Composer) composer, L.d_2.R(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
