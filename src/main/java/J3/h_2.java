package J3;

/**
 * The restart lambda (O numbering) of an icon hint: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 2: PaymentScreenKt.showIconHint(icon, text).
 * PaymentScreenKt.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class h_2 implements I2.e_2 {
    public final int changed;
    public final int kind;
    public final Object icon;
    public final Object text;

    public h_2(int changed, int kind, Object icon, Object text) {
        this.changed = changed;
        this.kind = kind;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        throw notInBuild("PaymentScreenKt.showIconHint");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
