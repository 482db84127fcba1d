/*
 * Gives Java a static entry to withContext, which runs a suspend block in another context and
 * resumes the caller's continuation with its result.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Made-up holder of kotlinx.coroutines.BuildersKt.withContext: forwards to it. */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // When the block suspends, this returns the suspension marker rather than a result.
        return BuildersKt.withContext(context, block, continuation);
    }
}
