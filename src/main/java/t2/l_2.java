package t2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * R8 holder (L numbering) of kotlin.collections.ArraysKt functions: forwards to them. B is
 * copyInto$default without its start index, which every call leaves to the default 0.
 */
public final class l_2 {
    private l_2() {
    }

    public static Object[] B(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        // mask marks the arguments left to their defaults, as copyInto$default reads it
        return ArraysKt.copyInto(source, destination, (mask & 1) != 0 ? 0 : destinationOffset, 0,
                (mask & 4) != 0 ? source.length : endIndex);
    }

    public static List I(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static Collection N(Object[] array, Collection destination) {
        return ArraysKt.toCollection(array, destination);
    }

    public static List O(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Object[] z(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
