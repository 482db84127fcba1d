/*
 * Holds the context and print spooler that a wake lock is tied to, a coroutine scope of its own,
 * the wake lock itself and a held flag. The constructor stores the first two and builds the scope,
 * leaving wakeLock null and held false.
 */
package app.print;

import android.content.Context;
import android.os.PowerManager;

import kotlin.jvm.internal.Intrinsics;

public final class WakeLockManager {
    private static final EmptyHolder Companion;
    public final Context context;
    public final PrintSpooler queue;
    public final kotlinx.coroutines.CoroutineScope scope;
    public PowerManager.WakeLock wakeLock;
    public boolean held;

    static {
        Companion = new EmptyHolder();
    }

    public WakeLockManager(final Context context, final PrintSpooler queue) {
        super();
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)queue, "queue");
        this.context = context;
        this.queue = queue;
        // Each manager gets a new CompletableJob, which is combined with Z2.n_2.a.i to build its
        // scope.
        kotlinx.coroutines.CompletableJob job = U2.B_2.d();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = U2.K_2.a;
        this.scope = U2.B_2.b(X3.u_2.g0(job, Z2.n_2.a.i));
    }
}
