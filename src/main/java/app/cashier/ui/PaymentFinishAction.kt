/*
 * Finishes a payment either by passing the order straight to finishOffline or by trying the online
 * payment under a nine-second timeout. If the server answers with a nonzero HTTP code, only its
 * message goes into the UI state. HTTP code 0 or a timeout falls back to finishOffline, with
 * fiscal disabled and an uncertainty message. On success the order and table stores are called,
 * handoff tasks start in the caller's scope, and the UI state gets a PaymentResult.
 */
package app.cashier.ui

import app.network.ApiException

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import ru.bravevio.cashier.features.payment.PaymentViewModel

private const val ONLINE_PAY_TIMEOUT_MS = 9_000L

/**
 * Завершение оплаты: без онлайн-проведения заказ сразу проводится оффлайн.
 * Иначе — онлайн-оплата с таймаутом; при ошибке сервера показывается
 * сообщение, при HTTP=0 или таймауте заказ проводится оффлайн.
 */
internal class PaymentFinishAction(
    private val offline: Boolean,
    private val model: PaymentViewModel,
    private val orderId: String,
    private val amount: BigDecimal,
    private val attempt: Int,
    private val payment: PaymentUiState,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!offline) {
            model.finishOffline(orderId, amount, attempt, payment.method, payment.split, disableFiscal = false)
            return
        }
        // Only ApiException is caught, so other exceptions propagate to the caller. A null
        // returned by doOnlinePay itself also lands in the timeout branch below.
        val outcome: OnlinePayResult? = try {
            withTimeoutOrNull(ONLINE_PAY_TIMEOUT_MS) {
                OnlinePayContinuation(model, orderId, payment, attempt).run()
            }
        } catch (be: ApiException) {
            if (be.httpCode != 0) {
                // Сервер ответил ошибкой — показываем сообщение, заказ
                // оффлайн не проводим.
                model._ui.update { it.copy(errorMessage = be.message) }
                return
            }
            // HTTP=0 — сервер недоступен, проводим оффлайн.
            model.finishOffline(orderId, amount, attempt, payment.method, payment.split, disableFiscal = true, uncertainMessage = be.message)
            return
        }
        if (outcome == null) {
            // Таймаут — проводим оффлайн.
            model.finishOffline(
                orderId,
                amount,
                attempt,
                payment.method,
                payment.split,
                disableFiscal = true,
                uncertainMessage = "Сервер не ответил вовремя",
            )
            return
        }
        model.orderStore.o(orderId)
        model.tableStore.e()
        // The task is launched rather than awaited, so the result reaches the UI without waiting
        // for handoff tasks to finish.
        scope.launch { model.runHandoffTasksFromPayment(outcome, payment) }
        val order = outcome.order
        model._ui.update {
            it.copy(result = PaymentResult(payment.method, order.total, order.number))
        }
    }
}
