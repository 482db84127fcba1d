package app.cash

import app.money.cashBalance
import java.math.BigDecimal
import ru.bravevio.cashier.core.network.dto.ShiftDto

/** The shift's totals as the shift summary reads them. */
object ShiftTotals {
    /** The cash the drawer should hold at the close (app.money.cashBalance). */
    @JvmStatic
    fun expectedCash(shift: ShiftDto): BigDecimal = shift.cashBalance()
}
