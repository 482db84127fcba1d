/*
 * An Executor that runs submitted tasks one after another on a delegate. execute queues a wrapped
 * task and starts a chain only when no task is active; each kind 0 wrapper calls scheduleNext when
 * it finishes, which hands the next queued task to the delegate. The active, tasks and lock fields
 * are shared by callers and the running wrapper, and kind chooses the wrapper type and whether the
 * delegate is null-checked.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final int kind;
    public final Executor delegate;
    /**
     * The task last handed to the delegate, or null if the queue was empty at the last
     * scheduleNext; while it is non-null, execute only queues.
     */
    public Runnable active;
    public final ArrayDeque tasks;
    public final Object lock;

    public final void scheduleNext() {
        switch (this.kind) {
            case 0: {
                // execute already holds lock when it calls this method; Java monitors are
                // reentrant, so this nested synchronized does not block.
                synchronized (this.lock) {
                    // poll returns null on an empty deque. That clears active, so the next execute
                    // call restarts the chain.
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.delegate.execute(runnable);
                    }
                    return;
                }
            }
        }
        // For kinds other than 0, this path takes no lock itself; the shown caller, execute, calls
        // it while holding lock.
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.lock) {
                    // Wraps the command in a kind 0 TaskRunnable, whose finally calls
                    // scheduleNext. The next task therefore starts even when this one throws.
                    this.tasks.offer(new TaskRunnable(runnable, 0, this));
                    // Starts a chain only when idle. For example, three quick calls while idle
                    // start the first task at once and queue the other two.
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                    return;
                }
            }
            default: {
                synchronized (this.lock) {
                    // Other kinds wrap the command with Q1.a(4, this, runnable, false) and use
                    // add, which for an unbounded ArrayDeque behaves like offer.
                    this.tasks.add(new Q1.a(4, this, runnable, false));
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                    return;
                }
            }
        }
    }

    public SerialExecutor(final Executor delegate, final int kind) {
        this.kind = kind;
        // Kind 1 skips the null check on delegate; every other kind requires a non-null executor.
        switch (kind) {
            case 1: {
                this.delegate = delegate;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(delegate, "executor");
                this.delegate = delegate;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
            }
        }
    }
}
