package app.display

import app.menu.MenuUiState

/*
 * DisplayController's own names for what the rest of the app calls otherwise: the payment in progress (its
 * source; the table it is for is the order shown) and the menu's items.
 */

typealias DisplaySource = PaymentContext

val PaymentContext.orderId: String? get() = tableId

val MenuUiState.items get() = categories
