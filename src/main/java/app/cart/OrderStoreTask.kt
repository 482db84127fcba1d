package app.cart

import kotlin.coroutines.Continuation
import ru.bravevio.cashier.features.table.TableOrderStore

/**
 * The table-cart store's background blocks, by kind (SyncCoordinatorTask launches them in the store's scope):
 * 2 after the reset (the device unpaired) = the carts saved on the device are deleted. Errors are ignored.
 */
class OrderStoreCoroutine(private val store: TableOrderStore, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            2 -> runCatching { store.dao.deleteAll() }
            else -> throw IllegalStateException("OrderStoreCoroutine kind $kind")
        }
    }
}
