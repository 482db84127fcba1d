/*
 * Value pairing a FiscalDocRef with an optional JsonObject report; equals compares both fields.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class FiscalShiftClose {
    public final FiscalDocRef doc;
    public final JsonObject report;

    public FiscalShiftClose(FiscalDocRef doc, JsonObject report) {
        this.doc = doc;
        this.report = report;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FiscalShiftClose)) return false;
        FiscalShiftClose o = (FiscalShiftClose) other;
        if (!Intrinsics.areEqual(doc, o.doc)) return false;
        if (!Intrinsics.areEqual(report, o.report)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null report adds 0, while doc must be non-null here. For example, a doc hashing to 7
        // with no report gives 7 * 31 = 217.
        int result = doc.hashCode() * 31;
        JsonObject report = this.report;
        return result + (report == null ? 0 : report.hashCode());
    }

    @Override
    public final String toString() {
        return "FiscalShiftClose(doc=" + doc + ", report=" + report + ")";
    }
}
