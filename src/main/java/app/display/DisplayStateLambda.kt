package app.display

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * Потоки, на которые переключается экран покупателя при смене входных данных.
 */
internal class DisplayStateLambda(private val controller: DisplayController) {

    /** В режиме BROADCAST повторяет [DisplayController.displayState], иначе выдаёт null. */
    fun forMode(mode: DisplayMode?): Flow<CustomerDisplayState?> =
        if (mode == DisplayMode.BROADCAST) controller.displayState else flowOf(null)

    /**
     * Явно заданное состояние показывается как есть; иначе показывается заказ
     * источника или сообщения, а без заказа — [CustomerDisplayState.IDLE].
     */
    fun forInputs(inputs: Triple<String?, DisplaySource?, CustomerDisplayState?>): Flow<CustomerDisplayState> {
        val override = inputs.third
        if (override != null) return flowOf(override)
        val source = inputs.second
        // When a source is set, its orderId is used even if it is null and the message is ignored,
        // so a source without an order shows IDLE.
        val orderId = if (source != null) source.orderId else inputs.first
        if (orderId == null) return flowOf(CustomerDisplayState.IDLE)
        // combine emits nothing until the order, menu and tables flows have each emitted at least
        // once.
        return combine(
            controller.orderStore.observeCart(orderId),
            controller.menuStore.state,
            controller.tableStore.tables,
        ) { order, menu, tables ->
            BuildDisplayState(controller, orderId, source, null).l(order, menu, tables, null) as CustomerDisplayState
        }
    }
}
