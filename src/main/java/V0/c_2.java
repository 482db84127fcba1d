/*
 * Converts a value in either direction between two paired float tables of equal, nonzero length,
 * handing each conversion to e_2.k with the source and target tables swapped between the two
 * methods. Equality and hashing follow the arrays' contents.
 */
package V0;

import C1.e_2;

import J2.l_2;

import java.util.Arrays;

public final class c_2 implements a {
    public final float[] a;
    public final float[] b;

    public c_2(float[] fromSpValues, float[] toDpValues) {
        // Both checks run before anything is stored, so an instance never holds empty or
        // mismatched tables; the arrays are kept as given, so later changes the caller makes to
        // them show through.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.a = fromSpValues;
        this.b = toDpValues;
    }

    @Override
    public final float a(float value) {
        // The reverse of b: the second table is passed as source and the first as target.
        return e_2.k(value, this.b, this.a);
    }

    @Override
    public final float b(float value) {
        return e_2.k(value, this.a, this.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        float[] otherFrom = other.a;
        return Arrays.equals(this.a, otherFrom) && Arrays.equals(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 * hash(a) + hash(b), which stays consistent with equals comparing both
        // arrays element by element.
        return Arrays.hashCode(this.b) + (Arrays.hashCode(this.a) * 31);
    }

    @Override
    public final String toString() {
        String fromText = Arrays.toString(this.a);
        l_2.d(fromText, "toString(this)");
        String toText = Arrays.toString(this.b);
        l_2.d(toText, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
