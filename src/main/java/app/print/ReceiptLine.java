/*
 * Immutable line of a printed receipt with value semantics: equals, hashCode and toString all
 * cover the same six fields. The constructor takes one bit mask that decides how each field is
 * filled.
 */
package app.print;

import app.coroutines.LogFormatter;
import app.hashing.HashCodes;

/** Строка чека: левая и необязательная правая часть, выравнивание, жирность, масштаб
 * и признак разделителя. */
public final class ReceiptLine {
    public final String left;
    public final String right;

    public final TextAlignment align;

    public final boolean bold;

    public final float scale;

    public final boolean divider;

    /** [i] — битовая маска: установленный бит означает значение по умолчанию для своего параметра. */
    public ReceiptLine(String str, String str2, float f, int i) {
        // Bit 1 empties left, bit 2 sets right to null, bit 4 picks LEFT alignment (otherwise
        // CENTER), bit 8 clears bold, bit 16 sets scale to 1.0, and bit 32 clears divider. Mask 5
        // gives left "", right str2, align LEFT, bold true, scale f and divider true.
        String str3 = (i & 1) != 0 ? "" : str;
        TextAlignment textAlignment = (i & 4) != 0 ? TextAlignment.LEFT : TextAlignment.CENTER;
        String str4 = (i & 2) != 0 ? null : str2;
        boolean value = (i & 8) == 0;
        float frequency = (i & 16) != 0 ? 1.0f : f;
        boolean booleanWithChecks = (i & 32) == 0;
        this.left = str3;
        this.right = str4;
        this.align = textAlignment;
        this.bold = value;
        this.scale = frequency;
        this.divider = booleanWithChecks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptLine)) {
            return false;
        }
        ReceiptLine rReceiptLine = (ReceiptLine) obj;
        // Float.compare treats NaN scales as equal and 0.0 as different from -0.0, unlike ==.
        return java.util.Objects.equals(this.left, rReceiptLine.left) && java.util.Objects.equals(this.right, rReceiptLine.right) && this.align == rReceiptLine.align && this.bold == rReceiptLine.bold && Float.compare(this.scale, rReceiptLine.scale) == 0 && this.divider == rReceiptLine.divider;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals compares them; a null
        // right counts as 0.
        int hashCode = this.left.hashCode() * 31;
        String str = this.right;
        return Boolean.hashCode(this.divider) + HashCodes.addFloat(this.scale, HashCodes.addBoolean(this.bold, (this.align.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = LogFormatter.startBuilder("RLine(left=", this.left, ", right=", this.right, ", align=");
        s.append(this.align);
        s.append(", bold=");
        s.append(this.bold);
        s.append(", scale=");
        s.append(this.scale);
        s.append(", divider=");
        s.append(this.divider);
        s.append(")");
        return s.toString();
    }
}
