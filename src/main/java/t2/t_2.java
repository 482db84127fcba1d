package t2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * R8 holder (L numbering) of kotlin.collections.CollectionsKt functions and of the empty list (field
 * d): forwards to them.
 */
public final class t_2 {
    public static final List d = CollectionsKt.emptyList();

    private t_2() {
    }

    public static boolean D(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static Object E(List list) {
        return CollectionsKt.removeLast(list);
    }
}
