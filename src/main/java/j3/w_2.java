package j3;

import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * R8 holder (O numbering) of kotlinx.serialization.json.internal.StringOpsKt: a(builder, value) is
 * printQuoted, field a the escape strings and field b the escape markers.
 */
public final class w_2 {
    public static final String[] a = StringOpsKt.getESCAPE_STRINGS();

    public static final byte[] b = StringOpsKt.getESCAPE_MARKERS();

    private w_2() {
    }

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
