@file:JvmName("CashierScreensKt")
@file:JvmMultifileClass

package app.cashier.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import app.tables.TableGridContent
import functions.ArgumentCallback
import tables.TableScreens
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import app.cashier.tasks.ShiftClosedScreen
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import app.tables.ConfirmDelete
import app.tables.HallUiState
import ru.bravevio.cashier.features.hall.HallViewModel
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.LocalCart
import app.format.MoneyAndDateFormatter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.bravevio.cashier.core.network.dto.TableDto

// The hall's parts of CashierScreensKt (app/tables' content lambdas draw them).

/**
 * One table of the hall: its number, whether an order is open (with the order's total) and the lines the till holds
 * for it ([cart]), marked when they are not sent yet. A tap opens the table, a long press asks to delete it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TableCard(table: TableDto, cart: LocalCart?, tileWidth: Float, onClick: () -> Unit, onLongClick: () -> Unit) {
    val busy = table.hasOrder || table.status == "busy"
    Card(
        modifier = Modifier.width(tileWidth.dp).combinedClickable(onClick = onClick, onLongClick = onLongClick),
        colors = CardDefaults.cardColors(
            containerColor = if (busy) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        ),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(table.number, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            val order = table.currentOrder
            Text(
                when {
                    order != null -> "Заказ №${order.number} · ${MoneyAndDateFormatter.formatPrice(order.total)}"
                    busy -> "Занят"
                    else -> "Свободен"
                },
                style = MaterialTheme.typography.bodySmall,
            )
            if (cart != null && cart.itemsCount > 0) {
                Spacer(Modifier.height(4.dp))
                Text(
                    "${if (cart.pending) "Не отправлено" else "На кассе"}: ${cart.itemsCount} поз. · ${MoneyAndDateFormatter.formatPrice(cart.total)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = if (cart.pending) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

/** A section's title with the time span it covers (epoch milliseconds). */
@Composable
fun SectionHeader(title: String, startTime: Long, endTime: Long) {
    val format = DateTimeFormatter.ofPattern("dd.MM HH:mm").withZone(ZoneId.systemDefault())
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(
            format.format(Instant.ofEpochMilli(startTime)) + " — " + format.format(Instant.ofEpochMilli(endTime)),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The hall tab: the tables of the selected zone with their order state (app/tables' HallScreenContent restarts it).
 * The top row has the zone chips, a spinner while the tables load, «Обновить» and «Добавить стол»; a tap on a table
 * calls [onSelect] with its id, a long press asks to delete it. With no open shift the hall gives way to the
 * shift-closed screen, whose button leads to the shift tab ([onGoToShift]). The view model comes from the store
 * owner unless one is passed.
 */
@Composable
fun HallScreen(modifier: Modifier, onGoToShift: () -> Unit, onSelect: (String) -> Unit, hallViewModel: HallViewModel?) {
    val viewModel = hallViewModel ?: hiltViewModel<HallViewModel>()
    val state by viewModel.tables.collectAsState()
    val dialog by viewModel.dialog.collectAsState()
    val shift by viewModel.shiftStore.state.collectAsState()
    val hall = state as HallUiState
    if (shift.isLoaded && shift.shift == null) {
        // The holders' shift-closed screen (ShiftClosedScreen kind 0): «Смена закрыта» and «Перейти к смене».
        val closed = remember(onGoToShift) { ShiftClosedScreen(object : F2.a_2<Unit> { override fun invoke() = onGoToShift() }, 0) }
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { closed.c(currentComposer, 0) }
        return
    }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Row(Modifier.weight(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (zone in hall.zones) {
                    FilterChip(zone == hall.selectedZone, { viewModel.selectZone(zone) }, { Text(zoneLabel(zone)) })
                }
            }
            if (hall.isLoading) CircularProgressIndicator(Modifier.padding(8.dp).width(18.dp).height(18.dp), strokeWidth = 2.dp)
            IconButton({ viewModel.refresh() }) { Icon(Icons.Outlined.Refresh, "Обновить") }
            IconButton({ viewModel.addTable() }) { Icon(Icons.Outlined.Add, "Добавить стол") }
        }
        val error = hall.errorMessage ?: hall.refreshError
        if (error != null) {
            Text(error, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
        }
        @Suppress("UNCHECKED_CAST")
        TablesGrid(hall.tables, hall.localCarts as Map<String, LocalCart>, onSelect, viewModel::requestDelete)
    }
    val confirm = dialog as? ConfirmDelete
    if (confirm != null) {
        AlertDialog(
            onDismissRequest = viewModel::dismissDialog,
            title = { Text("Удалить стол ${confirm.table.number}?") },
            confirmButton = { TextButton({ viewModel.confirmDelete(confirm.table) }) { Text("Удалить") } },
            dismissButton = { TextButton(viewModel::dismissDialog) { Text("Отмена") } },
        )
    }
}

/**
 * The main scaffold's first tab (app.fiscal.receipt.PaymentScreenContent): the hall. A tapped table goes up through
 * [onOpenTable] (the scaffold keeps the open table's id and shows its table screen); [onGoToShift] switches to the
 * shift tab.
 */
@Composable
fun HomeScreen(modifier: Modifier, onGoToShift: () -> Unit, onOpenTable: (String) -> Unit, hallViewModel: HallViewModel?) {
    HallScreen(modifier, onGoToShift, onOpenTable, hallViewModel)
}

/**
 * The hall's grid (the body of the composable app.tables.ScreenLambda kind 0 restarts): a lazy grid whose content is the
 * first commit's TableGridContent, one TableGridItem (TableCard) per table; [carts] holds the till's lines by table id,
 * a tap gives the id, a long press the table.
 */
@Composable
fun TablesGrid(tables: List<TableDto>, carts: Map<String, LocalCart>, onSelect: (String) -> Unit, onLongPress: (TableDto) -> Unit) {
    val onTap = remember(onSelect) { ArgumentCallback<Any?, Any?> { onSelect(it as String) } }
    val onLong = remember(onLongPress) { ArgumentCallback<Any?, Any?> { onLongPress(it as TableDto) } }
    @Suppress("UNCHECKED_CAST")
    val content = TableGridContent(tables, carts, 160f, onTap, onLong) as LazyGridScope.() -> Unit
    LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxSize().semantics { contentDescription = "Столы" },
        contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(TableScreens.CELL_SPACING.dp),
        verticalArrangement = Arrangement.spacedBy(TableScreens.CELL_SPACING.dp), content = content)
}

private fun zoneLabel(zone: String): String = zoneTitle(zone)

/** A lazy grid item spanning the whole line (app.cashier.tasks.ItemMapper kinds 11-13: the grids' full-width rows). */
fun fullLineSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)
