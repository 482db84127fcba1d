package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Collects a view model's flow as Compose state (the state flow's value first, null for another
 * flow until it emits). The state that collectAsState remembers is a MutableState, which is what
 * some screens hold it as.
 */
public class StateCollectors {
    protected StateCollectors() {
    }

    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> collectAsState(Flow<? extends T> flow, Composer composer) {
        if (flow instanceof StateFlow) {
            return (MutableState<T>) SnapshotStateKt.collectAsState((StateFlow<? extends T>) flow, null, composer, 0, 1);
        }
        return (MutableState<T>) SnapshotStateKt.collectAsState(flow, null, null, composer, 0, 2);
    }

    /** collectAsState under the name the orders screen (OrderScreens.OrdersScreen) calls. */
    public static <T> MutableState<T> collectState(Flow<? extends T> flow, Composer composer) {
        return collectAsState(flow, composer);
    }
}
