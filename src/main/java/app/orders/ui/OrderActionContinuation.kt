/*
 * Runs one of three remote actions chosen by kind: 0 cancels an order, 1 opens a shift, and any
 * other value receives a purchase order with a fresh random UUID for each call. target and
 * argument must have the types that kind expects, or the casts throw.
 */
package app.orders.ui

import shift.ShiftRemoteSource
import app.store.StoreService
import java.math.BigDecimal
import java.util.UUID
import ru.bravevio.cashier.core.network.dto.CancelOrderRequest
import ru.bravevio.cashier.core.network.dto.OpenShiftRequest
import ru.bravevio.cashier.core.network.dto.ReceivePurchaseOrderRequest

class OrderActionContinuation(
    val kind: Int,
    val target: Any,
    val id: String,
    val argument: Any?,
) {
    suspend fun doResume(): Any = when (kind) {
        // An empty string list is sent as null, the same as a null argument.
        0 -> (target as OrderRepository).api.cancelOrder(
            id,
            CancelOrderRequest((argument as List<String>?)?.takeIf { it.isNotEmpty() }),
        )
        1 -> (target as ShiftRemoteSource).api.openShift(OpenShiftRequest(id, argument as BigDecimal))
        else -> (target as StoreService).api.receivePurchaseOrder(
            id,
            UUID.randomUUID().toString(),
            ReceivePurchaseOrderRequest(argument as String?),
        )
    }
}
