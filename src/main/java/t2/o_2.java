package t2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8 holder (L numbering) of kotlin.collections.CollectionsKt list builders: forwards to them. */
public final class o_2 {
    private o_2() {
    }

    public static List w(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList x(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void z() {
        CollectionsKt.throwIndexOverflow();
    }
}
