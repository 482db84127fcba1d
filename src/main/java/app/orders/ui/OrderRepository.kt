/*
 * Wraps CashierApi requests for orders. upsertOrder, payOrder and listOrders each build a one-shot
 * continuation that holds their arguments and await its doResume. doResume runs the api request
 * inside call and usually returns one field of the response. fetchTable and getPaymentSettings do
 * the same inline. Every result is typed Any, so callers must cast it.
 */
package app.orders.ui

import app.cashier.tasks.ApiCalls.call
import app.cashier.tasks.LogCategory
import app.network.CashierApi
import java.math.BigDecimal

public class OrderRepository(
    public val api: CashierApi,
) {
    public suspend fun upsertOrder(
        orderId: String,
        items: ArrayList<Any?>,
        tableId: String?,
        guestName: String?,
        note: String?,
        status: String?,
        waiterId: String?,
        modifiers: List<Any?>?,
    ): Any = UpsertOrderContinuation(
        repository = this,
        orderId = orderId,
        items = items,
        tableId = tableId,
        guestName = guestName,
        note = note,
        status = status,
        waiterId = waiterId,
        modifiers = modifiers,
    ).doResume()

    /**
     * amount, tip, discount and total default to null and are passed on unchanged. guestCount and
     * receiptNumber have no defaults, so a caller that skips the money fields must pass these two
     * by name.
     */
    public suspend fun payOrder(
        orderId: String,
        paymentMethod: String,
        amount: BigDecimal? = null,
        tip: BigDecimal? = null,
        discount: BigDecimal? = null,
        total: BigDecimal? = null,
        guestCount: Int?,
        receiptNumber: String?,
    ): Any = PayOrderContinuation(
        repository = this,
        orderId = orderId,
        guestCount = guestCount,
        paymentMethod = paymentMethod,
        amount = amount,
        tip = tip,
        discount = discount,
        total = total,
        receiptNumber = receiptNumber,
    ).doResume()

    public suspend fun listOrders(
        from: String?,
        to: String?,
        page: Int,
    ): Any = OrdersListContinuation(
        repository = this,
        from = from,
        to = to,
        page = page,
    ).doResume()

    public suspend fun fetchTable(orderId: String): Any = call("order.fetchTable", LogCategory.ORDER) {
        api.fetchTable(orderId)
    }.order

    /**
     * Returns only the results field of the settings response.
     */
    public suspend fun getPaymentSettings(): Any = call("payment.settings", LogCategory.NETWORK) {
        api.paymentSettings()
    }.results
}
