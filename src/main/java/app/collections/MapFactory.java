package app.collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Made-up holder of kotlin.collections.MapsKt.mapOf: forwards to it. */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
