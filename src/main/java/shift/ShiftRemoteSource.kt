/*
 * Wraps the shift endpoints of CashierApi, sending each request through apiCall with its own
 * operation label and the SHIFT log category.
 */
package shift

import logging.LogCategory
import app.network.CashierApi
import remote.apiCall
import ru.bravevio.cashier.core.network.dto.CloseShiftRequest
import ru.bravevio.cashier.core.network.dto.OpenShiftRequest
import ru.bravevio.cashier.core.network.dto.ShiftDto
import ru.bravevio.cashier.core.network.dto.ShiftEnvelopeDto
import java.math.BigDecimal

class ShiftRemoteSource(
    private val api: CashierApi,
) {
    /**
     * Returns the whole envelope; open and close instead unwrap just the shift from their
     * responses.
     */
    suspend fun fetchActive(): ShiftEnvelopeDto =
        apiCall({ api.shiftCurrent() }, "shift.fetchActive", LogCategory.SHIFT)

    suspend fun open(cashierId: String, openingCash: BigDecimal): ShiftDto =
        apiCall(
            { api.openShift(OpenShiftRequest(cashierId = cashierId, openingCash = openingCash)) },
            "shift.open",
            LogCategory.SHIFT,
        ).shift

    /**
     * Unlike open, it sends no cashier id, only the counted closing cash.
     */
    suspend fun close(closingCash: BigDecimal): ShiftDto =
        apiCall(
            { api.closeShift(CloseShiftRequest(closingCash = closingCash)) },
            "shift.close",
            LogCategory.SHIFT,
        ).shift
}
