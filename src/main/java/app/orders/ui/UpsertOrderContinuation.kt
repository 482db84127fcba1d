/*
 * Creates or updates a table order. Its fields go into an UpsertTableOrderRequest sent inside
 * call, and only the order field of the response is returned.
 */
package app.orders.ui

import app.cashier.tasks.ApiCalls.call
import app.cashier.tasks.LogCategory
import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest

class UpsertOrderContinuation(
    val repository: OrderRepository,
    val orderId: String,
    val items: List<Any?>?,
    val tableId: String?,
    val guestName: String?,
    val note: String?,
    val status: String?,
    val waiterId: String?,
    val modifiers: List<Any?>?,
) {
    suspend fun doResume(): Any = call("order.upsert", LogCategory.ORDER) {
        // An empty modifiers list is sent as null, while items is passed as given, even when it is
        // empty.
        repository.api.upsertTableOrder(
            orderId,
            UpsertTableOrderRequest(
                items,
                tableId,
                guestName,
                note,
                status,
                waiterId,
                modifiers?.takeIf { it.isNotEmpty() },
            ),
        )
    }.order
}
