/*
 * Picks a store API call by kind: 0 fetches store orders, any other value fetches suppliers,
 * passing null for every argument.
 */
package app.store

class ApiCallLambda(
    private val kind: Int,
    private val service: StoreService
) {
    suspend fun invokeSuspend(): Any? {
        return when (kind) {
            0 -> service.api.fetchStoreOrders(null, null, null)
            else -> service.api.fetchStoreSuppliers(null, null)
        }
    }
}
