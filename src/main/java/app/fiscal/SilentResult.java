/*
 * ProcessResult variant carrying a FiscalOutcome problem, with equality and hash code taken from
 * that value alone. A null problem can be stored, but hashCode then throws NullPointerException.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

/** Тихий сбой. */
public final class SilentResult implements ProcessResult {
    public final FiscalOutcome problem;

    public SilentResult(FiscalOutcome problem) {
        this.problem = problem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SilentResult)) return false;
        SilentResult o = (SilentResult) other;
        if (!Intrinsics.areEqual(problem, o.problem)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return problem.hashCode();
    }

    @Override
    public final String toString() {
        return "Silent(problem=" + problem + ")";
    }
}
