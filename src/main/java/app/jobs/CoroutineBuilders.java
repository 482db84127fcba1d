/*
 * Static entry points that hand coroutine launching, scope creation and job creation to U2.B_2,
 * adding no logic of their own.
 */
package app.jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Made-up name of kotlinx.coroutines builders: launch (launch$default's mask: 1 context, 2 start), CoroutineScope, SupervisorJob. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * The mask is passed through unchanged, so the callee alone decides what its bits mean.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return U2.B_2.u(scope, context, start, block, mask);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return U2.B_2.b(context);
    }

    public static CompletableJob supervisorJob() {
        return U2.B_2.d();
    }
}
