package t2;

import java.util.Map;
import kotlin.collections.MapsKt;

/** R8 holder (L numbering) of kotlin.collections.MapsKt functions: forwards to them. */
public final class z_2 {
    private z_2() {
    }

    public static Object q(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int r(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
