/*
 * Immutable value describing one fiscal document: its formCode, the required fdNumber, the fpd
 * text, optional shift and receipt numbers, and the raw JSON. Equality and hashing cover all six
 * fields, so two copies of the same document compare equal only if their raw JSON also matches.
 */
package app.fiscal;

import MessageFormatterPackage.MessageFormatter;
import app.coroutines.LogFormatter;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class FiscalFoundDocument {
    public final String formCode;
    public final long fdNumber;
    public final String fpd;
    public final Long shiftNumber;
    public final Long receiptNumber;
    /**
     * Kept whole, so any field not pulled out above stays reachable; it also takes part in equals
     * and hashCode.
     */
    public final JsonObject raw;

    public FiscalFoundDocument(String str, long j, String str2, Long l, Long l2, JsonObject shiftDocument) {
        this.formCode = str;
        this.fdNumber = j;
        this.fpd = str2;
        this.shiftNumber = l;
        this.receiptNumber = l2;
        this.raw = shiftDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiscalFoundDocument)) {
            return false;
        }
        FiscalFoundDocument other = (FiscalFoundDocument) obj;
        if (!Intrinsics.areEqual(this.formCode, other.formCode)) {
            return false;
        }
        if (this.fdNumber != other.fdNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fpd, other.fpd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftNumber, other.shiftNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptNumber, other.receiptNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, other.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31 through the MessageFormatter and
        // LogFormatter helpers. A null shiftNumber or receiptNumber adds 0 before the next
        // multiply, and raw is added last with no further multiply.
        int fdHash = MessageFormatter.mixLong((this.formCode.hashCode() * 31), 31, this.fdNumber);
        int fpdHash = LogFormatter.mixString(this.fpd, fdHash, 31);
        Long l = this.shiftNumber;
        int shiftHash = (fpdHash + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.receiptNumber;
        int receiptHash = (shiftHash + (l2 != null ? l2.hashCode() : 0)) * 31;
        return this.raw.hashCode() + receiptHash;
    }

    @Override
    public final String toString() {
        return "FiscalFoundDocument(formCode=" + this.formCode + ", fdNumber=" + this.fdNumber + ", fpd=" + this.fpd + ", shiftNumber=" + this.shiftNumber + ", receiptNumber=" + this.receiptNumber + ", raw=" + this.raw + ')';
    }
}
