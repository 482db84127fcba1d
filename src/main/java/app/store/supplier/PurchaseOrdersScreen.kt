@file:JvmName("PurchaseOrdersScreen")

package app.store.supplier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.format.CashierComposables
import app.format.EmptyState
import app.format.TopBars
import app.orders.ui.OrderContentLambda
import kotlinx.coroutines.CoroutineScope
import app.ui.screens2.ScreenHelpers
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.features.store.StoreViewModel
import theme.AppTheme
import theme.Dimens

// The store's purchase orders ("Мои заказы"), converted from the first commit's OrderComposables.OrdersScreen onto
// OrderStore (orders, ordersLoading, ordersError); its rows are OrderComposables.OrderRow's card over
// app.orders.ui.OrderContentLambda kind 4. OrderComposables stays out of the build (README).

private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * The orders screen: a top bar with the back action; while the first load runs, a spinner; with no orders, the
 * load error or "no orders yet"; else the orders, newest as the store gives them. A tapped order opens its details
 * dialog (ScreenHelpers.PurchaseOrderDetailsDialog).
 */
@Composable
fun OrdersScreen(vm: StoreViewModel, onBack: () -> Unit, modifier: Modifier) {
    val orders by vm.store.orders.collectAsState()
    val loading by vm.store.ordersLoading.collectAsState()
    val error by vm.store.ordersError.collectAsState()
    var selected by remember { mutableStateOf<PurchaseOrderDto?>(null) }
    // The orders load once when the screen opens: the first commit's StoreLoadCoroutine, branch 0 (loadOrders).
    val load = remember(vm) { StoreLoadCoroutine(vm, null, 0) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, load as suspend CoroutineScope.() -> Unit)
    Column(modifier.fillMaxSize().background(color(AppTheme.colors().background), RectangleShape)) {
        TopBars.topBar("Мои заказы", Modifier, null, onBack, false, null, null, currentComposer, 0, 0)
        if (loading && orders.isEmpty()) {
            CashierComposables.LoadingIndicator(Modifier.fillMaxSize(), 0f, currentComposer, 0, 2)
        } else if (orders.isEmpty()) {
            val message = error
            EmptyState(
                if (message != null) "Не удалось загрузить" else "Пока нет заказов",
                Modifier,
                if (message != null) Icons.Outlined.ErrorOutline else Icons.AutoMirrored.Outlined.ReceiptLong,
                message ?: "Оформите первый заказ в магазине поставщиков",
                null,
            )
        } else {
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(Dimens.defaultPadding.dp, Dimens.small.dp, Dimens.defaultPadding.dp, Dimens.xlarge.dp),
                verticalArrangement = Arrangement.spacedBy(Dimens.small.dp),
            ) {
                items(orders, key = { it.id }) { order -> OrderRow(order, true) { selected = order } }
            }
        }
    }
    val order = selected
    if (order != null) {
        ScreenHelpers.PurchaseOrderDetailsDialog(vm, order, F2.a_2<Unit> { selected = null }, currentComposer, 0)
    }
}

/**
 * One order, as the first commit's OrderComposables.OrderRow draws it: a selectable card whose row content is
 * app.orders.ui.OrderContentLambda's order row (kind 4: the supplier's picture with showAvatar, name, status badge,
 * positions and creation time, the total on the name's baseline).
 */
@Composable
fun OrderRow(order: PurchaseOrderDto, showAvatar: Boolean, onClick: () -> Unit) {
    val content = rememberComposableLambda(-155437441, true, OrderContentLambda(showAvatar, order, 4))
    CashierComposables.SelectableButton(null, onClick, false, false, content, currentComposer, 24576, 13)
}
