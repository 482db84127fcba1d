package printing;

/** The error a print job ends with when the cashier cancels it (PrintStatusViewModel.drop); the message says so. */
public final class CancelledPrintError extends Exception {
    public CancelledPrintError(String message) {
        super(message);
    }
}
