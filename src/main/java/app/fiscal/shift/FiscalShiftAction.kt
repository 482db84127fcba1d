/*
 * Wraps one of three operations on a view model as a suspending, argument-free function that a
 * caller can hold and invoke later. The kind value selects the operation, and enabled is its
 * single input.
 */
package app.fiscal.shift

import androidx.lifecycle.ViewModel
import logging.AppLogger
import ru.bravevio.cashier.features.settings.FiscalViewModel
import ru.bravevio.cashier.features.settings.SettingsViewModel
import ru.bravevio.cashier.features.settings.setSoundEnabled
import ru.bravevio.cashier.features.settings.setVerboseLogging

    // Kinds 0 and 1 act on SettingsViewModel and return Unit; the last kind returns the shift call's result.
    class FiscalShiftAction(
        private val kind: Int,
        private val owner: ViewModel,
        private val enabled: Boolean,
    ) : suspend () -> Any? {
        override suspend fun invoke(): Any? = when (kind) {
            0 -> {
                // The cast throws ClassCastException if owner is not a SettingsViewModel, so the
                // kind must match the owner passed in.
                val settings = (owner as SettingsViewModel).settings
                settings.setSoundEnabled(enabled)
                Unit
            }
            1 -> {
                val settings = (owner as SettingsViewModel).settings
                val lock = AppLogger.lock
                AppLogger.enabled =
                    enabled
                settings.setVerboseLogging(enabled)
                Unit
            }
            else -> {
                (owner as FiscalViewModel).shiftFiscal.openShift(enabled)
            }
        }
    }
