package app.ui.details;

/** The table screen's system back press, kind 1: runs the screen's back action. */
public final class BackPressAction implements I2.a {
    public final I2.a onBack;
    public final int kind;

    public BackPressAction(I2.a onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onBack.invoke();
        return v2.z_2.a;
    }
}
