package app.cart

import kotlin.collections.emptyList
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.OrderDto

/** A fresh cart: no lines, no server order, not loaded. */
fun CartUiState(): CartUiState =
    CartUiState(emptyList<CartLine>(), null, false, false, false, false, null, null, null, null, emptyList<ItemChangeReq>(), null, null, false, null, null, false, false)

/** The named copy the Kotlin callers use; like the state's own copy, a copy counts as loaded unless told. */
fun CartUiState.copy(
    items: List<CartLine> = this.items,
    serverOrder: OrderDto? = this.serverOrder,
    dirty: Boolean = this.dirty,
    isLoading: Boolean = this.isLoading,
    isLoaded: Boolean = true,
    isSyncing: Boolean = this.isSyncing,
    comment: String? = this.comment,
    customerPhone: String? = this.customerPhone,
    deliveryAddress: String? = this.deliveryAddress,
    errorMessage: String? = this.errorMessage,
    itemChanges: List<ItemChangeReq> = this.itemChanges,
    clientRequestId: String? = this.clientRequestId,
    draftBase: CartBase? = this.draftBase,
    serverUnknown: Boolean = this.serverUnknown,
    restoredOrderId: String? = this.restoredOrderId,
    notice: String? = this.notice,
    leftover: Boolean = this.leftover,
    pushed: Boolean = this.pushed,
): CartUiState = CartUiState(
    items, serverOrder, dirty, isLoading, isLoaded, isSyncing, comment, customerPhone, deliveryAddress,
    errorMessage, itemChanges, clientRequestId, draftBase, serverUnknown, restoredOrderId, notice, leftover, pushed,
)

/**
 * Before the first edit of a cart, keeps the cart as it stood in [CartUiState.draftBase], which
 * [CartUiState.isDraftChanged] compares against; a cart that has one keeps it.
 */
fun prepareForEdit(state: CartUiState): CartUiState =
    if (state.draftBase != null) state
    else state.copy(
        isLoaded = state.isLoaded,
        draftBase = CartBase(state.items, state.comment, state.customerPhone, state.deliveryAddress, state.itemChanges, state.dirty, state.isLoaded),
    )
