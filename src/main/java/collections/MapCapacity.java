package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Made-up holder of kotlin.collections.MapsKt functions (getValue takes the key first): forwards
 * to them.
 */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
