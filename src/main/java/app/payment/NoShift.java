package app.payment;

/** No receipt can be made for this payment (no registrar set up, or no shift to put it in). */
public final class NoShift implements EnsureScheduledContinuation {
    public final String message;

    public NoShift(String message) {
        this.message = message;
    }
}
