package app.settings

/** The server-choice settings under the name PageLoader takes them by. */
typealias Settings = app.state.AppStateHolder

/** The row ActionDispatcher kind 12 hands on: a queued operation of the settings' outbox card (OutboxQueueContent «Убрать»). */
typealias PrinterRow = app.fiscal.shift.StuckOpRow
