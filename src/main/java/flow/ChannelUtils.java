/*
 * Creates a MutableStateFlow holding the given initial value by passing it straight to the
 * coroutines library.
 */
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Made-up holder of kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow: forwards to it. */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static MutableStateFlow MutableStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
