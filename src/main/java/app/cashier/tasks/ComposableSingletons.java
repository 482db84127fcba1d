/*
 * Holds four shared T.a_2 values built once in the static initializer. Each wraps one of the
 * dialog-button or error-message content objects, together with a fixed integer key and false as
 * its third argument.
 */
package app.cashier.tasks;

public abstract class ComposableSingletons {

    public static final T.a_2 okButton;
    public static final T.a_2 loadFailedMessage;
    public static final T.a_2 cancelButton;
    public static final T.a_2 tableDeactivatedMessage;

    static {
        DialogButtonContent ok = DialogButtonContent.INSTANCE;
        okButton = new T.a_2(1088562910, ok, false);
        ErrorMessageContent failed = ErrorMessageContent.FAILED;
        loadFailedMessage = new T.a_2(1959298999, failed, false);
        DialogButtonContent cancel = DialogButtonContent.CANCEL;
        cancelButton = new T.a_2(1837706164, cancel, false);
        ErrorMessageContent deactivated = ErrorMessageContent.DEACTIVATED;
        tableDeactivatedMessage = new T.a_2(402032186, deactivated, false);
    }
}
