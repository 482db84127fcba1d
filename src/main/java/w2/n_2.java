/*
 * Forwarder that returns a Collection's size, or defaultSize for any other Iterable, for presizing
 * a new list.
 */
package w2;

import kotlin.collections.CollectionsKt;

/** R8 holder (O numbering) of kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class n_2 {
    private n_2() {
    }

    public static int q0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
