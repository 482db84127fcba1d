package O2;

import kotlin.text.HexExtensionsKt;

/** R8 name (L numbering) of kotlin.text.HexExtensionsKt: field a is BYTE_TO_LOWER_CASE_HEX_DIGITS. */
public final class c_2 {
    public static final int[] a = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS();

    private c_2() {
    }
}
