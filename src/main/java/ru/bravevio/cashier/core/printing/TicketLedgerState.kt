package ru.bravevio.cashier.core.printing

import kotlinx.serialization.Serializable

/**
 * What a waiter-ticket ledger (app.print.PrintQueueRegistry) keeps across restarts: when each queued and
 * each pending ticket id was last touched (ms), the print issues recorded per id, and when those were
 * recorded.
 */
@Serializable
class TicketLedgerState(
    @JvmField val queued: Map<String, Long>,
    @JvmField val pending: Map<String, Long>,
    @JvmField val issues: Map<String, List<String>>,
    @JvmField val issueStamps: Map<String, Long>,
)
