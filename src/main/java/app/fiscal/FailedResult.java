/*
 * ReplyOutcome variant wrapping the NoAnswer that describes why no reply was obtained. equals and
 * hashCode go by outcome alone. The constructor accepts null, but hashCode then throws
 * NullPointerException, while equals and toString still work.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

/** Обмен не состоялся; исход описан в {@link NoAnswer}. */
public final class FailedResult implements ReplyOutcome {
    public final NoAnswer outcome;

    public FailedResult(NoAnswer outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedResult)) return false;
        FailedResult o = (FailedResult) other;
        if (!Intrinsics.areEqual(outcome, o.outcome)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(outcome=" + outcome + ")";
    }
}
