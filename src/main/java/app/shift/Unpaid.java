/*
 * A ShiftStatus variant holding a list of receipts; equality and hash depend on that list alone.
 */
package app.shift;

import java.util.List;

public final class Unpaid implements ShiftStatus {
    public final List receipts;

    public Unpaid(List receipts) {
        this.receipts = receipts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unpaid)) {
            return false;
        }
        if (!J2.l_2.a(this.receipts, ((Unpaid) obj).receipts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null list: a null one makes this throw NullPointerException.
        return this.receipts.hashCode();
    }

    @Override
    public String toString() {
        return "Unpaid(receipts=" + this.receipts + ")";
    }
}
