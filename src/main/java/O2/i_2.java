package O2;

import kotlin.text.StringsKt;

/**
 * R8 name (L numbering) of kotlin.text's screen for decimal strings (the value a, whose a(text)
 * matches). The library now screens inside toBigDecimalOrNull, so a(text) asks it.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    public boolean a(CharSequence text) {
        return StringsKt.toBigDecimalOrNull(text.toString()) != null;
    }
}
