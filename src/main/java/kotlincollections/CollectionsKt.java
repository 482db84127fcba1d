/*
 * Three static forwarders with no state of their own.
 */
package kotlincollections;

import java.util.List;

/** kotlin.collections.CollectionsKt under a made-up package: forwards to it. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /**
     * An empty array gives the library's empty list.
     */
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Returns a read-only list of one element.
     */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Always throws an ArithmeticException.
     */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
