package app.cashier.ui2;

/**
 * a() does nothing, so this fits wherever an O.D_2 is required but nothing needs releasing.
 */
public final class NoOpListener implements O.D_2 {
    @Override
    public final void a() {
        // Nothing to release
    }
}
