package runtime;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.CoroutineContext;

/** Stands for CoroutineContext.monotonicFrameClock: the frame clock of a coroutine context. */
public final class FrameClocks {
    private FrameClocks() {
    }

    public static MonotonicFrameClock clockOf(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
