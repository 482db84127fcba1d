/*
 * A FiscalFailure that carries only a required message, so two failures are equal exactly when
 * their messages are equal, and its hash is the message's own hash.
 */
package app.fiscal;

import MessageFormatterPackage.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FailedOutcome implements FiscalFailure {
    public final String message;

    public FailedOutcome(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome other = (FailedOutcome) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the prefix, the message and the closing parenthesis to MessageFormatter.concat;
        // the prefix names it Failed, not FailedOutcome.
        return MessageFormatter.concat("Failed(message=", this.message, ")");
    }
}
