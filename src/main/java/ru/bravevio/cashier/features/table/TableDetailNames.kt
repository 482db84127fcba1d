package ru.bravevio.cashier.features.table

import app.cart.CartLine
import app.cart.CartLineCompanion
import app.cart.CartUiState
import app.cart.ManualPrintUiState
import app.cart.MoveUiState
import app.kassa.ConnectivityMonitor
import app.menu.MenuStore
import app.menu.MenuUiState
import app.print.PrinterRouter
import kotlinx.coroutines.flow.Flow
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import kotlinx.coroutines.flow.StateFlow
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.features.store.DeviceConfigStore

/*
 * The names the table screen (TableDetailViewModel) uses for members that the live classes hold under other
 * names: each one reads or calls the member it stands for.
 */

// The cart of a table (app.cart.CartUiState).
val CartUiState.isDirty: Boolean get() = dirty
val CartUiState.pendingChanges: List<ItemChangeReq> get() = itemChanges
val CartUiState.isSending: Boolean get() = isSyncing
/** The failure of the last send (the cart's error message). */
val CartUiState.sendFailure: String? get() = errorMessage
/** The message shown first by the screen (the cart's error message). */
val CartUiState.message: String? get() = errorMessage
fun CartUiState.serverOrderId(): String? = orderId

/**
 * The cart with some values replaced. Each value has two names, the screen's and the store's; the one passed
 * (the one that differs from the current value) wins.
 */
fun CartUiState.copy(
    lines: List<CartLine> = this.items,
    items: List<CartLine> = this.items,
    isDirty: Boolean = this.dirty,
    dirty: Boolean = this.dirty,
    pendingChanges: List<ItemChangeReq> = this.itemChanges,
    itemChanges: List<ItemChangeReq> = this.itemChanges,
    comment: String? = this.comment,
    customerPhone: String? = this.customerPhone,
    deliveryAddress: String? = this.deliveryAddress,
    message: String? = this.errorMessage,
    sendFailure: String? = this.errorMessage,
    errorMessage: String? = this.errorMessage,
    notice: String? = this.notice,
    isSending: Boolean = this.isSyncing,
    isSyncing: Boolean = this.isSyncing,
    order: OrderDto? = this.serverOrder,
    serverOrder: OrderDto? = this.serverOrder,
    isLoading: Boolean = this.isLoading,
    isLoaded: Boolean = true,
    isRefreshing: Boolean = false,
    clientRequestId: String? = this.clientRequestId,
    restoredOrderId: String? = this.restoredOrderId,
    serverUnknown: Boolean = this.serverUnknown,
    leftover: Boolean = this.leftover,
    pushed: Boolean = this.pushed,
): CartUiState = CartUiState(
    pick(this.items, lines, items), pick(this.serverOrder, order, serverOrder), pick(this.dirty, isDirty, dirty),
    isLoading || isRefreshing, isLoaded, pick(this.isSyncing, isSending, isSyncing), comment,
    customerPhone, deliveryAddress,
    pick(this.errorMessage, message, sendFailure, errorMessage), pick(this.itemChanges, pendingChanges, itemChanges),
    clientRequestId, draftBase, serverUnknown, restoredOrderId, notice, leftover, pushed,
)

/** The first of [names] that differs from [current], else [current]. */
private fun <T> pick(current: T, vararg names: T): T { for (name in names) if (name != current) return name; return current }

// A cart line (app.cart.CartLine).
val CartLine.anchorKey: String get() = key
val CartLine.qty: Int get() = quantity
fun CartLine.withQty(qty: Int): CartLine = withQuantity(qty)

// Moving an order (app.cart.MoveUiState) and the precheck indicator (app.cart.ManualPrintUiState).
fun MoveUiState.copy(error: String? = errorMessage, isMoving: Boolean = this.isMoving): MoveUiState = MoveUiState(error, isMoving)
val ManualPrintUiState.inProgress: Boolean get() = isPrinting


// Orders and tables as the back office sends them.
val OrderDto.tableName: String? get() = tableNumber
val TableDto.name: String get() = number

/** The order with the table name and the local details replaced. */
fun OrderDto.copy(tableName: String?, clientPhone: String?, deliveryAddress: String?, comment: String?): OrderDto = OrderDto(
    id, number, clientRequestId, status, source, tableId, tableName, zone, clientPhone, deliveryAddress, comment, items, subtotal,
    discount, total, paymentStatus, isPaid, paidFromApp, createdAt, updatedAt, completedAt, waiterName, payments,
)

// The stores and devices the screen talks to.
val MenuStore.menu: StateFlow<MenuUiState> get() = state
val ConnectivityMonitor.isOnline: StateFlow<Boolean> get() = onlineFlow
val DeviceConfigStore.rights: StateFlow<List<String>?> get() = permissions
fun DeviceConfigStore.hasRight(right: String): Boolean = isFeatureEnabled(right)
/** The printer setup the table screen reads its precheck button from. */
val PrinterSettings.preferences: Flow<List<PrinterProfile>> get() = profiles
/** Whether a precheck has a printer to go to (the one PrintRouter.printInteractive would pick). */
val List<PrinterProfile>.canPrintPrecheck: Boolean get() = PrinterRouter.receiptPrinters(this).profiles.isNotEmpty()

/** A new cart line: one [qty] of a dish at [price] (the dish's price with its modifiers). */
fun CartLine(
    qty: Int,
    dishId: String,
    title: String,
    section: String?,
    sectionName: String?,
    price: java.math.BigDecimal,
    modifiers: List<ru.bravevio.cashier.core.network.dto.ModifierDto>,
): CartLine = CartLine(dishId, title, price, qty, null, section, sectionName, modifiers, emptyList<String>(), null)
