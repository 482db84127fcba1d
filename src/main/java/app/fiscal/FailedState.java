/*
 * Wraps the FiscalOutcome of a failed open attempt as an OpenResult. The constructor rejects a
 * null outcome, so equals, hashCode and toString all rest on that one non-null field.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

/** Open result for a failed attempt, carrying its [FiscalOutcome]. */
public final class FailedState implements OpenResult {

    public final FiscalOutcome outcome;

    public FailedState(FiscalOutcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outcome, ((FailedState) other).outcome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(outcome=" + this.outcome + ")";
    }
}
