package app.payment.named

import ru.bravevio.cashier.core.network.dto.PaymentSettingDto

/** PaymentSettingsUiState's constructor with the argument names PaymentSettingsHolder gives it. */
fun PaymentSettingsUiState(settings: List<PaymentSettingDto>, loading: Boolean) =
    app.payment.PaymentSettingsUiState(settings, loading)
