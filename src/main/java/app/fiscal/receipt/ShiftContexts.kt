package app.fiscal.receipt

import app.fiscal.FiscalShiftContext
import app.money.cashBalance
import app.shift.ShiftFiscalCommands
import java.math.RoundingMode

/** The till's current shift as the registrar's documents name it: its id, cashier and expected cash in kopecks. */
fun ShiftFiscalCommands.context(): FiscalShiftContext {
    val shift = shiftStore.state.value.shift
    return FiscalShiftContext(
        shift?.id,
        shift?.cashierName,
        shift?.let { it.cashBalance().movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong() },
    )
}
