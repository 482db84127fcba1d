/*
 * AttemptResult variant with a required reason and an optional rc; a null reason is rejected at
 * construction. Both fields take part in equality, hashing and toString.
 */
package app.fiscal;

import app.coroutines.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

/** Пропуск с причиной и необязательным кодом rc. */
public final class Skip implements AttemptResult {
    public final String reason;
    public final String rc;

    public Skip(String reason, String rc) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.rc = rc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Skip)) return false;
        Skip o = (Skip) other;
        if (!Intrinsics.areEqual(reason, o.reason)) return false;
        if (!Intrinsics.areEqual(rc, o.rc)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = reason.hashCode();
        // A null rc counts as 0. For example, reason "x" (hash 120) with no rc gives 120 * 31 =
        // 3720.
        return result * 31 + (rc == null ? 0 : rc.hashCode());
    }

    @Override
    public final String toString() {
        return LogFormatter.concat("Skip(reason=", reason, ", rc=", rc, ")");
    }
}
