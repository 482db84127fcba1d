package app.coroutines

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.features.store.StoreViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The supplier store's suspend blocks as app.cashier.ui2.PrinterActionLambda launches them. Kind 7 is the purchase
 * order's «Отменить заказ»: the order is cancelled in the back office, the sheet shows the cancelled order and
 * [onDone] runs; a refusal is shown under the button. [busy] is cleared either way.
 */
class MultiTaskSuspendLambda(
    private val viewModel: StoreViewModel,
    private val order: MutableState<Any?>,
    private val onDone: I2.a<*>,
    private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            viewModel.cancel((order.value as PurchaseOrderDto).id)
                .onSuccess { order.value = it; onDone.invoke() }
                .onFailure { error.value = it.message ?: "Не удалось отменить заказ" }
            busy.value = false
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
