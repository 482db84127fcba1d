/*
 * Restores a saved pending fiscal checkout for a table into the payment UI state. Saved choices
 * that the current terminal or split settings do not allow are dropped.
 */
package app.payment

import java.math.BigDecimal
import kotlinx.coroutines.flow.update
import ru.bravevio.cashier.features.payment.PaymentViewModel
import app.acquiring.ReadyTerminal
import app.acquiring.SplitSettings
import app.acquiring.Terminal
import app.payment.named.MixedSplit
import app.payment.named.RestoredPay

class FiscalPaymentUpdate(
    private val model: PaymentViewModel,
    private val tableId: String,
    private val maxDiscount: Int,
    private val paymentOption: Terminal?,
    private val splitSettings: SplitSettings?,
) {
    suspend fun run() {
        val pending = model.fiscalCheckout.findPending(tableId) ?: return
        // Nothing changes when there is no pending checkout or when another table is now current.
        if (model._tableId.value != tableId) return

        val params = pending.params
        val hasTerminal = paymentOption is ReadyTerminal
        val splitReady = splitSettings?.isActive() == true
        // The saved method code is matched against PaymentMethod entries. The method is dropped
        // when a split is active, or when it is CARD and there is no ReadyTerminal.
        val restored = params?.let { saved ->
            val method = PaymentMethod.entries.firstOrNull { it.code == saved.method }
                ?.takeIf { !splitReady && (it != PaymentMethod.CARD || hasTerminal) }
            // Split amounts are rebuilt only for MIXED. An amount that parses to null becomes
            // zero.
            val split = if (method == PaymentMethod.MIXED) {
                MixedSplit(
                    prepayment = FiscalPayHelpers.parsePositiveAmount(saved.prepayment) ?: BigDecimal.ZERO,
                    food = FiscalPayHelpers.parsePositiveAmount(saved.food) ?: BigDecimal.ZERO,
                    alcohol = FiscalPayHelpers.parsePositiveAmount(saved.alcohol) ?: BigDecimal.ZERO,
                    drinks = FiscalPayHelpers.parsePositiveAmount(saved.drinks) ?: BigDecimal.ZERO,
                )
            } else null
            // The discount is clamped to 0..maxDiscount. For example, a saved 40 with a maximum of
            // 25 becomes 25. A negative maximum becomes 0, so the clamp range stays valid. The
            // cash received amount is kept only for CASH.
            RestoredPay(
                method = method,
                split = split,
                discountPercent = saved.discountPercent.coerceIn(0, maxDiscount.coerceAtLeast(0)),
                cashReceived = FiscalPayHelpers.parsePositiveAmount(saved.cashReceived).takeIf { method == PaymentMethod.CASH },
            )
        }

        // Each restored field that is null falls back to the current value. If nothing was saved,
        // only fiscalCheckout changes.
        model._ui.update { current ->
            current.copy(
                method = restored?.method ?: current.method,
                split = restored?.split ?: current.split,
                discountPercent = restored?.discountPercent ?: current.discountPercent,
                cashReceived = restored?.cashReceived ?: current.cashReceived,
                fiscalCheckout = pending,
            )
        }
    }
}
