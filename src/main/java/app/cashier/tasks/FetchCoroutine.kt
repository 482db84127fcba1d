/*
 * Runs one argument-free remote read chosen by kind, casting target to the owner type for that
 * kind and returning the api call's result. Any kind other than 0 to 4 treats target as a
 * ConnectionTask and invokes it.
 */
package app.cashier.tasks

import app.catalog.CatalogSource
import app.kassa.coroutines.ConnectionTask
import app.orders.ui.OrderRepository
import shift.ShiftRemoteSource
import app.store.PurchaseOrderSource

/**
 * Argument-free suspend request chosen by [kind]; [target] is the object that owns the API.
 */
class FetchCoroutine(
    private val kind: Int,
    private val target: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> (target as TablesFetcher).api.getTables()
            1 -> (target as CatalogSource).api.getCatalog()
            2 -> (target as OrderRepository).api.getOrders()
            3 -> (target as ShiftRemoteSource).api.getCurrentShift()
            4 -> (target as PurchaseOrderSource).api.getPurchaseOrders()
            else -> (target as ConnectionTask).invoke()
        }
}
