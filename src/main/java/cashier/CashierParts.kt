/*
 * Three display composables for the cashier screens: a closed dropdown field, the panel shown
 * after a payment, and a supplier's profile card. Each takes its spacing, sizes, colours and text
 * styles from theme, and every theme colour passes through c first. Only the payment panel reacts
 * to input: its full-width button calls onDone.
 */
package cashier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.payment.PaymentResult
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto

/**
 * The theme keeps colours as packed Long values. Reading the Long as a ULong keeps every bit, so a
 * value with the sign bit set still gives the same Color.
 */
private fun c(packed: Long): Color = Color(packed.toULong())

/** The closed dropdown: the chosen value, or the [placeholder] while none is chosen, and the arrow. */
@Composable
fun DropdownFieldContent(value: String, placeholder: String?) {
    // Medium padding on all four sides. Vertical centring keeps the arrow level with a single line
    // of text.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = theme.Dimens.medium.dp, vertical = theme.Dimens.medium.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One emptiness check picks both the text and its colour, so the placeholder always shows
        // in the hint colour. With value "" and a null placeholder, the row shows no text and only
        // the arrow.
        val empty = value.isEmpty()
        // The weight takes all the width the icon leaves, which pins the arrow to the right edge.
        Text(
            if (empty) placeholder.orEmpty() else value,
            Modifier.weight(1f),
            color = c(if (empty) theme.Colors.textHint else theme.Colors.text),
            style = theme.Typography.body,
        )
        // The null content description makes the arrow decorative, so screen readers skip it.
        Icon(Icons.Filled.ArrowDropDown, null, Modifier.size(theme.Sizes.iconSmall.dp), tint = c(theme.Colors.textMuted))
    }
}

/** A finished payment: the order's number, the method and the total, and the button that closes it. */
@Composable
fun PaymentResultContent(result: PaymentResult, onDone: () -> Unit) {
    // Each line is centred, with a medium gap between lines.
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(theme.Dimens.medium.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Оплачено", color = c(theme.Colors.success), style = theme.Typography.title)
        // The order number is appended as it is, with no formatting.
        Text("Заказ № " + result.orderNumber, color = c(theme.Colors.text), style = theme.Typography.body)
        // The method's title and the formatted total are joined by " · ", and " ₽" is added after
        // the amount.
        Text(
            result.method.title + " · " + money.formatMoney(result.total) + " ₽",
            color = c(theme.Colors.textMuted),
            style = theme.Typography.body,
            textAlign = TextAlign.Center,
        )
        // The button spans the panel's width, and a tap on it calls onDone.
        components.AppButton("Готово", onDone, Modifier.fillMaxWidth())
    }
}

/** A supplier's card: its name, city, description and terms, each line where the supplier has one. */
@Composable
fun SupplierProfileContent(profile: StoreSupplierProfileDto) {
    // A small xs gap between the name and each line below it.
    Column(verticalArrangement = Arrangement.spacedBy(theme.Dimens.xs.dp)) {
        // The name is shown even when it is blank.
        Text(profile.name, color = c(theme.Colors.text), style = theme.Typography.title)
        // The lines appear in this fixed order: city, description, delivery schedule, payment
        // terms, phone.
        for (line in listOf(profile.city, profile.description, profile.deliverySchedule, profile.paymentTerms, profile.phone)) {
            // Null, empty and whitespace-only values are skipped, so a missing field leaves no
            // blank row.
            if (!line.isNullOrBlank()) {
                Text(line, color = c(theme.Colors.textMuted), style = theme.Typography.body)
            }
        }
    }
}
