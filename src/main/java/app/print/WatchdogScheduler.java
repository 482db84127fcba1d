/*
 * Runs one pending task per instance on a single-thread daemon executor shared by all instances.
 * arm cancels any previous future without interrupting it and schedules IndexedRunnable(2, this)
 * after delayMillis. disarm only cancels.
 */
package app.print;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.cashier.flows.IndexedRunnable;

public final class WatchdogScheduler {
    private static final WatchdogSchedulerCompanion Companion = new WatchdogSchedulerCompanion();
    /**
     * A single executor serves every instance, so tasks from all watchdogs run one at a time on
     * the one printer-watchdog thread.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(0));
    public volatile boolean armed;
    public ScheduledFuture scheduled;
    public final I2.a clock;

    public WatchdogScheduler(I2.a clock) {
        this.clock = clock;
    }

    public final void arm(long delayMillis) {
        Future previous = this.scheduled;
        if (previous != null) {
            // cancel(false) lets a task that has already started run to its end. Only a task that
            // has not started yet is dropped.
            previous.cancel(false);
        }
        IndexedRunnable task = new IndexedRunnable(2, this);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.scheduled = executor.schedule(task, delayMillis, unit);
    }

    public final void disarm() {
        Future previous = this.scheduled;
        // scheduled still points at the cancelled future afterwards, and cancelling it again in
        // arm has no further effect.
        if (previous != null) {
            previous.cancel(false);
        }
    }
}
