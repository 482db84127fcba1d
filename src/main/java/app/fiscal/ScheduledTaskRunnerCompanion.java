package app.fiscal;

/** The companion object of ScheduledTaskRunner; it holds nothing (the executor is static). */
public final class ScheduledTaskRunnerCompanion {
}
