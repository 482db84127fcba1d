package app.print

import app.fiscal.FiscalReportSummary as ZReport
import app.kassa.ApiException
import app.shift.PendingReceiptsDialog
import app.shift.ZReportErrorDialog
import app.shift.ZReportFailed
import app.shift.ZReportPrinted
import app.shift.ZReportRejected
import app.shift.ZReportRejectedDialog
import app.shift.copy
import kotlinx.coroutines.flow.update
import ru.bravevio.cashier.features.shift.ShiftViewModel
import ru.bravevio.cashier.features.store.DeviceConfigStore
import java.math.BigDecimal

/**
 * The shift close with the Z report (moved here from ShiftCloseCoroutine.kt, whose other function is
 * another version's print queue and stays out of the build).
 */
object ShiftCloseSteps {
    suspend fun ShiftViewModel.startWork(useCache: Boolean, expectedTotal: BigDecimal) {
        // Offline, the feature check uses whatever config is already stored.
        if (isOnline.value) {
            deviceConfigStore.refresh()
        }

        // 1. Можно ли трогать
        if (!deviceConfigStore.isFeatureEnabled("shift.close")) return

        // Stays null when offline, because the Z-report is skipped but the shift close is still
        // sent.
        var zReport: ZReport? = null

        // 2. Гейт ФР
        if (isOnline.value) {
            // 3. Неотправленные суммы
            val readErr = unsentMoney()
            if (readErr != null) {
                store.mutableState.update { it.copy(error = readErr) }
                return
            }

            // 4. Неотправленные чеки
            if (!useCache && !receiptsDeclined) {
                // Skipped when useCache is set or the receipts were already declined.
                val pending = fiscal.refreshCurrent()
                if (pending.isNotEmpty()) {
                    _form.update {
                        it.copy(
                            dialog = PendingReceiptsDialog(pending.size, pending.sumOf { r -> r.amount })
                        )
                    }
                    return
                }
            }

            // 5. Уведомляем
            _form.update {
                it.copy(
                    phase = if (useCache) null else "Закрываем смену ФР: печатается Z-отчёт…",
                    notice = null,
                )
            }

            val result = fiscal.closeShift(useCache)
            // The phase is cleared whatever the result.
            _form.update { it.copy(phase = null) }
            when (result) {
                // After the cashier's «Закрыть смену без ФР» (useCache) a registrar that still fails is left for
                // Settings, and the shift closes on the server without the Z report.
                is ZReportFailed -> if (!useCache) {
                    _form.update { it.copy(dialog = ZReportErrorDialog(result.error)) }
                    return
                }
                is ZReportRejected -> if (!useCache) {
                    _form.update { it.copy(dialog = ZReportRejectedDialog(result.error)) }
                    return
                }
                is ZReportPrinted -> zReport = result.report
            }
        }

        // 6. Отправляем закрытие смены
        val outcome = runCatching {
            // Failures are not rethrown. Only an ApiException triggers a rights refresh, and the
            // form resets only on success.
            store.closeShift(expectedTotal, this::unsentMoney)
        }
        if (outcome.isSuccess) {
            // Reset so the next close checks pending receipts again.
            receiptsDeclined = false
            _form.update {
                it.copy(
                    cashAmount = BigDecimal.ZERO,
                    zReport = zReport,
                )
            }
        }
        val error = outcome.exceptionOrNull()
        if (error is ApiException) {
            refreshRightsIfDenied(error)
        }
    }
}

private suspend fun DeviceConfigStore.refresh() = refreshDeviceConfig()
