package order

import app.cart.CartUiState
import app.cart.ManualPrintUiState
import app.cart.MoveUiState

/*
 * The table order's states under the names TableDetailViewModel uses for them (the classes are app.cart's).
 */

/** A table's cart: its lines, server order, local details and send state. */
typealias TableCart = CartUiState

/** The precheck printing indicator of a table. */
typealias ManualPrintState = ManualPrintUiState

/** The state of moving an order to another table. */
typealias MoveState = MoveUiState

/** An empty cart (no lines, no server order). */
fun TableCart(): CartUiState = app.cart.CartUiState()

/** Idle, printing ([inProgress]) or finished with a [message] (an error when [isError]). */
fun ManualPrintState(message: String? = null, inProgress: Boolean = false, isError: Boolean = message != null): ManualPrintUiState =
    ManualPrintUiState(message, (if (inProgress) 0 else 1) or (if (message == null) 2 else 0) or (if (isError) 0 else 4))

/** Idle, moving ([isMoving]) or failed with [error]. */
// (isMoving first: the state's own constructor takes the message first)
fun MoveState(isMoving: Boolean = false, error: String? = null): MoveUiState = MoveUiState(error, isMoving)
