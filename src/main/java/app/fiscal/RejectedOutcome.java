/*
 * A FiscalOutcome carrying a return code and an optional message. rejectionMessage always equals
 * message, so equals and hashCode compare only returnCode and message.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

public final class RejectedOutcome implements FiscalOutcome {
    public final String returnCode;
    public final String message;
    /** The message under the name FiscalTexts reads it by. */
    public final String rejectionMessage;

    public RejectedOutcome(String str, String str2) {
        this.returnCode = str;
        this.message = str2;
        this.rejectionMessage = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedOutcome)) {
            return false;
        }
        RejectedOutcome other = (RejectedOutcome) obj;
        if (!Intrinsics.areEqual(this.returnCode, other.returnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // returnCode.hashCode() is called directly, so hashing needs a non-null returnCode, while
        // a null message adds 0.
        int hashCode = this.returnCode.hashCode();
        String str = this.message;
        return ((hashCode * 31) + ((str == null) ? 0 : str.hashCode()));
    }

    @Override
    public final String toString() {
        // Prints under the short name Rejected, with the code labelled rc.
        return "Rejected(rc=" + this.returnCode + ", message=" + this.message + ')';
    }
}
