package app.payment

import app.acquiring.ReadyTerminal
import app.acquiring.Terminal
import app.acquiring.TerminalResult
import app.cashier.ui3.CashierDialogs
import app.fiscal.FiscalStep
import app.kassa.ApiException
import app.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.bravevio.cashier.core.network.dto.TerminalMetaDto
import ru.bravevio.cashier.features.payment.PaymentViewModel
import java.math.BigDecimal

// Card or mixed sale. Charges the card on a reachable terminal (or reuses a sale already made
// for the same order and amount), runs the fiscal step when it is enabled, then either commits
// online within 9 s or books the sale offline. A network or 502/503/504 failure and a timeout
// book the sale offline; any other server error keeps the table open and shows the cause.
data class CardPaymentCoroutine(
    val viewModel: PaymentViewModel,
    val screenState: PaymentUiState,
    val cardAmount: BigDecimal,
    val orderId: String,
    val totalAmount: BigDecimal,
    val online: Boolean,
    val discount: Int,
    val fiscalStepper: FiscalStep,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Card total in kopecks; BigDecimal.valueOf(amountKop, 2) turns it back into an amount,
        // e.g. 12345 becomes 123.45.
        val amountKop = viewModel.cardAmountKop(screenState, cardAmount)
        var meta: TerminalMetaDto? = null
        var slip: String? = null
        var charged = false
        var cardPaid = false
        // A positive card total needs a configured terminal; nothing is charged otherwise.
        if (amountKop > 0L) {
            // The terminal state is read once, so the whole charge uses a single snapshot of it.
            val status = viewModel.acquiring.repository.terminalStatus.value
            val ready = status as? ReadyTerminal
            val terminal: Terminal? = ready?.terminal
            if (terminal == null) {
                viewModel._ui.update {
                    it.copy(
                        isProcessing = false,
                        error = "Оплата картой недоступна: терминал не настроен",
                    )
                }
                return
            }
            // An unreachable terminal takes no live payment: only its provider goes into the meta.
            if (terminal.isAvailable) {
                // This check runs before any charge, so stopping here leaves the card untouched.
                if (!viewModel.orderStillAsShown(orderId, totalAmount, online, "Карта не списана")) return
                // A sale already made for this order with another amount is refused, not charged again.
                val pending = viewModel.pendingTerminal
                if (pending != null && pending.orderId == orderId && pending.amountKop != amountKop) {
                    viewModel._ui.update {
                        it.copy(
                            isProcessing = false,
                            error = "Карта уже списана на " +
                                CashierDialogs.formatAmount(BigDecimal.valueOf(pending.amountKop, 2)) +
                                ", а к оплате картой теперь " +
                                CashierDialogs.formatAmount(BigDecimal.valueOf(amountKop, 2)) +
                                ". Верните прежнюю сумму или сделайте возврат на терминале",
                        )
                    }
                    return
                }
                // A sale for the same order and amount is reused instead of charging again.
                val reusable = viewModel.pendingTerminal
                    ?.takeIf { it.orderId == orderId && it.amountKop == amountKop }
                // Reusing the pending sale keeps a retry of the same order and amount from
                // charging the card twice.
                val sale = (reusable ?: viewModel.chargeCard(terminal, orderId, amountKop))
                    ?: return // declined or faulted — chargeCard set the error
                // Both flags go to fiscalStep so it knows a card sale already exists.
                charged = true
                val tx = sale.result
                meta = TerminalMetaDto(
                    terminalProvider = tx.provider,
                    rrn = TerminalResult.mask(64, tx.terminalId),
                    retrievalRef = TerminalResult.mask(64, tx.rrn),
                    approvalCode = TerminalResult.mask(32, tx.authCode),
                    cardBrand = TerminalResult.mask(32, tx.panMasked),
                    cardTail = null,
                    slipCustomer = TerminalResult.mask(4000, tx.slip),
                    clientRequestId = StringUtils.limit(128, sale.clientRequestId),
                )
                cardPaid = true
                // The slip is printed only when the terminal state asks for it.
                if (ready?.fiscalWarning == true) {
                    slip = tx.slip
                }
            } else {
                meta = TerminalMetaDto(terminal.providerName, null, null, null, null, null, null, null)
            }
        }
        // When fiscalStep fails after a charge, pendingTerminal is kept; this method clears it
        // only after an online result.
        val fiscal = if (viewModel.fiscalCheckout.isFiscat) {
            viewModel.fiscalStep(
                orderId,
                screenState,
                totalAmount,
                discount,
                cardAmount,
                online,
                charged,
                cardPaid,
                fiscalStepper,
            ) ?: return // fiscal failed — fiscalStep set the error
        } else null
        if (online) {
            val result = try {
                // A null result means 9000 ms passed with no answer; that case books the sale
                // offline below.
                withTimeoutOrNull(9000L) {
                    viewModel.onlineCallbackFlow(orderId, screenState, totalAmount, discount, meta, fiscal)
                }
            } catch (e: ApiException) {
                val status = e.httpStatus
                // Network errors and gateway statuses 502, 503 and 504 count as an unreachable
                // server, so the sale is kept offline.
                if (e.isNetworkError() || status == 502 || status == 503 || status == 504) {
                    viewModel.finishOffline(orderId, totalAmount, discount, screenState.methodId,
                        screenState.mixed, true, e.message, meta, fiscal)
                    viewModel.printSlipIfAny(slip)
                    return
                }
                // Reloading keeps the screen in step with an order the server reports as changed.
                if (e.errorCode == "ORDER_CHANGED") viewModel.orderStore.reloadOrder(orderId)
                // The error carries the charged-card prefix and the pending sale summary, so the
                // cashier can see that money was already taken.
                val prefix = viewModel.cardChargedPrefix()
                viewModel._ui.update {
                    it.copy(
                        isProcessing = false,
                        error = prefix + viewModel.withReceiptNote(fiscal, e.message),
                        pendingSale = viewModel.pendingTerminal?.summary(),
                    )
                }
                return
            }
            if (result == null) {
                viewModel.finishOffline(orderId, totalAmount, discount, screenState.methodId,
                    screenState.mixed, true, "Сервер не ответил вовремя", meta, fiscal)
                viewModel.printSlipIfAny(slip)
                return
            }
            // The pending sale is dropped only once the server has accepted the payment.
            viewModel.pendingTerminal = null
            val receiptId = fiscal?.receiptId
            if (receiptId != null) {
                // The receipt is confirmed only after the online commit succeeds.
                viewModel.fiscalCheckout.confirm(receiptId)
            }
            viewModel.orderStore.removeOrder(orderId)
            viewModel.tableStore.refresh()
            // Printing runs in its own coroutine, so the success state below is not held up by
            // printers.
            scope.launch {
                viewModel.printAfterPayment(result, screenState, fiscal)
            }
            // Every path that books the sale prints the slip after the payment is recorded.
            viewModel.printSlipIfAny(slip)
            viewModel._ui.update {
                it.copy(
                    isProcessing = false,
                    success = PaymentSuccess(screenState.methodId, result.order.total, result.order.number),
                )
            }
        } else {
            viewModel.finishOffline(orderId, totalAmount, discount, screenState.methodId, screenState.mixed,
                false, null, meta, fiscal)
            viewModel.printSlipIfAny(slip)
        }
    }
}

/* The collaborators under the names the card path calls them by. */

/** The terminal the device config names (a ReadyTerminal, or NoTerminal). */
internal val app.acquiring.TerminalRepository.terminalStatus: kotlinx.coroutines.flow.StateFlow<app.acquiring.Heartbeat>
    @Suppress("UNCHECKED_CAST") get() = terminalFlow as kotlinx.coroutines.flow.StateFlow<app.acquiring.Heartbeat>
internal val app.acquiring.TerminalRepository.repository get() = this

/** The order read again from the server; the paid table's cart let go. */
internal suspend fun ru.bravevio.cashier.features.table.TableOrderStore.reloadOrder(tableId: String) = openTable(tableId)
internal fun ru.bravevio.cashier.features.table.TableOrderStore.removeOrder(tableId: String) = removeCart(tableId)

/** A sale the terminal approved: its order (the table) and the cashier's note about it. */
internal val PendingTerminal.orderId: String get() = tableId
internal fun PendingTerminal.summary(): String = alreadyChargedMessage()
