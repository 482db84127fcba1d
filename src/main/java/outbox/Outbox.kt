package outbox

/** The outbox under the names the settings and table-detail view models import it by. */
typealias Outbox = app.sync.OutboxSync

typealias SyncReport = app.sync.SyncReport
