package app.ui.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Made-up holder of kotlinx flow operators as CashierApp calls them. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
