package runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** Stands for reading one value out of a CompositionLocalMap. */
public final class LocalMaps {
    private LocalMaps() {
    }

    public static Object read(CompositionLocalMap map, CompositionLocal key) {
        return map.get(key);
    }
}
