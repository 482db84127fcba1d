package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;

/** Flow collection under the name some screens use (see {@link StateCollectors}). */
public final class StateCollector {
    private StateCollector() {
    }

    public static <T> MutableState<T> collect(Flow<? extends T> flow, Composer composer) {
        return StateCollectors.collectAsState(flow, composer);
    }
}
