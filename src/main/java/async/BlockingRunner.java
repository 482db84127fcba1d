package async;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Made-up name of the thread guard of kotlinx.coroutines' runInterruptible (its ThreadState, internal in the
 * library): while a blocking block runs on this thread, a cancellation of the job interrupts the thread.
 * state: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class BlockingRunner implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<BlockingRunner> stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BlockingRunner.class, "state");

    private volatile int state;
    private final Thread target = Thread.currentThread();
    /** The cancellation handler's registration on the job. */
    public DisposableHandle job;

    /** The job is cancelled: interrupts the blocked thread once. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (stateUpdater.compareAndSet(this, 0, 2)) {
                target.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** The block is done: no interrupt may come after this, and one that came is cleared. */
    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (stateUpdater.compareAndSet(this, 0, 1)) {
                    job.dispose();
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                fail(current);
            }
        }
    }

    public static void fail(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
