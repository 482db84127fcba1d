package app.payment

import app.kassa.ApiException
import ru.bravevio.cashier.core.network.dto.PaymentSettingDto

/** The office's error text and HTTP status under the names the payment code reads them by (0: no answer). */
val ApiException.reason: String get() = errorMessage
val ApiException.httpStatus: Int get() = code

/** The data-class copy of PaymentSettingsUiState; `loading` is the loaded flag ([PaymentSettingsUiState.isLoaded]). */
fun PaymentSettingsUiState.copy(settings: List<PaymentSettingDto> = this.settings, loading: Boolean = isLoaded) =
    PaymentSettingsUiState(settings, loading)

/** The JSON of the payment kept with a printed receipt (unknown keys skipped, nulls left out). */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@JvmField
val fiscalPayJson = kotlinx.serialization.json.Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}
