package J3;

/**
 * The restart lambda (O numbering) of the card terminal wait dialog: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 7: PaymentScreenKt.terminalWaitDialog(state, onCancel).
 * PaymentScreenKt.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class r implements I2.e_2 {
    public final int changed;
    public final int kind;
    public final Object state;
    public final Object onCancel;

    public r(int changed, int kind, Object state, Object onCancel) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onCancel = onCancel;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        throw notInBuild("PaymentScreenKt.terminalWaitDialog");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
