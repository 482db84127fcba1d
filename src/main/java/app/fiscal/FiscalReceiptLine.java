/*
 * Describes one receipt line by name, modifiers, quantity, total, and an optional VAT code and
 * commodity, with field-wise equality and hashing.
 */
package app.fiscal;

import J2.l_2;
import java.util.ArrayList;

public final class FiscalReceiptLine {
    public final String name;
    /**
     * Raw ArrayList compared and hashed as a list, so the modifiers must match in order.
     */
    public final ArrayList modifiers;
    public final int quantity;
    public final long total;
    public final String vatCode;
    public final String commodity;

    public FiscalReceiptLine(String name, ArrayList modifiers, int quantity, long total,
                             String vatCode, String commodity) {
        // Only name goes through l_2.e. modifiers is dereferenced by equals and hashCode, so it is
        // expected to be non-null. vatCode and commodity may be null, and each null adds 0 to the
        // hash.
        l_2.e(name, "name");
        this.name = name;
        this.modifiers = modifiers;
        this.quantity = quantity;
        this.total = total;
        this.vatCode = vatCode;
        this.commodity = commodity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalReceiptLine)) {
            return false;
        }
        FiscalReceiptLine that = (FiscalReceiptLine) other;
        if (!l_2.a(this.name, that.name)) {
            return false;
        }
        if (!this.modifiers.equals(that.modifiers)) {
            return false;
        }
        // quantity and total are primitives, so they are compared by value.
        if (this.quantity != that.quantity) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        if (!l_2.a(this.vatCode, that.vatCode)) {
            return false;
        }
        return l_2.a(this.commodity, that.commodity);
    }

    @Override
    public final int hashCode() {
        // Folds name, modifiers and quantity into the hash, multiplying by 31 after each field.
        int result = ((((this.name.hashCode() * 31) + this.modifiers.hashCode()) * 31) + this.quantity) * 31;
        // total is folded as (int)(total ^ (total >>> 32)), the same value as Long.hashCode; total
        // 5 contributes 5, while total 4294967296 (2^32) contributes 1.
        int result2 = (((result + ((int) (this.total ^ (this.total >>> 32)))) * 31)
                + (this.vatCode == null ? 0 : this.vatCode.hashCode())) * 31;
        String commodityName = this.commodity;
        // commodity is the last field, so it is added without a trailing multiply.
        return result2 + (commodityName != null ? commodityName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FiscalReceiptLine(name=");
        sb.append(this.name);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", vatCode=").append(this.vatCode).append(", commodity=").append(this.commodity);
        sb.append(")");
        return sb.toString();
    }
}
