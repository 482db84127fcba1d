package J3;

/**
 * The restart lambda (O numbering) of the amount field: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * PaymentScreenKt.amountField(label, amount, onValue, modifier, compact; defaults).
 * PaymentScreenKt.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class g_2 implements I2.e_2 {
    public final Object label;
    public final Object amount;
    public final Object onValue;
    public final Object modifier;
    public final boolean compact;
    public final int changed;
    public final int defaults;

    public g_2(Object label, Object amount, Object onValue, Object modifier, boolean compact, int changed, int defaults) {
        this.label = label;
        this.amount = amount;
        this.onValue = onValue;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        throw notInBuild("PaymentScreenKt.amountField");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
