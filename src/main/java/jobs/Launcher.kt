package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Made-up name of the Job a launch returns, as MenuBoardViewModel.save declares it. */
interface LaunchedTask : Job

private class LaunchedJob(job: Job) : LaunchedTask, Job by job

object Launcher {
    /** scope.launch(context, start, block) with the R8 default mask (U2.B_2.u). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any, mask: Int): LaunchedTask =
        LaunchedJob(U2.B_2.u(scope, context, start as kotlinx.coroutines.CoroutineStart?, block as Function2<*, *, *>, mask))
}
