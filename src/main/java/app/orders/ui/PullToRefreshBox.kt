package app.orders.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.format.CashierComposables
import components.CashierComponents
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.orders.OrderStatus
import ru.bravevio.cashier.features.orders.OrdersViewModel

/**
 * The orders list inside OrdersScreen's pull-to-refresh box (PullToRefreshContent builds it, with its captures in its
 * order): the search box and status chips (OrdersListContent, pinned; its fade shows once the list is scrolled), the
 * count and revenue (ReceiptSummaryList, the revenue unless the device config hides it), then the loading row
 * (OrderComposables.titleSlot), the empty state, or the orders: collapsed rows that select the order for the detail
 * pane in the wide layout, expandable cards in the narrow one, each titled with the number template.
 */
class PullToRefreshBox(
    private val viewModel: OrdersViewModel,
    private val wide: Boolean,
    private val uiState: State<*>,
    private val scrolled: State<*>,
    private val hideRevenue: Boolean,
    private val online: State<*>,
    private val hasFilters: Boolean,
    private val numberTemplate: String,
    private val selectedOrder: OrderDto?,
    private val selectedOrderId: MutableState<*>,
    private val expandedIds: Y.r<String>,
) : I2.c_2<Any?, Any?> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as LazyListScope
        val state = uiState.value as OrdersUiState
        scope.stickyHeader("header") {
            val onQuery = remember(viewModel) { I2.c_2<Any?, Any?> { viewModel.setQuery(it as String) } }
            val onStatus = remember(viewModel) { I2.c_2<Any?, Any?> { viewModel.selectStatus(it as OrderStatus?) } }
            OrderScreens.OrdersListContent(state.query, onQuery, state.statusFilter, onStatus, wide,
                if (scrolled.value == true) OrderScreens.ITEM_GAP else 0f, O.p_2.of(currentComposer), 0)
        }
        scope.item("summary") {
            OrderScreens.ReceiptSummaryList(state.orders, hideRevenue, online.value != true, O.p_2.of(currentComposer), 0)
        }
        when {
            state.isLoading && state.orders.isEmpty() -> scope.item("loading") { OrderComposables.titleSlot.f(this, currentComposer, 0) }
            state.orders.isEmpty() -> scope.item("empty") {
                val error = state.errorMessage
                CashierComponents.emptyHeader(error ?: if (hasFilters) "Ничего не найдено" else "Заказов нет", Modifier,
                    if (error != null) Q2.m_2.r() else if (hasFilters) r0.c_2.M() else L2.a.y(),
                    when {
                        error != null -> "Потяните вниз, чтобы повторить"
                        hasFilters -> "Смените статус или запрос — заказы ищутся по номеру и телефону"
                        else -> "За смену пока ничего не пробили"
                    }, null, currentComposer, 0, 18)
            }
            else -> scope.items(state.orders.size, { state.orders[it].id }) { index ->
                val order = state.orders[index]
                Column {
                    if (wide) {
                        val onClick = remember(order) { OrderActionLambda(order, selectedOrderId, 0) }
                        OrderScreens.OrderCollapsedRow(order, numberTemplate, order.id == selectedOrder?.id, onClick,
                            O.p_2.of(currentComposer), 8)
                    } else {
                        val onClick = remember(order) { OrderActionLambda(expandedIds, order) }
                        OrderScreens.OrderExpandableCard(order, numberTemplate, expandedIds.contains(order.id), onClick,
                            O.p_2.of(currentComposer), 8)
                    }
                    if (index < state.orders.lastIndex) CashierComposables.Divider(null, 0L, currentComposer, 0, 3)
                }
            }
        }
        return Unit
    }
}
