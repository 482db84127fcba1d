package N3;

/**
 * The restart lambda (O numbering) of the cash change block: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 1: PaymentScreenKt.showCashChange(total, paid, onChange).
 * PaymentScreenKt.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class v_2 implements I2.e_2 {
    public final Object total;
    public final Object paid;
    public final Object onChange;
    public final int changed;
    public final int kind;

    public v_2(Object total, Object paid, Object onChange, int changed, int kind) {
        this.total = total;
        this.paid = paid;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        throw notInBuild("PaymentScreenKt.showCashChange");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
