/*
 * Immutable UI state for the refund view: whether it is open, the task list, the selected task id,
 * the ids marked unknown, an optional busy string and an optional TaskOutcome. copy builds updated
 * states from an old one and a bit mask, and selectedTask resolves the selected id against the
 * list.
 */
package app.fiscal.receipt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

public final class RefundUiState {

    public final boolean open;
    public final List tasks;
    public final String selectedId;
    public final Set unknownIds;
    public final String busy;
    public final TaskOutcome notice;

    public RefundUiState(boolean open, List tasks, String selectedId, Set unknownIds, String busy, TaskOutcome notice) {
        // Only tasks and unknownIds are null-checked; selectedId, busy and notice may be null.
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(unknownIds, "unknownIds");
        this.open = open;
        this.tasks = tasks;
        this.selectedId = selectedId;
        this.unknownIds = unknownIds;
        this.busy = busy;
        this.notice = notice;
    }

    // Each set bit of mask keeps the matching value of the given state.
    public static RefundUiState copy(RefundUiState state, boolean open, List tasks, String selectedId, Set unknownIds,
                                     String busy, TaskOutcome notice, int mask) {
        // Bits: 1 open, 2 tasks, 4 selectedId, 8 unknownIds, 16 busy, 32 notice; for example mask
        // 62 keeps everything but open, which comes from the argument.
        boolean open2 = (mask & 1) != 0 ? state.open : open;
        List tasks2 = (mask & 2) != 0 ? state.tasks : tasks;
        String selectedId2 = (mask & 4) != 0 ? state.selectedId : selectedId;
        Set unknownIds2 = (mask & 8) != 0 ? state.unknownIds : unknownIds;
        String busy2 = (mask & 16) != 0 ? state.busy : busy;
        TaskOutcome notice2 = (mask & 32) != 0 ? state.notice : notice;
        // With mask 0 state has not been read yet, so a null state fails here.
        state.getClass();
        // Checked after selection, so a null tasks or unknownIds argument passes when its bit
        // keeps the old value.
        Intrinsics.checkNotNullParameter(tasks2, "tasks");
        Intrinsics.checkNotNullParameter(unknownIds2, "unknownIds");
        return new RefundUiState(open2, tasks2, selectedId2, unknownIds2, busy2, notice2);
    }

    // The task with the selected id, else the first task of the list.
    public final FiscalTaskDto selectedTask() {
        Object element;
        List tasks = this.tasks;
        Iterator iterator = tasks.iterator();
        // A linear scan that stops at the first taskId equal to selectedId, so with duplicate ids
        // the earliest wins; a null selectedId matches a task whose taskId is null.
        do {
            if (!iterator.hasNext()) {
                // Clearing element on exhaustion keeps the last non-matching task from being
                // returned.
                element = null;
                break;
            } else {
                element = iterator.next();
            }
        } while (!Intrinsics.areEqual(((FiscalTaskDto) element).taskId, this.selectedId));
        FiscalTaskDto fiscalTaskDto = (FiscalTaskDto) element;
        // Reached when nothing matched, including an empty list.
        if (fiscalTaskDto == null) {
            return (FiscalTaskDto) w2.l_2.O0(tasks);
        }
        return fiscalTaskDto;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RefundUiState)) {
            return false;
        }
        RefundUiState refundUiState = (RefundUiState) object;
        if (this.open != refundUiState.open) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tasks, refundUiState.tasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedId, refundUiState.selectedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unknownIds, refundUiState.unknownIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busy, refundUiState.busy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, refundUiState.notice)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = MessageFormatter.combineHash(Boolean.hashCode(this.open) * 31, 31, this.tasks);
        String selectedId = this.selectedId;
        // A null selectedId, busy or notice adds 0 at its step of the hash.
        int i2 = (result + (selectedId == null ? 0 : selectedId.hashCode())) * 31;
        result = (this.unknownIds.hashCode() + i2) * 31;
        String str = this.busy;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        TaskOutcome notice = this.notice;
        return result + (notice != null ? notice.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder().append("RefundUiState(open=").append(this.open).append(", tasks=");
        StringBuilder append2 = append.append(this.tasks).append(", selectedId=").append(this.selectedId).append(", unknownIds=");
        StringBuilder append3 = append2.append(this.unknownIds).append(", busy=").append(this.busy).append(", notice=");
        return append3.append(this.notice).append(')').toString();
    }
}
