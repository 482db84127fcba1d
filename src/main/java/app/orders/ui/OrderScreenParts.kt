@file:JvmName("OrderScreens")

package app.orders.ui

import androidx.compose.foundation.clickable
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
