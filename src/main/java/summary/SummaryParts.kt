package summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.payment.PaymentMethod
import java.math.BigDecimal

private fun c(packed: Long): Color = Color(packed.toULong())

/** The change to hand back, or, when the amount received is short ([enough] false), how much is missing. */
@Composable
fun ChangeSummaryContent(change: BigDecimal, enough: Boolean) {
    Row(
        Modifier.fillMaxWidth().padding(theme.Dimens.medium.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(if (enough) "Сдача" else "Не хватает", color = c(theme.Colors.textMuted), style = theme.Typography.body)
        Text(
            money.formatMoney(change.abs()) + " ₽",
            color = c(if (enough) theme.Colors.success else theme.Colors.error),
            style = theme.Typography.title,
        )
    }
}

/** A payment method's chip: its title, in the accent colour while [selected]. */
@Composable
fun PaymentMethodChipContent(method: PaymentMethod, selected: Boolean) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(method.title, color = c(if (selected) theme.Colors.accent else theme.Colors.text), style = theme.Typography.body)
    }
}

/** A found printer: its name, and its address (host, with the port unless it is a Bluetooth one). */
@Composable
fun PrinterCardContent(printer: app.fiscal.shift.DiscoveredPrinter, isBluetooth: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(theme.Dimens.xs.dp)) {
        Text(printer.name, color = c(theme.Colors.text), style = theme.Typography.body)
        Text(
            if (isBluetooth) "Bluetooth · " + printer.host else printer.host + ":" + printer.port,
            color = c(theme.Colors.textMuted),
            style = theme.Typography.caption,
        )
    }
}
