/*
 * Provides suspend helpers that feed a FlowCollector. Two of them collect an order flow for a
 * payment or table view model. The other two run a caller-supplied transform over one or four
 * inputs and emit its single result.
 */
package app.cashier.ui

import app.cart.CartUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

import ru.bravevio.cashier.features.payment.PaymentViewModel
import ru.bravevio.cashier.features.table.TableDetailViewModel

internal class OrderLookupContinuation {
    suspend fun lookupForPayment(collector: FlowCollector<Any?>, input: Any?, model: PaymentViewModel) {
        // A null input emits one default CartUiState. Any other input must be a String order id,
        // or the cast throws ClassCastException.
        val rawFlow = if (input == null) flowOf(CartUiState()) else model.orderStore.g(input as String)
        // collect suspends until the store flow completes and forwards every value to the
        // collector.
        rawFlow.collect(collector)
    }

    suspend fun lookupForTable(collector: FlowCollector<Any?>, input: Any?, model: TableDetailViewModel) {
        val rawFlow = if (input == null) flowOf(CartUiState()) else model.orderStore.g(input as String)
        rawFlow.collect(collector)
    }

    suspend fun transformAndEmit(collector: FlowCollector<Any?>, input: Any?, transform: suspend (Any?) -> Any?) {
        val value: Any? = transform.invoke(input)
        collector.emit(value)
    }

    suspend fun mapSettings(
        collector: FlowCollector<Any?>,
        printerState: Any?,
        flagState: Any?,
        profileState: Any?,
        extra: Any?,
        transform: suspend (Any?, Any?, Any?, Any?) -> Any?,
    ) {
        val value = transform(printerState, flagState, profileState, extra)
        collector.emit(value)
    }
}
