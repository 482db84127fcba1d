/*
 * Runs a shift background action: mode 0 calls refreshShift, and any other mode calls
 * ensureScheduled, returning that result.
 */
package app.fiscal.shift

import ru.bravevio.cashier.features.settings.FiscalViewModel

/** Фоновые действия Фискала смены. */
class ShiftFiscalTask(private val model: FiscalViewModel, private val mode: Int) {
    suspend operator fun invoke(): Any? =
        when (mode) {
            0 -> model.shiftFiscal.refreshShift()
            else -> model.shiftFiscal.ensureScheduled()
        }
}
