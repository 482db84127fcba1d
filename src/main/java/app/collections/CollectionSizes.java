/*
 * Gives an iterable's size when it is a Collection and the given default otherwise, for presizing
 * a new collection.
 */
package app.collections;

import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.collectionSizeOrDefault: forwards to it. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
