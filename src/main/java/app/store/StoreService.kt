package app.store

import app.kassa.KassaApi
import app.logging.LogCategory
import network.runRequest
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto
import ru.bravevio.cashier.core.network.dto.PurchaseOrdersResponse
import ru.bravevio.cashier.core.network.dto.StoreSuppliersResponse

class StoreRepository(val api: KassaApi) {

    suspend fun getOrders(): List<PurchaseOrderDto> {
        // All filters are null. A response of another type makes the cast throw to the caller.
        val response = runRequest(
            { api.getPurchaseOrders(null, null, null) },
            "store.orders",
            LogCategory.NETWORK
        ) as PurchaseOrdersResponse
        return response.results as List<PurchaseOrderDto>
    }

    suspend fun getSuppliers(): List<StoreSupplierDto> {
        // Filters are null. A mismatched response type throws from the cast.
        val response = runRequest(
            { api.searchStoreSuppliers(null, null) },
            "store.suppliers",
            LogCategory.NETWORK
        ) as StoreSuppliersResponse
        return response.results as List<StoreSupplierDto>
    }
}
