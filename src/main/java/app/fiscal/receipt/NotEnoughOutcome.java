/*
 * Immutable TaskOutcome holding a message, the id of the task it concerns and an optional
 * shortfall amount; all three fields take part in equality, hashing and the printed form.
 */
package app.fiscal.receipt;

import app.coroutines.ReceiptMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotEnoughOutcome implements TaskOutcome {

    public final String text, taskId;
    /**
     * Shortfall may be null; the constructor does not check it, unlike text and taskId.
     */
    public final Long shortfall;

    public NotEnoughOutcome(String text, String taskId, Long shortfall) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.text = text;
        this.taskId = taskId;
        this.shortfall = shortfall;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotEnoughOutcome)) {
            return false;
        }
        NotEnoughOutcome notEnoughOutcome = (NotEnoughOutcome) object;
        if (!Intrinsics.areEqual(this.text, notEnoughOutcome.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskId, notEnoughOutcome.taskId)) {
            return false;
        }
        // Intrinsics.areEqual compares the boxed values, so two null shortfalls are equal.
        if (!Intrinsics.areEqual(this.shortfall, notEnoughOutcome.shortfall)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int h = this.text.hashCode() * 31;
        int hash = ReceiptMappingKt.hashCombine(this.taskId, h, 31);
        // A null shortfall adds 0 to the hash instead of throwing.
        Long l = this.shortfall;
        return hash + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        StringBuilder sb = ReceiptMappingKt.startBuilder("NotEnough(text=", this.text, ", taskId=", this.taskId, ", shortfall=");
        // A null shortfall appends as the text null.
        sb.append(this.shortfall);
        sb.append(")");
        return sb.toString();
    }
}
