package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;

/** Flow collection under the names some screens use (see {@link StateCollectors}). */
public final class FlowStateKt extends StateCollectors {
    private FlowStateKt() {
    }

    public static <T> MutableState<T> collectStateValue(Flow<? extends T> flow, Composer composer) {
        return collectAsState(flow, composer);
    }
}
