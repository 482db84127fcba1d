package app.sync

/** What the outbox does with an op after the server's answer (see classifySyncResult). */
enum class SyncOutcome { APPLIED, RETRY, FAILED, REJECTED }

/** The table ids and server order ids that queued ops still touch. */
data class TableOutboxState(val tableIds: Set<String>, @JvmField val orderIds: Set<String>)
