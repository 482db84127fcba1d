/*
 * Forwards to collectionSizeOrDefault in the Kotlin standard library: a Collection yields its
 * size, and any other Iterable yields defaultSize.
 */
package app.lists;

import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.collectionSizeOrDefault: forwards to it. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
