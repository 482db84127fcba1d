@file:JvmName("CartEdits")

package cart

import app.cart.CartUiState

/** Keeps the cart as it stood before its first edit (see app.cart.prepareForEdit). */
fun prepareForEdit(state: CartUiState): CartUiState = app.cart.prepareForEdit(state)
