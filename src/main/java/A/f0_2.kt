package A

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * R8 suspend lambda group (O numbering) of LaunchedEffect bodies (key, requester, flag, completion, kind).
 * Kind 19: the cash change block of the payment screen, keyed on the cash received: while its change options
 * are expanded, a new amount scrolls the block into view.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class f0_2(private val key: Any?, private val requester: Any?, private val flag: Any?, completion: Continuation<*>?, private val kind: Int) :
    I2.e_2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun g(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                19 -> if ((flag as MutableState<*>).value == true) {
                    (requester as BringIntoViewRequester).bringIntoView()
                }
                else -> throw IllegalStateException("A.f0_2: no body for kind $kind")
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
