/*
 * Immutable pair of a display mode and an optional source string with value equality, built by
 * MappingSuspendLambda kind 0.
 */
package app.cashier.ui;

import app.display.DisplayMode;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayPrefs {
    public final DisplayMode mode;
    public final String source;

    /**
     * mode must be non-null or checkNotNullParameter throws; source may be null.
     */
    public DisplayPrefs(DisplayMode displayMode, String str) {
        Intrinsics.checkNotNullParameter(displayMode, "mode");
        this.mode = displayMode;
        this.source = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayPrefs)) {
            return false;
        }
        DisplayPrefs displayPrefs = (DisplayPrefs) obj;
        if (this.mode != displayPrefs.mode) {
            return false;
        }
        return Intrinsics.areEqual(this.source, displayPrefs.source);
    }

    @Override
    public final int hashCode() {
        // 31 times the mode hash, plus the source hash or 0 when source is null, so objects that
        // are equal by equals also hash alike.
        int hashCode = this.mode.hashCode() * 31;
        String str = this.source;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "DisplayPrefs(mode=" + this.mode + ", source=" + this.source + ")";
    }
}
