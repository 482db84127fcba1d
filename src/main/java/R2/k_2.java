package R2;

import kotlin.text.StringsKt;

/**
 * R8 holder (O numbering) of kotlin.text.StringsKt functions: forwards to them. R8 put the count of
 * M0 (take) and the length of x0 (padStart with '0') first, and dropped the constant arguments of k0
 * (dropLast 1) and p0 (indexOf, case-sensitive).
 */
public final class k_2 {
    private k_2() {
    }

    public static boolean h0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String k0(String text) {
        return StringsKt.dropLast(text, 1);
    }

    public static boolean m0(CharSequence text, char ch) {
        return StringsKt.endsWith(text, ch, false);
    }

    public static int p0(CharSequence text, char ch, int startIndex, int mask) {
        // mask bit 2 leaves startIndex to its default 0, as indexOf$default reads it
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean s0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char t0(CharSequence text) {
        return StringsKt.last(text);
    }

    public static String x0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String M0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence N0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String P0(String text, char ch) {
        return StringsKt.trimEnd(text, new char[] {ch});
    }
}
