package app.store.supplier;

/** CloseableDialog's dismiss request: closes the dialog through onClose. */
public final class CloseDialogAction implements I2.a {
    public final I2.a onClose;

    public CloseDialogAction(I2.a onClose, int kind) {
        this.onClose = onClose;
    }

    @Override
    public Object invoke() {
        onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
