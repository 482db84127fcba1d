/*
 * Immutable row describing an operation that is stuck, with its id, its title and an optional
 * reason. equals, hashCode and toString cover all three fields, and getId exposes opId under a
 * second name.
 */
package app.fiscal.shift;

import app.coroutines.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class StuckOpRow {
    public final String opId;
    public final String title;
    public final String reason;

    /** opId under the name ActionDispatcher reads it by. */
    public final String getId() {
        return opId;
    }

    public StuckOpRow(String opId, String title, String reason) {
        // opId and title must be non-null; reason may be null and counts as 0 in hashCode.
        Intrinsics.checkNotNullParameter(opId, "opId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.opId = opId;
        this.title = title;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StuckOpRow)) {
            return false;
        }
        StuckOpRow other = (StuckOpRow) o;
        if (!Intrinsics.areEqual(opId, other.opId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds opId, title and reason with multiplier 31, matching the three fields equals
        // compares.
        int result = opId.hashCode() * 31;
        result = LogFormatter.hashString(title, result, 31);
        String reason = this.reason;
        return result + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return LogFormatter.finishBuilder(
                LogFormatter.startBuilder("StuckOpRow(opId=", opId, ", title=", title, ", reason="), reason, ")");
    }
}
