/*
 * Immutable TaskOutcome holding an optional message and a required task id; both decide equality,
 * hashing and the printed form, and getValue hands the id to readers.
 */
package app.fiscal.receipt;

import app.coroutines.ReceiptMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownOutcome implements TaskOutcome {

    public final String text, taskId;

    /** The taskId a retry is for, under the name ActionDispatcher reads it by. */
    public final String getValue() {
        return taskId;
    }

    public UnknownOutcome(String text, String taskId) {
        // Only taskId is checked; text may be null, unlike in UnknownNotice.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.text = text;
        this.taskId = taskId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownOutcome)) {
            return false;
        }
        UnknownOutcome unknownOutcome = (UnknownOutcome) object;
        // areEqual treats two null texts as equal.
        if (!Intrinsics.areEqual(this.text, unknownOutcome.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskId, unknownOutcome.taskId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null text contributes 0, so the hash is then just the taskId hash.
        int h = (this.text == null ? 0 : this.text.hashCode()) * 31;
        return this.taskId.hashCode() + h;
    }

    public final String toString() {
        return ReceiptMappingKt.format("Unknown(text=", this.text, ", taskId=", this.taskId, ")");
    }
}
