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

/** The payment screen's state under the names the card path reads it by: the method and its split. */
val PaymentUiState.methodId: PaymentMethod get() = method
val PaymentUiState.mixed: MixedSplit get() = split

/** A finished payment as the card path names it. */
typealias PaymentSuccess = PaymentResult

/**
 * The payment screen's state for a table just opened: nothing entered yet, the shift's discount
 * maximum, the card terminal as the device config gives it.
 */
fun PaymentUiState(
    isOffline: Boolean = false,
    maxDiscountPercent: Int = 0,
    method: PaymentMethod = PaymentMethod.CASH,
    cardEnabled: Boolean = true,
    terminalInteractive: Boolean = false,
    terminalTitle: String? = null,
    acquiringWarning: String? = null,
    pendingCardNotice: String? = null,
) = PaymentUiState(
    method, MixedSplit(java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO),
    java.math.BigDecimal.ZERO, 0, maxDiscountPercent, false, isOffline, null, null, cardEnabled, terminalInteractive,
    terminalTitle, acquiringWarning, pendingCardNotice, null, null, null, null, null,
)

/**
 * The data-class copy of PaymentUiState. The card path's names: [error] = errorMessage,
 * [pendingSale] = pendingCardNotice, [success] = result; the restored payment's [fiscalCheckout]
 * = fiscalPending.
 */
fun PaymentUiState.copy(
    method: PaymentMethod = this.method,
    split: MixedSplit = this.split,
    cashReceived: java.math.BigDecimal = this.cashReceived,
    discountPercent: Int = this.discountPercent,
    maxDiscountPercent: Int = this.maxDiscountPercent,
    isProcessing: Boolean = this.isProcessing,
    isOffline: Boolean = this.isOffline,
    errorMessage: String? = this.errorMessage,
    result: PaymentResult? = this.result,
    cardEnabled: Boolean = this.cardEnabled,
    terminalInteractive: Boolean = this.terminalInteractive,
    terminalTitle: String? = this.terminalTitle,
    acquiringWarning: String? = this.acquiringWarning,
    pendingCardNotice: String? = this.pendingCardNotice,
    terminalWait: TerminalWaitState? = this.terminalWait,
    terminalQuestion: TerminalQuestionState? = this.terminalQuestion,
    fiscalWait: FiscalWaitState? = this.fiscalWait,
    fiscalProblem: app.fiscal.FiscalProblem? = this.fiscalProblem,
    fiscalPending: FiscalPending? = this.fiscalPending,
    error: String? = errorMessage,
    pendingSale: String? = pendingCardNotice,
    success: PaymentResult? = result,
    fiscalCheckout: FiscalPending? = fiscalPending,
) = PaymentUiState(
    method, split, cashReceived, discountPercent, maxDiscountPercent, isProcessing, isOffline, error, success,
    cardEnabled, terminalInteractive, terminalTitle, acquiringWarning, pendingSale, terminalWait, terminalQuestion,
    fiscalWait, fiscalProblem, fiscalCheckout,
)

/** The split's parts in kopecks (the back office's *Minor amounts). */
val MixedSplit.cashMinor: Long get() = cash.movePointRight(2).toLong()
val MixedSplit.cardMinor: Long get() = card.movePointRight(2).toLong()

/** The saved payment of a printed receipt under the restored screen's names (the split's four parts, the cash given). */
val ru.bravevio.cashier.features.payment.FiscalPayParams.prepayment: String? get() = cash
val ru.bravevio.cashier.features.payment.FiscalPayParams.food: String? get() = card
val ru.bravevio.cashier.features.payment.FiscalPayParams.alcohol: String? get() = transfer
val ru.bravevio.cashier.features.payment.FiscalPayParams.drinks: String? get() = qrcode
val ru.bravevio.cashier.features.payment.FiscalPayParams.cashReceived: String? get() = received

/** The card terminal asks for the slip to be printed. */
val app.acquiring.ReadyTerminal.fiscalWarning: Boolean get() = printSlip

/** A paid order as the card path reads it: [order] the server's answer. */
val PaidBundle.order: ru.bravevio.cashier.core.network.dto.OrderDto get() = paid

/** Money as the payment screen writes it. */
fun java.math.BigDecimal.formatAmount(): String = app.format.MoneyAndDateFormatter.formatAmount(this)

/** The payment settings' state under the name the customer display's pipeline reads. */
val PaymentSettingsHolder.state get() = settings

/** The terminal's data sent with a card payment, under the card path's names. */
fun TerminalMetaDto(
    terminalProvider: String,
    rrn: String?,
    retrievalRef: String?,
    approvalCode: String?,
    cardBrand: String?,
    cardTail: String?,
    slipCustomer: String?,
    clientRequestId: String?,
) = ru.bravevio.cashier.core.network.dto.TerminalMetaDto(
    terminalProvider, rrn, retrievalRef, approvalCode, cardBrand, cardTail, slipCustomer, clientRequestId,
)
val PaidBundle.toPrint: ru.bravevio.cashier.core.network.dto.OrderDto get() = printable
