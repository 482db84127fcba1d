package app.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cart.CartUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The payment screen's cart snapshot (cart state, snapshot, completion, kind 0), run whenever the live cart
 * lines change: a non-empty cart is copied into the snapshot, so the lines stay shown after the payment has
 * cleared the cart.
 */
class T_2(private val cart: State<*>, private val snapshot: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int) :
    I2.e_2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun g(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val items = (cart.value as CartUiState).items
            if (items.isNotEmpty()) {
                snapshot.value = items
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
