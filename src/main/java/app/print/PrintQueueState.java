/*
 * Immutable pair of a pending count and a list of issues, with equality over both fields.
 */
package app.print;

import java.util.List;

public final class PrintQueueState {
    public final int pending;
    public final List<PrintIssue> issues;

    public PrintQueueState(int pending, List<PrintIssue> issues) {
        J2.l_2.e(issues, "issues");
        this.pending = pending;
        this.issues = issues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrintQueueState)) {
            return false;
        }
        PrintQueueState state = (PrintQueueState) other;
        if (this.pending != state.pending) {
            return false;
        }
        if (!J2.l_2.a(this.issues, state.issues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, pending 2 and an issues hash of 5 give 2 * 31 + 5 = 67.
        int hash = Integer.hashCode(this.pending) * 31;
        return this.issues.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PrintQueueState(pending=" + this.pending + ", issues=" + this.issues + ")";
    }
}
