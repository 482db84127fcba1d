package w2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8 holder (O numbering) of kotlin.collections.CollectionsKt list functions: forwards to them. */
public final class m_2 {
    private m_2() {
    }

    public static int k0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List l0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void p0() {
        CollectionsKt.throwIndexOverflow();
    }
}
