package app.print

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The printer dialog's «Создать в админке» (app.cashier.ui2.PrinterActionLambda mode 1): the sections the printer
 * takes that the back office lacks are created there one by one; the first refusal stops and is shown.
 */
class PrinterSaveEffect(
    private val missing: List<*>,
    private val createSection: I2.e_2<Any?, Any?, Any?>,
    private val creating: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val profile: MutableState<Any?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val create = createSection as suspend (String) -> Result<String>
        val block: suspend CoroutineScope.() -> Unit = {
            creating.value = true
            message.value = null
            for (name in missing) {
                val failure = create(name as String).exceptionOrNull()
                if (failure != null) {
                    message.value = failure.message
                    break
                }
            }
            creating.value = false
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
