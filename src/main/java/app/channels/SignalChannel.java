package app.channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Made-up name of a conflated change signal (a MutableSharedFlow that keeps only the latest value):
 * post and tryEmit never suspend; collectors read flow. Like a conflated channel, a signal posted before the
 * collector subscribes is kept for it (replay 1), so a change made while the collector starts is not lost.
 */
public final class SignalChannel {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public boolean post(Object value) {
        return flow.tryEmit(value);
    }

    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }
}
