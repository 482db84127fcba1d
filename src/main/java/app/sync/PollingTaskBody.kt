package app.sync

/**
 * Runs one outbox step: schedules a flush when [kind] is 0, flushes the outbox otherwise.
 */
class PollingTaskBody(private val outbox: OutboxSyncManager, private val kind: Int) {
    suspend operator fun invoke() {
        // Any nonzero kind, negative included, flushes at once instead of scheduling.
        if (kind == 0) outbox.scheduleFlush() else outbox.flushOutbox()
    }
}
