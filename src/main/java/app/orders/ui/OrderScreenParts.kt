@file:JvmName("OrderScreens")

package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.format.CashierComposables
import app.format.ChoiceChip
import app.format.ComparisonUtils
import app.format.EmptyState
import ru.bravevio.cashier.features.orders.OrderStatus
import ru.bravevio.cashier.features.orders.OrdersViewModel
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.format.MoneyAndDateFormatter
import app.support.CommonUtils
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderPaymentDto

/*
 * The two order composables the screen holders' restart lambdas call (MultiActionLambda kind 1, ValueActionLambda),
 * under the class name they use. The other version's OrderScreens.java (kept out) draws the same: OrderCard (status,
 * time, «Состав», «Оплата», «О заказе») and OrderExpandableCard (a header row that opens the details).
 * OrdersScreen is the orders tab (stock.StockScreenKt, the router's tab 1), put together from this version's pieces of
 * it: the search box (OrderScreens.OrdersListContent's «Номер заказа или телефон»), the status chips («Все» and one per status),
 * the pull-to-refresh list (spinner, «Заказов нет», the orders).
 */

/** An order's details: status and creation time, its items, its payments and where it comes from. */
@Composable
fun orderDetails(order: OrderDto) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CommonUtils.OrderStatusChip(order.status, null)
            if (order.paidFromApp) secondary("Оплачен в приложении")
            secondary(MoneyAndDateFormatter.formatLongDateTime(order.createdAt))
        }
        Text("Состав", style = MaterialTheme.typography.titleSmall)
        for (item in order.items) {
            val note = item.modifiers.joinToString(", ") { it.name }.ifBlank { null }
            valueRow(item.name, MoneyAndDateFormatter.formatPrice(item.total),
                item.quantity.toString() + " × " + MoneyAndDateFormatter.formatPrice(item.price))
            if (note != null) secondary(note)
            item.comment?.takeIf { it.isNotBlank() }?.let { secondary("«$it»") }
        }
        if (order.discount.signum() > 0 || order.subtotal.compareTo(order.total) != 0) {
            valueRow("Подытог", MoneyAndDateFormatter.formatPrice(order.subtotal), null)
        }
        if (order.discount.signum() > 0) valueRow("Скидка", MoneyAndDateFormatter.formatPrice(order.discount.negate()), null)
        valueRow("Итого", MoneyAndDateFormatter.formatPrice(order.total), null)
        if (order.payments.isNotEmpty()) {
            Text("Оплата", style = MaterialTheme.typography.titleSmall)
            for (payment in order.payments) {
                payment as OrderPaymentDto
                valueRow(payment.method, MoneyAndDateFormatter.formatPrice(payment.amount), payment.status)
            }
        }
        Text("О заказе", style = MaterialTheme.typography.titleSmall)
        val place = order.tableNumber?.let { (if (order.zone?.lowercase() == "takeaway") "Вынос " else "Стол ") + it }
        place?.let { valueRow("Место", it, null) }
        order.clientPhone?.takeIf { it.isNotBlank() }?.let { valueRow("Телефон", it, null) }
        order.deliveryAddress?.takeIf { it.isNotBlank() }?.let { valueRow("Адрес доставки", it, null) }
        order.completedAt?.let { valueRow("Завершён", MoneyAndDateFormatter.formatDateTime(it), null) }
        order.comment?.takeIf { it.isNotBlank() }?.let { valueRow("Комментарий", it, null) }
    }
}

/** An order's row in a list: number, time and total; a tap calls onClick, and while expanded its details follow. */
@Composable
fun orderCard(order: OrderDto, expanded: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(Modifier.weight(1f)) {
                Text("Заказ №" + order.number, style = MaterialTheme.typography.titleMedium)
                secondary(MoneyAndDateFormatter.formatDateTime(order.createdAt))
            }
            CommonUtils.OrderStatusChip(order.status, null)
            Text(MoneyAndDateFormatter.formatPrice(order.total), style = MaterialTheme.typography.titleMedium)
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                if (expanded) "Свернуть" else "Подробнее")
        }
        if (expanded) {
            HorizontalDivider()
            orderDetails(order)
        }
    }
}

@Composable
private fun valueRow(title: String, value: String, subtitle: String?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyMedium)
            subtitle?.let { secondary(it) }
        }
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun secondary(text: String) =
    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)

/** The orders tab: the search box and the status chips, then the orders (pull to refresh); a tapped order opens its details. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrdersScreen(modifier: Modifier, ordersViewModel: OrdersViewModel?) {
    val viewModel = ordersViewModel ?: run {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        viewModel(OrdersViewModel::class.java, owner, null, CashierComposables.viewModelFactory(owner, currentComposer), extras)
    }
    @Suppress("UNCHECKED_CAST")
    val state = (viewModel.state as StateFlow<OrdersUiState>).collectAsState().value
    val expanded = remember { mutableStateMapOf<String, Boolean>() }
    LaunchedEffect(viewModel) { viewModel.refresh() }
    Column(modifier.fillMaxSize()) {
        Box(Modifier.padding(start = theme.Dimens.screenPadding.dp, top = 8.dp, end = theme.Dimens.screenPadding.dp)) {
            ComparisonUtils.SearchField(state.query, { query: Any? -> viewModel.setQuery(query as String) }, null,
                "Номер заказа или телефон", null, currentComposer, 0, 20)
        }
        LazyRow(contentPadding = PaddingValues(horizontal = theme.Dimens.screenPadding.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item { ChoiceChip("Все", state.statusFilter == null, { viewModel.selectStatus(null) }, Modifier, null, true) }
            items(OrderStatus.values().toList()) { status ->
                ChoiceChip(status.title, state.statusFilter == status, { viewModel.selectStatus(status) }, Modifier, null, true)
            }
        }
        PullToRefreshBox(state.isLoading, { viewModel.refresh() }, Modifier.fillMaxSize()) {
            when {
                state.isLoading && state.orders.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color(theme.Colors.progress.toULong()), strokeWidth = 2.dp)
                }
                state.orders.isEmpty() -> EmptyState(state.errorMessage ?: "Заказов нет", Modifier.fillMaxSize(),
                    Icons.AutoMirrored.Outlined.ReceiptLong,
                    if (state.errorMessage != null) "Потяните вниз, чтобы повторить" else "За смену пока ничего не пробили", null)
                else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(theme.Dimens.screenPadding.dp),
                    verticalArrangement = Arrangement.spacedBy(theme.Dimens.listSpacing.dp)) {
                    items(state.orders, key = { it.id }) { order ->
                        orderCard(order, expanded[order.id] == true) { expanded[order.id] = expanded[order.id] != true }
                    }
                }
            }
        }
    }
}
