/*
 * Immutable Notice carrying a failure message; equality, hashing and the printed form all depend
 * on the text alone.
 */
package app.fiscal.receipt;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FailedNotice implements Notice {

    public final String text;

    public FailedNotice(String text) {
        // Null text is rejected here, which lets hashCode and equals read it without a null guard.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailedNotice)) {
            return false;
        }
        FailedNotice failedNotice = (FailedNotice) object;
        if (!Intrinsics.areEqual(this.text, failedNotice.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return MessageFormatter.format("Failed(text=", this.text, ")");
    }

    /**
     * Satisfies Notice, so callers holding any notice can show its message.
     */
    public final String getText() {
        return this.text;
    }
}
