/*
 * A PaymentState carrying a non-null message; equals and hashCode depend on message alone, so two
 * instances with the same text are interchangeable.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Недопустимое состояние оплаты с текстом сообщения.
 */
public final class InvalidPaymentState implements PaymentState {
    public final String message;

    public InvalidPaymentState(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidPaymentState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((InvalidPaymentState) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // The printed name is "Invalid" rather than the class name, so log lines show
        // Invalid(message=...).
        return "Invalid(message=" + this.message + ")";
    }
}
