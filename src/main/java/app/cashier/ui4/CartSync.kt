@file:JvmName("CashierScreensKt")
@file:JvmMultifileClass

package app.cashier.ui4

import app.cart.CartLine
import app.cart.CartLineCompanion
import app.cart.CartUiState
import app.cart.copy
import ru.bravevio.cashier.core.network.dto.OrderDto

/** The cart shows only what the server has: no unsent edits and no send under way (the socket may update it). */
fun isPlainOrder(cart: CartUiState): Boolean = !cart.dirty && !cart.isSyncing

/** The cart as the server's [order] has it: its lines, details and the order itself. */
@Suppress("UNCHECKED_CAST")
fun applyOrderUpdate(cart: CartUiState, order: OrderDto): CartUiState = cart.copy(
    items = CartLineCompanion.mergeOrderItems(order) as List<CartLine>,
    serverOrder = order,
    isLoading = false,
    comment = order.comment,
    customerPhone = order.clientPhone,
    deliveryAddress = order.deliveryAddress,
    errorMessage = null,
)
