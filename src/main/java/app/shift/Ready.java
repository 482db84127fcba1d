/*
 * A ShiftStatus variant holding the frClosed flag and an optional FiscalReportSummary, with
 * equals, hashCode and toString built from both fields.
 */
package app.shift;

import app.fiscal.FiscalReportSummary;

public final class Ready implements ShiftStatus {
    public final boolean frClosed;
    /**
     * May be null; hashCode counts a null report as 0.
     */
    public final FiscalReportSummary report;

    public Ready(boolean frClosed, FiscalReportSummary report) {
        this.frClosed = frClosed;
        this.report = report;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ready)) {
            return false;
        }
        Ready ready = (Ready) obj;
        if (this.frClosed != ready.frClosed) {
            return false;
        }
        if (!J2.l_2.a(this.report, ready.report)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: frClosed true gives Boolean.hashCode 1231, and 1231 times 31 is 38161; with a
        // null report the result stays 38161.
        int i = Boolean.hashCode(this.frClosed) * 31;
        FiscalReportSummary fiscalReportSummary = this.report;
        return i + (fiscalReportSummary == null ? 0 : fiscalReportSummary.hashCode());
    }

    @Override
    public String toString() {
        return "Ready(frClosed=" + this.frClosed + ", report=" + this.report + ")";
    }
}
