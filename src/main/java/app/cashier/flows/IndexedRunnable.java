package app.cashier.flows;

import app.print.WatchdogScheduler;

/** Runnable chosen by kind: 2 fires a print watchdog (marks it armed, then runs its action). */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        WatchdogScheduler watchdog = (WatchdogScheduler) target;
        watchdog.armed = true;
        watchdog.clock.invoke();
    }
}
