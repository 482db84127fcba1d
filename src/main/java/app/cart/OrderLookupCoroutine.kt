package app.cart

import app.kassa.ApiException
import kotlin.coroutines.cancellation.CancellationException
import ru.bravevio.cashier.features.table.OrderStore

// Ошибки удаления игнорируются.
suspend fun OrderDeleteCoroutine(store: OrderStore, tableId: String) {
    runCatching { store.dao.deleteByTable(tableId) }
}

/** Ищет заказы стола без оплаченных; ошибка возвращается в [Result]. */
suspend fun OrderLookupCoroutine(store: OrderStore, tableId: String): Result<TableOrders> {
    return try {
        // Every Throwable except cancellation becomes a failure instead of being thrown.
        Result.success(store.lookup(tableId, includePaid = false))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/** Ищет заказы стола вместе с оплаченными; при сетевой ошибке стол помечается. */
suspend fun OrderLookupWithPaidCoroutine(store: OrderStore, tableId: String) {
    // The lookup result is discarded. Only failures matter here.
    val result = runCatching { store.lookup(tableId, includePaid = true) }
    val failure = result.exceptionOrNull()
    // Only a network ApiException marks the link lost. Other failures are ignored.
    if (failure is ApiException && failure.isNetworkError()) {
        store.markLinkLost(tableId)
    }
}
