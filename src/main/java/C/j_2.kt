package C

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.features.payment.PaymentViewModel

/**
 * R8 suspend lambda group (O numbering) of LaunchedEffect bodies (receiver, argument, completion, kind).
 * Kind 8: the payment screen opened for a table: PaymentViewModel.onOpen(tableId) (keyed on the table).
 */
class j_2(private val receiver: Any?, private val argument: Any?, completion: Continuation<*>?, private val kind: Int) :
    I2.e_2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun g(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                8 -> (receiver as PaymentViewModel).onOpen(argument as String)
                else -> throw IllegalStateException("C.j_2: no body for kind $kind")
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
