/*
 * Captures the values of one payment when constructed and sends them in one call, payOrder, which
 * packs them into a PayOrderRequest and passes it to holder.api.payOrder under paymentId.
 */
package app.orders.ui

import java.math.BigDecimal
import ru.bravevio.cashier.core.network.dto.FiscalPayDto
import ru.bravevio.cashier.core.network.dto.PayOrderRequest
import ru.bravevio.cashier.core.network.dto.TerminalMetaDto

/**
 * All fields are fixed at construction, so changing an amount or the token needs a new instance,
 * and repeated payOrder calls send identical requests.
 */
internal class PayOrderLambda(
    private val holder: KassaHolder,
    private val paymentId: String,
    private val installmentCount: Int?,
    private val orderNumber: String,
    private val totalAmount: BigDecimal,
    private val cashAmount: BigDecimal,
    private val cardAmount: BigDecimal,
    private val bonusAmount: BigDecimal,
    private val sessionToken: String,
    private val terminalMeta: TerminalMetaDto,
    private val tipAmount: BigDecimal,
    private val fiscalPayment: FiscalPayDto,

    ) {
    /**
     * sessionToken is used twice, as gateway in the body and as the token argument;
     * installmentCount null stays null, 3 stays 3, 0 becomes null.
     */
    suspend fun payOrder(
    ) = holder.api.payOrder(
        id = paymentId,
        req = PayOrderRequest(
            orderNumber = orderNumber,
            totalAmount = totalAmount,
            cashAmount = cashAmount,
            cardAmount = cardAmount,
            bonusAmount = bonusAmount,
            // Zero or negative counts are sent as absent
            installments = installmentCount?.takeIf { it > 0 },
            gateway = sessionToken,
            terminalMeta = terminalMeta,
            tipAmount = tipAmount,
            fiscalPayment = fiscalPayment
        ),
        token = sessionToken,
    )
}
