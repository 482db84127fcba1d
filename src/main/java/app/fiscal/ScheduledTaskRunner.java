package app.fiscal;

import app.print.NamedDaemonThreadFactory;
import app.print.SocketCloser;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Holds a callback, a running flag and the pending scheduled task; the single-thread scheduler
 * is shared by all instances.
 */
public final class ScheduledTaskRunner {

    private static final ScheduledTaskRunnerCompanion Companion = new ScheduledTaskRunnerCompanion();

    public final SocketCloser callback;

    /**
     * Volatile, so a write from one thread is seen by the scheduler thread on its next read.
     */
    public volatile boolean running;

    public ScheduledFuture scheduledFuture;

    /**
     * Static and single-threaded, so tasks from every runner run one at a time and a slow task
     * delays all the others.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(2));

    public ScheduledTaskRunner(SocketCloser callback) {
        this.callback = callback;
    }
}
