package app.payment

import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The clock of the payment screen's waiting dialogs (clock state, completion, kind): kind 0 for the fiscal
 * registrar's countdown, 1 for the card terminal's; both set the clock to the current time once a second
 * for as long as the dialog is shown (the dialog reads the time waited from it).
 */
class P_2(private val clock: MutableLongState, completion: Continuation<*>?, private val kind: Int) :
    I2.e_2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun g(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            while (true) {
                delay(1000)
                clock.longValue = System.currentTimeMillis()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
