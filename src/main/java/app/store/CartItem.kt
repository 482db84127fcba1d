package app.store

import ru.bravevio.cashier.core.network.dto.StoreProductDto

/** One product in the supplier-store cart and the quantity ordered. */
data class CartItem(@JvmField val product: StoreProductDto, @JvmField val quantity: Double)

/** The cart entry under the name OrderStore gives it. */
typealias StockEntry = CartItem
