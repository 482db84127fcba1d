package O2;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * R8 holder (L numbering) of kotlin.text.StringsKt functions: forwards to them. R8 put the count of
 * F0 (take) and the length of q0 (padStart with '0') first, and dropped split's constant arguments.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean b0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean c0(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    public static boolean l0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String q0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static List w0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String F0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence G0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
