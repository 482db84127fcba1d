/*
 * Immutable display row holding a name, an amount, an optional note and detail, a tone and a total
 * flag, compared by value over all six fields. The constructor takes a bit mask that swaps chosen
 * arguments for defaults, so callers can leave optional values out. equals, hashCode and toString
 * all read the same six fields.
 */
package app.cashier.ui;

import app.coroutines.ContextHelpers;
import app.format.LineTone;
import app.coroutines.LogFormatter;

public final class DisplayLine implements DisplayItem {
    public final String name;
    public final String amount;
    public final String note;
    public final String detail;
    public final LineTone tone;
    public final boolean isTotal;

    /**
     * Mask bits choose defaults in place of arguments: 4 makes note null, 8 makes detail null and
     * 16 forces tone to Plain. For example, mask 20 keeps detail but drops both the note and the
     * passed tone.
     */
    public DisplayLine(String name, String amount, String note, String detail, LineTone tone, int mask) {
        LineTone tone2 = (mask & 16) != 0 ? LineTone.Plain : tone;
        J2.l_2.e(name, "name");
        J2.l_2.e(amount, "amount");
        String note2 = (mask & 4) != 0 ? null : note;
        String detail2 = (mask & 8) != 0 ? null : detail;
        // Bit 32 works the other way round: isTotal is true unless bit 32 is set. So mask 36 gives
        // a null note and isTotal false, while mask 0 keeps every argument and gives isTotal true.
        boolean total = (mask & 32) == 0;
        this.name = name;
        this.amount = amount;
        this.note = note2;
        this.detail = detail2;
        this.tone = tone2;
        this.isTotal = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayLine)) {
            return false;
        }
        DisplayLine displayLine = (DisplayLine) other;
        if (!J2.l_2.a(this.name, displayLine.name)) {
            return false;
        }
        if (!J2.l_2.a(this.amount, displayLine.amount)) {
            return false;
        }
        if (!J2.l_2.a(this.note, displayLine.note)) {
            return false;
        }
        if (!J2.l_2.a(this.detail, displayLine.detail)) {
            return false;
        }
        if (this.tone != displayLine.tone) {
            return false;
        }
        if (this.isTotal != displayLine.isTotal) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 between
        // steps. A null note or detail adds 0 in place of a hash.
        int result = ContextHelpers.d(this.amount, this.name.hashCode() * 31, 31);
        String noteText = this.note;
        int hashCode = (result + (noteText == null ? 0 : noteText.hashCode())) * 31;
        String detailText = this.detail;
        return Boolean.hashCode(this.isTotal) + ((this.tone.hashCode() + ((hashCode + (detailText != null ? detailText.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ContextHelpers.q("Line(name=", this.name, ", amount=", this.amount, ", note=");
        LogFormatter.p(sb, this.note, ", detail=", this.detail, ", tone=");
        sb.append(this.tone);
        sb.append(", isTotal=");
        sb.append(this.isTotal);
        sb.append(")");
        return sb.toString();
    }
}
