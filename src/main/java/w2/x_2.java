/*
 * Static forwarders to kotlin.collections map functions. The key-taking methods put the key before
 * the map, the opposite of MapsKt's order.
 */
package w2;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8 holder (O numbering) of kotlin.collections.MapsKt functions: forwards to them. */
public final class x_2 {
    private x_2() {
    }

    public static Map A(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    /**
     * getValue throws NoSuchElementException when the map has no such key.
     */
    public static Object w(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int x(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map y(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
