/*
 * Static forwarders to two functions of the Kotlin standard library.
 */
package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt under a made-up package: forwards to it. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Returns the final element. An empty list throws NoSuchElementException.
     */
    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
