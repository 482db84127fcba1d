package app.print;

/** Companion of WatchdogScheduler; it holds nothing. */
public final class WatchdogSchedulerCompanion {
}
