/*
 * A FiscalOutcome carrying a FiscalTransportError kind, a required detail text and the
 * requestMayHaveReached flag. Two answers are equal only when all three match.
 */
package app.fiscal;

import app.coroutines.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class NoAnswer implements FiscalOutcome {
    public final FiscalTransportError kind;
    public final String detail;
    /**
     * Kept apart from kind, so the same kind, such as TIMEOUT, can be recorded both with and
     * without this flag set, and the two compare unequal.
     */
    public final boolean requestMayHaveReached;

    public NoAnswer(FiscalTransportError fiscalTransportError, String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "detail");
        this.kind = fiscalTransportError;
        this.detail = str;
        this.requestMayHaveReached = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoAnswer)) {
            return false;
        }
        NoAnswer other = (NoAnswer) obj;
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        if (this.requestMayHaveReached != other.requestMayHaveReached) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The kind's hash times 31, mixed with detail by LogFormatter.mixString, plus the flag's
        // hash.
        return Boolean.hashCode(this.requestMayHaveReached) + LogFormatter.mixString(this.detail, (this.kind.hashCode() * 31), 31);
    }

    @Override
    public final String toString() {
        return "NoAnswer(kind=" + this.kind + ", detail=" + this.detail + ", requestMayHaveReached=" + this.requestMayHaveReached + ')';
    }
}
