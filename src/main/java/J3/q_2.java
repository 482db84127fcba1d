package J3;

/**
 * The restart lambda (O numbering) of the split payment section: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 1: PaymentScreenKt.splitPaymentSection(total, split, onSplitChange, bankingAvailable).
 * PaymentScreenKt.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class q_2 implements I2.e_2 {
    public final Object total;
    public final Object split;
    public final Object onSplitChange;
    public final boolean bankingAvailable;
    public final int changed;
    public final int kind;

    public q_2(Object total, Object split, Object onSplitChange, boolean bankingAvailable, int changed, int kind) {
        this.total = total;
        this.split = split;
        this.onSplitChange = onSplitChange;
        this.bankingAvailable = bankingAvailable;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        throw notInBuild("PaymentScreenKt.splitPaymentSection");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
