package app.store

import ru.bravevio.cashier.core.network.dto.StoreProductDto

/** One product in the supplier-store cart and the quantity ordered. */
data class StockEntry(@JvmField val product: StoreProductDto, @JvmField val quantity: Double)
