/*
 * Maps each upstream value onto the collector, with vmId deciding how vm is used. Display prefs
 * are followed only in DISPLAY mode with a source set. Order ids are observed in the payment or
 * table order store, and an empty CartUiState is used when there is no id. Any other vmId treats
 * vm as a suspend function and emits its single result.
 */
package app.cashier.ui

import app.cart.CartUiState
import app.display.DisplayMode
import app.state.StateFlowHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel
import ru.bravevio.cashier.features.payment.PaymentViewModel
import ru.bravevio.cashier.features.table.TableDetailViewModel

class OrderStateCollector(
    private val vmId: Int,
    private val vm: Any,
) {

    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (vmId) {
            0 -> {
                val prefs = value as DisplayPrefs?
                val flow = if (prefs?.mode == DisplayMode.DISPLAY) run {
                    val source = prefs.source
                    if (source != null) (vm as DisplayModeViewModel).follow(source) else StateFlowHolder(1, null)
                } else StateFlowHolder(1, null)
                // emitAll suspends until the chosen flow completes or is cancelled, for example
                // when transformLatest receives newer prefs.
                collector.emitAll(flow)
            }
            1 -> {
                val orderId = value as String?
                val flow = when {
                    orderId != null -> (vm as PaymentViewModel).orderStore.observe(orderId)
                    else -> StateFlowHolder(1, CartUiState())
                }
                collector.emitAll(flow)
            }
            2 -> {
                val orderId = value as String?
                val flow = when {
                    orderId != null -> (vm as TableDetailViewModel).orderStore.observe(orderId)
                    else -> StateFlowHolder(1, CartUiState())
                }
                collector.emitAll(flow)
            }
            else -> {
                // Unlike the other branches, this emits exactly one value for each upstream item.
                val fn = vm as (suspend (Any?) -> Any?)
                val result = fn(value)
                collector.emit(result)
            }
        }
    }
}
