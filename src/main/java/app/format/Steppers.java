package app.format;

/** The quantity stepper under the name some screens use (see {@link CashierComposables#quantityStepper}). */
public final class Steppers extends CashierComposables {
    private Steppers() {
    }
}
