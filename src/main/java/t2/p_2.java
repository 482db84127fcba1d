/*
 * Gives Java code Kotlin's collectionSizeOrDefault, which returns a Collection's size or else
 * defaultSize; for example, a plain Iterable with 10 gives 10.
 */
package t2;

import kotlin.collections.CollectionsKt;

/** R8 holder (L numbering) of kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class p_2 {
    private p_2() {
    }

    public static int A(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
