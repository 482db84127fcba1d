package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Made-up name of kotlin.collections.EmptyMap: INSTANCE (also emptyAlignmentLines) is the empty
 * map.
 */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    public static final Map emptyAlignmentLines = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
