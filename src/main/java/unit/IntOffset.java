/*
 * Wraps a long that packs two ints: the first component in the high 32 bits and the second in the
 * low 32 bits. The static helpers add, subtract, compare and print packed values without creating
 * wrapper objects.
 */
package unit;

import app.coroutines.LogFormatter;

public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static final long minus(long first, long second) {
        // Each half is extracted as a signed int, combined with int arithmetic that wraps on
        // overflow, and repacked. Masking the low result stops its sign bits from spilling into
        // the high half. For example, (0, 0) minus (0, 1) gives (0, -1) and the high bits stay
        // zero.
        return (long) ((int) (first >> 32) - (int) (second >> 32)) << 32
                | (int) (first & 4294967295L) - (int) (second & 4294967295L) & 4294967295L;
    }

    /**
     * Uses the same per-half scheme as minus: (1, 5) plus (2, 3) packs to (3, 8).
     */
    public static final long plus(long first, long second) {
        return (long) ((int) (first >> 32) + (int) (second >> 32)) << 32
                | (int) (first & 4294967295L) + (int) (second & 4294967295L) & 4294967295L;
    }

    public static String asString(long packed) {
        // Prints "(first, second)"; a high half of -1 and a low half of 2 prints "(-1, 2)".
        return LogFormatter.appendInt(new StringBuilder("(").append((int) (packed >> 32)).append(", "), (int) (packed & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntOffset) && this.packed == ((IntOffset) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return asString(this.packed);
    }
}
