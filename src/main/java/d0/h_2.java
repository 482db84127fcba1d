package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Adapter for the R8-merged static holder d0.h_2 (L numbering: compose runtime and coroutines
 * statics). Each member forwards to the real library.
 */
public final class h_2 {
    private h_2() {
    }

    /** StateFlow.collectAsState() in the composition's own context. */
    public static State j(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
