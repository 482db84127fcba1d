package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Made-up holder of kotlin.collections.MapsKt functions: forwards to them. */
public final class Maps {
    private Maps() {
    }

    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }

    public static Map toSingletonMap(Map map) {
        return MapsKt.toSingletonMap(map);
    }
}
