package app.db

/** The outbox row under the package OutboxSync imports it from. */
typealias OutboxOpEntity = entities.OutboxOpEntity
