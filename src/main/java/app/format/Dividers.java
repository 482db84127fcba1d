package app.format;

/** The dividers under the name some screens use (see {@link CashierComposables#Divider}). */
public final class Dividers extends CashierComposables {
    private Dividers() {
    }
}
