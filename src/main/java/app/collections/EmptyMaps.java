package app.collections;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Made-up name of kotlin.collections.EmptyMap: INSTANCE is the empty map. */
public final class EmptyMaps {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
