/*
 * Forwards list building to the Kotlin standard library; each method returns a new list and leaves
 * its arguments unchanged.
 */
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Made-up holder of kotlin.collections.CollectionsKt functions (concat is plus): forwards to
 * them.
 */
public final class ListOps {
    private ListOps() {
    }

    public static List concat(Iterable iterable, Iterable elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    /**
     * Keeps the first occurrence of each element in order, so [2, 1, 2] gives [2, 1].
     */
    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
