package app.format;

/** The shared composables under the name some screens use (see {@link CashierComposables}). */
public final class PendingItem extends CashierComposables {
    private PendingItem() {
    }
}
