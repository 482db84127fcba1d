@file:JvmName("CashierUtils")
@file:JvmMultifileClass

package app.trigger

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PointOfSale
import androidx.compose.material.icons.outlined.Bluetooth
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.fiscal.shift.DiscoveredPrinter
import app.format.InputField
import app.format.SettingsRow
import app.format.TopBars
import theme.Dimens
import theme.Palette
import theme.Typography

/*
 * Shared pieces the screens call under app.trigger.CashierUtils (an R8 holder of the app's helpers):
 * the hint text under a form, the screen's top bar, the printer search's rows and address fields, two icons,
 * the state and offset helpers.
 */

/** A hint paragraph (muted body text), e.g. where a printer's address is found. */
@Composable
fun ScreenTitle(text: String) {
    Text(text, color = Color(Palette.current().textSecondary.toULong()), style = Typography.bodySmall)
}

/** The top bar of a screen: [title], a back arrow when [onBack] is given, [subtitle] and the [actions] row. */
@Composable
fun ScreenTopBar(
    title: String,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    subtitle: String?,
    actions: Function3<*, *, *, *>? = null,
) {
    TopBars.topBar(title, modifier, subtitle, onBack, false, null, actions, currentComposer, 0, 0)
}

/** Card payment. */
val creditCardIcon: ImageVector get() = Icons.Outlined.CreditCard

/** An operation that went through. */
val checkCircleIcon: ImageVector get() = Icons.Outlined.CheckCircle

/** The current value of a Boolean state. */
fun getBooleanValue(state: MutableState<*>): Boolean = state.value as Boolean

/** An IntOffset in its packed form: x in the high 32 bits, y in the low ones. */
fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

/** A Bluetooth printer the search found: its name and address; a tap picks it. */
@Composable
fun BtPrinterRow(printer: DiscoveredPrinter, onClick: () -> Unit) {
    SettingsRow(onClick, printer.name, Modifier, null, 0f, true, false, null, printer.address(), { Icon(Icons.Outlined.Bluetooth, null) })
}

/** A network printer entered by hand: its IP address and port side by side. */
@Composable
fun NetworkPrinterFields(host: String, port: String, onHostChange: (String) -> Unit, onPortChange: (String) -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        InputField(host, onHostChange, Modifier.weight(1f), "IP-адрес", "192.168.0.190", null, null, false, true, 1, 1, true, null, null, null)
        Spacer(Modifier.width(Dimens.medium.dp))
        InputField(
            port, onPortChange, Modifier.width(104.dp), "Порт", null, null, null, false, true, 1, 1, true,
            KeyboardOptions(keyboardType = KeyboardType.Number), null, null,
        )
    }
}

/** The leading icon of a till's card in the display-mode screen's list of tills. */
fun debugAwareIcon(): ImageVector = Icons.Outlined.PointOfSale

/** An amount in minor units with its sign and the currency: -70000 gives "−700 ₽" (the cash shortage's figures). */
fun formatSignedLong(amount: Long): String =
    (if (amount < 0) "\u2212" else "") + app.cashier.ops.SuppliesComposables.formatAmount(kotlin.math.abs(amount))

/**
 * The till's cash shortage that a refused cash payout reports (the back office's KASSA_CASH_SHORTAGE error and its
 * details), else null.
 */
fun cashShortage(error: Throwable): app.kassa.KassaCashShortage? {
    val refused = error as? app.kassa.ApiException ?: return null
    if (refused.errorCode != "KASSA_CASH_SHORTAGE") return null
    val details = refused.body as? kotlinx.serialization.json.JsonObject ?: return null
    fun value(name: String) = (details[name] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }
    return app.kassa.KassaCashShortage(
        value("shiftId")?.content, value("shiftNumber")?.content?.toIntOrNull(), value("shiftClosed")?.content == "true",
        value("available")?.content?.toLongOrNull() ?: 0L, value("amount")?.content?.toLongOrNull() ?: 0L,
        value("shortage")?.content?.toLongOrNull() ?: 0L,
    )
}
