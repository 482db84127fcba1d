/*
 * Picks a call by kind: 0 requests purchase orders for key, and any other value requests store
 * suppliers for the same key.
 */
package app.store

class NamedCallLambda(
    private val kind: Int,
    private val service: StoreService,
    private val key: String
) {
    suspend fun invokeSuspend(): Any? {
        return when (kind) {
            0 -> service.api.getPurchaseOrders(this.key)
            else -> service.api.getStoreSuppliers(this.key)
        }
    }
}
