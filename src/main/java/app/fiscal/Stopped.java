/*
 * PayOutcome variant that wraps a FiscalProblem and gives it value equality.
 */
package app.fiscal;

import J2.l_2;

public final class Stopped implements PayOutcome {
    public final FiscalProblem problem;

    public Stopped(FiscalProblem problem) {
        // problem passes through l_2.e before it is stored.
        l_2.e(problem, "problem");
        this.problem = problem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stopped)) {
            return false;
        }
        Stopped that = (Stopped) other;
        return l_2.a(this.problem, that.problem);
    }

    @Override
    public final int hashCode() {
        // Reuses the problem's hash, which stays consistent with equals because equals compares
        // only problem.
        return this.problem.hashCode();
    }

    @Override
    public final String toString() {
        return "Stopped(problem=" + this.problem + ")";
    }
}
