package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function1;

/**
 * Made-up holder of kotlinx.coroutines builders: forwards to them. launch is launch$default, its
 * mask marking the context (1) and the start (2) left to their defaults.
 */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** The job of a coroutine context (it must hold one). */
    public static Job parentJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Registers handler on job's completion; onCancelling: already when the job starts cancelling. */
    public static DisposableHandle attachChild(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
