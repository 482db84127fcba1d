/*
 * Static forwarders to three kotlin.collections array functions. Each method passes its arguments
 * straight to ArraysKt and returns the library's result, with no state kept between calls.
 */
package w2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;

/** R8 holder (O numbering) of kotlin.collections.ArraysKt functions: forwards to them. */
public final class k_2 {
    private k_2() {
    }

    public static List K(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /**
     * Adds every array element to destination and returns that same destination collection, as
     * toCollection does.
     */
    public static Collection P(Object[] array, Collection destination) {
        return ArraysKt.toCollection(array, destination);
    }

    public static List Q(Object[] array) {
        return ArraysKt.toList(array);
    }
}
