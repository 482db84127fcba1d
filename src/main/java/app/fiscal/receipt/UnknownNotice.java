/*
 * Immutable Notice holding a message and the id of the task it refers to; both fields decide
 * equality, hashing and the printed form.
 */
package app.fiscal.receipt;

import app.coroutines.ReceiptMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownNotice implements Notice {

    public final String text, taskId;

    public UnknownNotice(String text, String taskId) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Both fields are required, unlike in UnknownOutcome, whose text may be null.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.text = text;
        this.taskId = taskId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownNotice)) {
            return false;
        }
        UnknownNotice unknownNotice = (UnknownNotice) object;
        if (!Intrinsics.areEqual(this.text, unknownNotice.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskId, unknownNotice.taskId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Text hash times 31 plus taskId hash; for text "a" and taskId "b" that is 97 * 31 + 98 =
        // 3105.
        int h = this.text.hashCode() * 31;
        return this.taskId.hashCode() + h;
    }

    public final String toString() {
        return ReceiptMappingKt.format("Unknown(text=", this.text, ", taskId=", this.taskId, ")");
    }

    public final String getText() {
        return this.text;
    }
}
