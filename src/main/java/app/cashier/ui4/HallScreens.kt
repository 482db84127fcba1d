@file:JvmName("CashierScreensKt")
@file:JvmMultifileClass

package app.cashier.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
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
