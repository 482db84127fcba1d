/*
 * Immutable TaskOutcome carrying a failure message, compared, hashed and printed by its text
 * alone.
 */
package app.fiscal.receipt;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FailedOutcome implements TaskOutcome {

    public final String text;

    public FailedOutcome(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another FailedOutcome can match; a FailedNotice with the same text does not.
        if (!(object instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome failedOutcome = (FailedOutcome) object;
        if (!Intrinsics.areEqual(this.text, failedOutcome.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        // Same label as FailedNotice's string form, so the two print alike.
        return MessageFormatter.format("Failed(text=", this.text, ")");
    }
}
