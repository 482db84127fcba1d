/*
 * Loads a table's order through OrderStore: it refreshes now or after a 400 ms pause, or fetches
 * it straight from the API and wraps it in an OrderHolder.
 */
package app.cart

import kotlinx.coroutines.delay
import ru.bravevio.cashier.features.table.OrderStore

suspend fun OrderFetchCoroutine(store: OrderStore, tableId: String) {
    store.refresh(tableId)
}

suspend fun OrderHolderCoroutine(store: OrderStore, tableId: String): OrderHolder {
    val dto = store.api.fetchOrder(tableId)
    return OrderHolder(dto)
}

suspend fun DelayedOrderFetchCoroutine(store: OrderStore, tableId: String) {
    delay(400L)
    store.refresh(tableId)
}
