/*
 * Offers one static entry to the Compose runtime's changed-flags adjustment; callers use the
 * result in place of the bitmask they passed.
 */
package app.compose.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stands for the runtime's updateChangedFlags. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
