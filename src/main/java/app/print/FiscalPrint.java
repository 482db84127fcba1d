/*
 * Immutable value carrying one flag, kickDrawer. Two instances are equal exactly when their flags
 * match, and hashCode and toString are built from that flag alone.
 */
package app.print;

public final class FiscalPrint {
    public final boolean kickDrawer;

    public FiscalPrint(boolean kickDrawer) {
        this.kickDrawer = kickDrawer;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalPrint)) {
            return false;
        }
        FiscalPrint fiscalPrint = (FiscalPrint) other;
        return this.kickDrawer == fiscalPrint.kickDrawer;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.kickDrawer);
    }

    public final String toString() {
        return "FiscalPrint(kickDrawer=" + this.kickDrawer + ")";
    }
}
