/*
 * Creates daemon threads named by the kind fixed at construction: 0 gives printer-watchdog, 1
 * gives fiscat-io, and any other value gives fiscat-guard. Because they are daemon threads, they
 * do not keep the JVM running by themselves.
 */
package app.print;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedDaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable, "printer-watchdog");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread1 = new Thread(runnable, "fiscat-io");
                thread1.setDaemon(true);
                return thread1;
            default:
                Thread thread2 = new Thread(runnable, "fiscat-guard");
                thread2.setDaemon(true);
                return thread2;
        }
    }
}
