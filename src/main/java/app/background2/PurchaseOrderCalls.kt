package app.background2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.features.store.StoreViewModel

/**
 * The purchase order's receive (kind 3) and cancel (kind 4) calls of CashierSuspendLambda, which
 * app.printer.ui.PrinterActionHandler launches. Arguments in that group's order: the view model, the
 * order's state, the payment type's state (3) or the callback run after the cancel (4), the error
 * text and the loading flag. A failure shows its message (or a fixed text); loading ends either way.
 */
@Suppress("UNCHECKED_CAST")
class PurchaseOrderCalls(
    private val viewModel: StoreViewModel,
    private val order: MutableState<PurchaseOrderDto>,
    private val paymentTypeOrDone: Any?,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val outcome = viewModel.receive(order.value.id, (paymentTypeOrDone as MutableState<String>).value)
            outcome.onSuccess { order.value = it }
            outcome.exceptionOrNull()?.let { error.value = it.message ?: "Не удалось принять заказ" }
        } else {
            val outcome = viewModel.cancel(order.value.id)
            outcome.onSuccess { (paymentTypeOrDone as Function0<*>).invoke() }
            outcome.exceptionOrNull()?.let { error.value = it.message ?: "Не удалось отменить заказ" }
        }
        loading.value = false
    }
}
