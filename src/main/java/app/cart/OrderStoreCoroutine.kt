/*
 * The overload is picked by argument type: a TableDto list goes to syncTables, a String goes to
 * syncOrder, and no extra argument calls dao.deleteAll.
 */
package app.cart

import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.features.table.OrderStore

// Ошибки во всех трёх функциях игнорируются.
suspend fun OrderStoreCoroutine(store: OrderStore, input: List<TableDto>) {
    runCatching { store.syncTables(input) }
}

suspend fun OrderStoreCoroutine(store: OrderStore, input: String) {
    runCatching { store.syncOrder(input) }
}

suspend fun OrderStoreCoroutine(store: OrderStore) {
    runCatching { store.dao.deleteAll() }
}
