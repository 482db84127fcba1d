/*
 * A value describing a cash shortage in a shift: the shift's id, number and closed flag, plus
 * three long amounts (available, amount and shortage). Equality, hashing and the text form all
 * cover all six fields.
 */
package app.kassa;

import app.hashing.MessageFormatter;
import app.lang.Checks;

public final class KassaCashShortage {
    public final long amount;
    public final long available;
    public final boolean shiftClosed;
    public final String shiftId;
    public final Integer shiftNumber;
    public final long shortage;

    /**
     * Arguments follow the field order: shift id, shift number, closed flag, then available,
     * amount and shortage.
     */
    public KassaCashShortage(String str, Integer num, boolean z, long j, long j2, long j3) {
        this.shiftId = str;
        this.shiftNumber = num;
        this.shiftClosed = z;
        this.available = j;
        this.amount = j2;
        this.shortage = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KassaCashShortage)) {
            return false;
        }
        KassaCashShortage kassaCashShortage = (KassaCashShortage) obj;
        // Fields are compared in declaration order and the check stops at the first difference,
        // with the long fields compared by plain ==.
        if (!Checks.areEqual(this.shiftId, kassaCashShortage.shiftId)) {
            return false;
        }
        if (!Checks.areEqual(this.shiftNumber, kassaCashShortage.shiftNumber)) {
            return false;
        }
        if (this.shiftClosed != kassaCashShortage.shiftClosed) {
            return false;
        }
        if (this.available != kassaCashShortage.available) {
            return false;
        }
        if (this.amount != kassaCashShortage.amount) {
            return false;
        }
        return this.shortage == kassaCashShortage.shortage;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in the same order as equals, with 31 as the multiplier, and a
        // null shift number contributes 0.
        int hashCode = this.shiftId.hashCode() * 31;
        Integer num = this.shiftNumber;
        return Long.hashCode(this.shortage) + MessageFormatter.mixLong(MessageFormatter.mixLong(MessageFormatter.mixBoolean(this.shiftClosed, (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31), 31, this.available), 31, this.amount);
    }

    @Override
    public final String toString() {
        // Output takes the form KassaCashShortage(shiftId=..., shiftNumber=null, ...).
        return "KassaCashShortage(shiftId=" + this.shiftId + ", shiftNumber=" + this.shiftNumber + ", shiftClosed=" + this.shiftClosed + ", available=" + this.available + ", amount=" + this.amount + ", shortage=" + this.shortage + ")";
    }
}
