package app.payment.named

import ru.bravevio.cashier.core.network.dto.PaymentSettingDto

/** PaymentSettingsUiState's constructor with the argument names PaymentSettingsHolder gives it. */
fun PaymentSettingsUiState(settings: List<PaymentSettingDto>, loading: Boolean) =
    app.payment.PaymentSettingsUiState(settings, loading)

/** MixedSplit under the restored screen's part names (cash, card, transfer, QR). */
fun MixedSplit(
    prepayment: java.math.BigDecimal,
    food: java.math.BigDecimal,
    alcohol: java.math.BigDecimal,
    drinks: java.math.BigDecimal,
) = app.payment.MixedSplit(prepayment, food, alcohol, drinks)

fun RestoredPay(
    method: app.payment.PaymentMethod?,
    split: app.payment.MixedSplit?,
    discountPercent: Int,
    cashReceived: java.math.BigDecimal?,
) = app.payment.RestoredPay(method, split, discountPercent, cashReceived)
