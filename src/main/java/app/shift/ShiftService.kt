package app.shift

import app.kassa.KassaApi
import network.RequestExecutor
import java.math.BigDecimal
import ru.bravevio.cashier.core.network.dto.CloseShiftRequest
import ru.bravevio.cashier.core.network.dto.OpenShiftRequest
import logging.LogCategory

/**
 * Both requests run through RequestExecutor under the SHIFT log category, each with its own
 * request name.
 */
internal class ShiftService(
  private val api: KassaApi,
) {
  /**
   * Cash stays BigDecimal end to end, so no floating-point rounding is introduced.
   */
  suspend fun openShift(
    cashierName: String,
    openingCash: BigDecimal,
  ): Shift {
    val response =
      RequestExecutor.execute(
        {
          api.openShift(
            OpenShiftRequest(
              cashierId = cashierName,
              openingCash = openingCash,
            ),
          )
        },
        requestName = "shift.open",
        category = LogCategory.SHIFT,
      )

    // Callers get only the shift, not the full response.
    return response.shift
  }

  suspend fun closeShift(
    cashierId: String,
    cashAmount: BigDecimal,
  ): Shift {
    val response =
      RequestExecutor.execute(
        {
          api.closeShift(
            CloseShiftRequest(
              cashierId = cashierId,
              cashAmount = cashAmount,
            ),
          )
        },
        requestName = "shift.close",
        category = LogCategory.SHIFT,
      )

    return response.shift
  }
}
