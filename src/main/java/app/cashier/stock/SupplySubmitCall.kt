package app.cashier.stock

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.SupplyDto

/**
 * The supply form's submit coroutine (SupplyCreator launches it): app.background2.CashierSuspendLambda's kind 5, the one
 * kind of that lambda group the form builds (the group stays out). It raises the loading flag and clears the old error,
 * hands the request to submit (SuppliesViewModel.create), then lowers the flag and on success calls onDone, on failure
 * shows the error.
 */
class SupplySubmitCall(
    private val submit: Any?,
    private val request: Any?,
    private val loading: Any?,
    private val error: Any?,
    private val onDone: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val error = error as MutableState<String?>
        val loading = loading as MutableState<Boolean>
        // Loading is raised and the old error cleared before submitting, so a stale message never shows beside a new try.
        loading.value = true
        error.value = null
        val out = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (submit as Function2<Any?, Any?, Any?>).invoke(request as CreateSupplyRequest, continuation)
        }
        val outcome = out as Result<SupplyDto>
        loading.value = false
        outcome.onSuccess { (onDone as Function0<*>).invoke() }
        outcome.exceptionOrNull()?.let { error.value = it.message ?: "Не удалось провести поставку" }
    }
}
