/*
 * Wraps a long that packs a text size. The low 32 bits hold the raw bits of the float value, and a
 * small index above them selects one of three unit types from unitTypes. asString maps those types
 * to "Unspecified", sp and em.
 */
package unit;

import support.RequestExecutor;

public final class TextUnit {
    /**
     * Indices 0, 1 and 2 map to the type tags 0L, 4294967296L and 8589934592L, which asString
     * names unspecified, sp and em.
     */
    public static final UnitType[] unitTypes = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    /**
     * Built from NaN with the type tag 0L, so asString reports it as "Unspecified".
     */
    public static final long Unspecified = RequestExecutor.packTextUnit(Float.NaN, 0L);
    public final long packed;

    public TextUnit(long packed) {
        this.packed = packed;
    }

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    // The unit type sits in bits 32..39 of the packed value.
    public static final long getType(long packed) {
        // The mask keeps 8 bits, allowing indices up to 255, but only 0 to 2 exist, so a larger
        // index throws ArrayIndexOutOfBoundsException. For example, index bits equal to 1 give
        // 4294967296L, the sp tag.
        return unitTypes[(int) ((packed & 1095216660480L) >>> 32)].packed;
    }

    public static final float getValue(long packed) {
        // The low half is reinterpreted as float bits rather than converted numerically, so a
        // value such as 14.0f round-trips exactly.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static String asString(long packed) {
        long type = getType(packed);
        if (UnitType.equalsPacked(type, 0L)) {
            return "Unspecified";
        }
        if (UnitType.equalsPacked(type, 4294967296L)) {
            return getValue(packed) + ".sp";
        }
        if (UnitType.equalsPacked(type, 8589934592L)) {
            return getValue(packed) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            return this.packed == ((TextUnit) obj).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return asString(this.packed);
    }
}
