package ru.bravevio.cashier.core.printing

import kotlinx.serialization.Serializable

/**
 * What [app.print.OrderPrintCache] keeps across restarts: the counts already printed per printer and
 * order ("printer|order" → item key → quantity), the order redirects after a table move, the order each
 * item id was first counted for, and when each order last changed (ms).
 */
@Serializable
class PrintedState(
    @JvmField val printed: Map<String, Map<String, Int>>,
    @JvmField val aliases: Map<String, String>,
    @JvmField val waiterItems: Map<String, String>,
    @JvmField val touched: Map<String, Long>,
)
