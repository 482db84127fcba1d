/*
 * Loads one page of orders: null or blank date bounds become null before the request, and the
 * orders field of the response is returned.
 */
package app.orders.ui

import app.cashier.tasks.ApiCalls.call
import app.cashier.tasks.LogCategory

class OrdersListContinuation(
    val repository: OrderRepository,
    val from: String?,
    val to: String?,
    val page: Int,
) {
    suspend fun doResume(): Any {
        val from = from?.takeIf { it.isNotBlank() }
        val to = to?.takeIf { it.isNotBlank() }

        return call("orders.list", LogCategory.ORDER) {
            repository.api.listOrders(
                from,
                to,
                null,
                null,
                page,
                0,
            )
        }.orders
    }
}
