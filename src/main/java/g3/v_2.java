package g3;

import kotlinx.serialization.json.internal.StringOpsKt;

/** R8 holder (L numbering) of kotlinx.serialization.json.internal.StringOpsKt: forwards to it. */
public final class v_2 {
    private v_2() {
    }

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
