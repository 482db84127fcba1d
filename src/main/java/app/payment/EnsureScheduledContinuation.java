package app.payment;

/**
 * What the payment screen hands FiscalCoordinator.handlePayment for a sale's receipt: Ready with the
 * sale, or NoShift when no receipt can be made (the message says why).
 */
public sealed interface EnsureScheduledContinuation permits Ready, NoShift {
}
