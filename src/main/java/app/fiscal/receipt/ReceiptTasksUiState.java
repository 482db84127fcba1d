/*
 * Immutable UI state for a list of receipt tasks: whether the view is open, the tasks, the ids
 * marked unknown, an optional busy string and an optional Notice. Updates go through copy, which
 * builds a new state from an old one and per-field replacements; equals and hashCode cover all
 * five fields.
 */
package app.fiscal.receipt;

import java.util.List;
import java.util.Set;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptTasksUiState {

    public final boolean open;
    public final List tasks;
    public final Set unknownIds;
    public final String busy;
    public final Notice notice;

    public ReceiptTasksUiState(boolean open, List tasks, Set unknownIds, String busy, Notice notice) {
        // Tasks and unknownIds must be non-null; busy and notice may be null.
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(unknownIds, "unknownIds");
        this.open = open;
        this.tasks = tasks;
        this.unknownIds = unknownIds;
        this.busy = busy;
        this.notice = notice;
    }

    // Each set bit of mask keeps the matching value of the given state.
    public static ReceiptTasksUiState copy(ReceiptTasksUiState state, boolean open, List tasks, Set unknownIds, String busy, Notice notice, int mask) {
        // Bits: 1 open, 2 tasks, 4 unknownIds, 8 busy, 16 notice; for example mask 6 keeps the old
        // tasks and unknownIds and takes open, busy and notice from the arguments.
        boolean open2 = (mask & 1) != 0 ? state.open : open;
        List tasks2 = (mask & 2) != 0 ? state.tasks : tasks;
        Set unknownIds2 = (mask & 4) != 0 ? state.unknownIds : unknownIds;
        String busy2 = (mask & 8) != 0 ? state.busy : busy;
        Notice notice2 = (mask & 16) != 0 ? state.notice : notice;
        // With mask 0 nothing above has read state, so this is where a null state fails.
        state.getClass();
        // The checks run after selection, so a null tasks or unknownIds argument is fine whenever
        // its bit keeps the old value.
        Intrinsics.checkNotNullParameter(tasks2, "tasks");
        Intrinsics.checkNotNullParameter(unknownIds2, "unknownIds");
        return new ReceiptTasksUiState(open2, tasks2, unknownIds2, busy2, notice2);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReceiptTasksUiState)) {
            return false;
        }
        ReceiptTasksUiState receiptTasksUiState = (ReceiptTasksUiState) object;
        if (this.open != receiptTasksUiState.open) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tasks, receiptTasksUiState.tasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unknownIds, receiptTasksUiState.unknownIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busy, receiptTasksUiState.busy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, receiptTasksUiState.notice)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = MessageFormatter.combineHash(Boolean.hashCode(this.open) * 31, 31, this.tasks);
        int i2 = (this.unknownIds.hashCode() + result) * 31;
        String busy = this.busy;
        // Null busy and notice each add 0 to the hash.
        result = (i2 + (busy == null ? 0 : busy.hashCode())) * 31;
        Notice notice = this.notice;
        return result + (notice != null ? notice.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder().append("ReceiptTasksUiState(open=").append(this.open).append(", tasks=");
        StringBuilder append2 = append.append(this.tasks).append(", unknownIds=").append(this.unknownIds).append(", busy=");
        StringBuilder append3 = append2.append(this.busy).append(", notice=").append(this.notice);
        return append3.append(')').toString();
    }
}
