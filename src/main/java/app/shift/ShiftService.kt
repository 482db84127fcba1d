/*
 * Opens and closes cashier shifts on the server through KassaApi. Each of the two calls is wrapped
 * in RequestExecutor.execute, labelled with a request name under the SHIFT log category, and
 * yields only the shift carried in the response.
 */
package app.shift

import app.kassa.KassaApi
import network.RequestExecutor
import java.math.BigDecimal
import ru.bravevio.cashier.core.network.dto.CloseShiftRequest
import ru.bravevio.cashier.core.network.dto.OpenShiftRequest
import app.logging.LogCategory
import ru.bravevio.cashier.core.network.dto.ShiftDto as Shift

class ShiftService(
  private val api: KassaApi,
) {
  /** The shift open on the server, if any; [ShiftStore.refresh] runs it through RequestExecutor. */
  suspend fun fetchActive() = api.getShift()

  suspend fun openShift(
    cashierName: String,
    openingCash: BigDecimal,
  ): Shift {
    // The API call is passed as a lambda, so RequestExecutor runs it itself rather than receiving
    // a finished result.
    val response =
      RequestExecutor.execute(
        {
          api.openShift(
            OpenShiftRequest(
              cashierName,
              openingCash,
            ),
          )
        },
        requestName = "shift.open",
        category = LogCategory.SHIFT,
      )

    return response.shift
  }

  suspend fun closeShift(
    cashierId: String?,
    cashAmount: BigDecimal,
  ): Shift {
    val response =
      RequestExecutor.execute(
        {
          // Only the cash amount goes into the close request.
          api.closeShift(
            CloseShiftRequest(
              cashAmount,
            ),
          )
        },
        requestName = "shift.close",
        category = LogCategory.SHIFT,
      )

    // Any other fields of the response are dropped.
    return response.shift
  }
}
