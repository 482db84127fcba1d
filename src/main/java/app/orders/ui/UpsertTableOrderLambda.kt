/*
 * Holds the contents of one table order and sends them through holder.api.upsertTableOrder under
 * tableOrderId, building a new UpsertTableOrderRequest from the constructor values on each upsert
 * call.
 */
package app.orders.ui

import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest

/**
 * modifierIds is the only nullable parameter; the strings, couponCode included, are passed through
 * unchanged even when empty.
 */
internal class UpsertTableOrderLambda(
    private val holder: KassaHolder,
    private val tableOrderId: String,
    private val itemIds: List<String>,
    private val tableCode: String,
    private val waiterName: String,
    private val guestName: String,
    private val comment: String,
    private val orderStatus: String,
    private val modifierIds: List<String>?,
    private val isPrepaid: Boolean,
    private val couponCode: String,
    private val isUrgent: Boolean,
) {

    /**
     * takeIf maps isPrepaid and isUrgent to either true or null, never false; a modifierIds of
     * emptyList() becomes null, while a list holding one id is sent as is.
     */
    suspend fun upsert() =
        holder.api.upsertTableOrder(
            tableOrderId = tableOrderId,
            req = UpsertTableOrderRequest(
                itemIds = itemIds,
                tableCode = tableCode,
                waiterName = waiterName,
                guestName = guestName,
                comment = comment,
                orderStatus = orderStatus,
                // Empty lists and false flags are sent as absent
                modifierIds = modifierIds?.takeIf { it.isNotEmpty() },
                isPrepaid = isPrepaid.takeIf { it },
                couponCode = couponCode,
                isUrgent = isUrgent.takeIf { it },
            ))

}
