/*
 * Calls two store endpoints through ApiCalls.call, each under its own tag, and returns only the
 * list part of each response.
 */
package app.store

import app.cashier.tasks.ApiCalls
import app.network.CashierApi
import logging.LogCategory
import ru.bravevio.cashier.core.network.dto.PurchaseOrdersResponse
import ru.bravevio.cashier.core.network.dto.StoreSuppliersResponse

class StoreService(val api: CashierApi) {

    suspend fun fetchOrders(): Any? {
        // All three order filters are passed as null, and a response of another type makes the
        // cast throw ClassCastException.
        val response = ApiCalls.call(
            { api.fetchStoreOrders(null, null, null) },
            "store.orders",
            LogCategory.NETWORK
        ) as PurchaseOrdersResponse
        return response.results
    }

    suspend fun fetchSuppliers(): Any? {
        // Both supplier arguments are null, and only the suppliers field of the response is
        // returned.
        val response = ApiCalls.call(
            { api.fetchStoreSuppliers(null, null) },
            "store.suppliers",
            LogCategory.NETWORK
        ) as StoreSuppliersResponse
        return response.suppliers
    }
}
