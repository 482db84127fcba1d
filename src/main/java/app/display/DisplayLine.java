/*
 * One rendered cart line for the customer display. It holds the name, the quantity and, in
 * hundredths, the unit price, line total and clamped discount, along with the remaining modifier
 * names. BuildDisplayState builds one per cart line, and equals, hashCode and toString cover all
 * six fields.
 */
package app.display;

import java.util.List;

import k.r;

public final class DisplayLine extends model.DisplayItem {
    public final String name;

    /**
     * Compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final double qty;
    public final long unitPrice;

    public final long total;

    /**
     * Quantity times the per-unit discount, clamped at zero by BuildDisplayState.
     */
    public final long discount;
    /**
     * Modifier names in cart order, after the s0 filter removes some of them.
     */
    public final List<String> modifiers;

    public DisplayLine(String str, double d2, long j, long j2, long j3, List list) {
        super(str, d2, j, j2, j3, list);
        J2.l_2.e(str, "name");
        this.name = str;
        this.qty = d2;
        this.unitPrice = j;
        this.total = j2;
        this.discount = j3;
        this.modifiers = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayLine)) {
            return false;
        }
        DisplayLine displayLine = (DisplayLine) obj;
        if (!J2.l_2.a(this.name, displayLine.name)) {
            return false;
        }
        if (Double.compare(this.qty, displayLine.qty) != 0) {
            return false;
        }
        if (this.unitPrice != displayLine.unitPrice) {
            return false;
        }
        if (this.total != displayLine.total) {
            return false;
        }
        if (this.discount != displayLine.discount) {
            return false;
        }
        if (!J2.l_2.a(this.modifiers, displayLine.modifiers)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same six fields as equals, so both must change together.
        return this.modifiers.hashCode() + r.b(r.b(r.b((Double.hashCode(this.qty) + (this.name.hashCode() * 31)) * 31, 31, this.unitPrice), 31, this.total), 31, this.discount);
    }

    public String toString() {
        return "DisplayLine(name=" + this.name + ", qty=" + this.qty + ", unitPrice=" + this.unitPrice + ", total=" + this.total + ", discount=" + this.discount + ", modifiers=" + this.modifiers + ")";
    }
}
