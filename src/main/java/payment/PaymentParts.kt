package payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.payment.MixedSplit
import app.payment.PaymentMethod
import app.payment.PaymentSettingsUiState
import app.payment.PaymentUiState
import app.ui.screens.CashierScreens
import ru.bravevio.cashier.features.payment.PaymentViewModel
import java.math.BigDecimal

/*
 * The contents of the readable payment screen of app.ui.screens.CashierScreens (PaymentScreen, CheckoutCard,
 * DiscountCard, OrderTotalsCard, SplitPaymentEditor, AmountField) and its actions on the PaymentViewModel.
 */

private fun c(packed: Long): Color = Color(packed.toULong())

/** The rouble sign after an amount field, in the accent colour while the field holds a part of the sum. */
@Composable
fun AmountCurrencySuffix(highlighted: Boolean) {
    Text("₽", color = c(if (highlighted) theme.Colors.accent else theme.Colors.textHint), style = theme.Typography.body)
}

/**
 * The checkout: a chip for each payment method, then what the chosen one needs: the amount received and the
 * change for cash, the QR code for a QR payment, the parts for a mixed one.
 */
@Composable
fun CheckoutFormContent(
    method: PaymentMethod,
    total: BigDecimal,
    received: BigDecimal,
    onReceivedChange: (BigDecimal) -> Unit,
    qrUrl: String?,
    split: MixedSplit,
    onMethodChange: (PaymentMethod) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(theme.Dimens.medium.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
            for (entry in PaymentMethod.values()) {
                CashierScreens.PaymentMethodChip(entry, entry == method, { onMethodChange(entry) }, Modifier.weight(1f))
            }
        }
        when (method) {
            PaymentMethod.CASH -> CashierScreens.CashChangePanel(total, received, onReceivedChange)
            PaymentMethod.QRCODE -> CashierScreens.SbpQrBlock(qrUrl)
            PaymentMethod.MIXED -> CashierScreens.MutedText("Части оплаты: " + money.formatMoney(split.total()) + " ₽")
            else -> CashierScreens.MutedText("К оплате: " + money.formatMoney(total) + " ₽")
        }
    }
}

/** The discount: a chip for each step of 5 % up to the [maximum] the shift allows. */
@Composable
fun DiscountContent(maximum: Int, discount: Int, onDiscountChange: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
        Text("Скидка", color = c(theme.Colors.textMuted), style = theme.Typography.body)
        if (maximum <= 0) {
            CashierScreens.HintText("Скидка в этой смене недоступна")
        } else {
            val steps = (0..maximum step 5).toList().let { if (it.last() != maximum) it + maximum else it }
            for (row in steps.chunked(4)) {
                Row(horizontalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
                    for (percent in row) {
                        CashierScreens.ChoiceChip("$percent %", percent == discount, { onDiscountChange(percent) }, Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/** The order's totals: the number of items, the sum before the discount and the total due. */
@Composable
fun OrderTotalsContent(itemCount: Int, total: BigDecimal, subtotal: BigDecimal) {
    Column(Modifier.fillMaxWidth().padding(theme.Dimens.medium.dp), verticalArrangement = Arrangement.spacedBy(theme.Dimens.xs.dp)) {
        app.format.InfoLine("Позиций", itemCount.toString(), Modifier, 0L, false)
        app.format.InfoLine("Сумма", money.formatMoney(subtotal) + " ₽", Modifier, 0L, false)
        app.format.InfoLine("Итого", money.formatMoney(total) + " ₽", Modifier, theme.Colors.text, false)
    }
}

/** How the parts of a mixed payment stand against the total: balanced, still due, or paid over. */
@Composable
fun SplitBalanceContent(overpaid: Boolean, balanced: Boolean, remaining: BigDecimal) {
    val text = when {
        balanced -> "Части сходятся с итогом"
        overpaid -> "Больше итога на " + money.formatMoney(remaining.negate()) + " ₽"
        else -> "Осталось распределить " + money.formatMoney(remaining) + " ₽"
    }
    Text(
        text,
        Modifier.padding(theme.Dimens.medium.dp),
        color = c(if (overpaid) theme.Colors.error else if (balanced) theme.Colors.success else theme.Colors.accent),
        style = theme.Typography.body,
    )
}

/** The payment form: the checkout for the chosen method, the parts of a mixed payment, and the discount. */
@Composable
fun PaymentFormContent(
    total: BigDecimal,
    model: PaymentViewModel,
    ui: State<PaymentUiState>,
    settings: State<PaymentSettingsUiState>,
) {
    val state = ui.value
    Column(Modifier.padding(theme.Dimens.large.dp), verticalArrangement = Arrangement.spacedBy(theme.Dimens.medium.dp)) {
        val qrUrl = if (state.method == PaymentMethod.QRCODE) settings.value.findQrCodeUrl() else null
        CashierScreens.CheckoutCard(state.method, total, state.split, state.cashReceived, qrUrl, { model.selectMethod(it) }, { model.setCashReceived(it) })
        if (state.method == PaymentMethod.MIXED) {
            CashierScreens.SplitPaymentEditor(total, state.split) { model.updateSplit(it) }
        }
        CashierScreens.DiscountCard(state.discountPercent, state.maxDiscountPercent) { model.setDiscount(it) }
        if (state.errorMessage != null) {
            Text(state.errorMessage, color = c(theme.Colors.error), style = theme.Typography.body)
        }
    }
}

/** Opens the payment of a table's order. */
fun loadPayment(model: PaymentViewModel, orderId: String) {
    model.onOpen(orderId)
}

/** Pays the order's [total] by the chosen method. */
fun submitPayment(model: PaymentViewModel, total: BigDecimal) {
    model.confirm(total)
}

/** Leaves the finished payment. */
fun finishPayment(model: PaymentViewModel, onPaid: () -> Unit) {
    onPaid()
}
