/*
 * Builds read-only lists through the standard library's listOf.
 */
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.listOf: forwards to it. */
public final class ListBuilders {
    private ListBuilders() {
    }

    /**
     * Keeps the array's elements in order. An empty array gives the empty list.
     */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Gives a read-only list holding just this one element.
     */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
