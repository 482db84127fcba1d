/*
 * Runs one suspend action chosen by an integer kind when invoked, casting arg and target to the
 * types that kind expects and returning what the call returns. Kinds 0 to 7 are fixed cases, and
 * any other kind probes a Connection. A target or arg of the wrong type for its kind throws
 * ClassCastException only at invoke time.
 */
package app.cashier.tasks

import app.kassa.coroutines.Connection
import app.kassa.coroutines.ProbeFailure
import app.store.StoreService
import app.cashier.stock.SuppliesApiClient
import app.orders.ui.OrderRepository
import app.sync.OutboxStats
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.UUID
import ru.bravevio.cashier.core.network.dto.CloseShiftRequest
import ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.SyncBatchRequest
import ru.bravevio.cashier.core.network.dto.UpdateTableRequest
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.SettingsViewModel
import shift.ShiftRemoteSource

/**
 * Suspend action chosen by [kind]; [target] is the object that owns the work,
 * [arg] the value captured for it.
 */
class ActionCoroutine(
    private val kind: Int,
    private val arg: Any?,
    private val target: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> (target as TablesFetcher).api.updateTable(arg as String, UpdateTableRequest())
            1 -> (target as OrderRepository).api.getTableOrder(arg as String)
            2 -> (target as OrderRepository).api.syncBatch(SyncBatchRequest(arg as ArrayList<app.sync.SyncItemRequest>))
            3 -> {
                val vm = target as SettingsViewModel
                val profile = arg as PrinterProfile
                // The save runs on the settings dispatcher and completes before the confirmation
                // message naming the profile is set.
                withContext(vm.settings.dispatcher) { vm.settings.savePrinter(profile) }
                vm._message.value = "Принтер «${profile.name}» сохранён"
            }
            // Kind 4 ignores target, and the view model comes in through arg.
            4 -> syncOutbox(arg as SettingsViewModel)
            5 -> (target as ShiftRemoteSource).api.closeShift(CloseShiftRequest(arg as BigDecimal))
            // A new random UUID string is made on every invoke, so invoking the same instance
            // twice sends two different values.
            6 -> (target as StoreService).api.createPurchaseOrder(
                UUID.randomUUID().toString(), arg as CreatePurchaseOrderRequest,
            )
            7 -> (target as SuppliesApiClient).api.createSupply(
                UUID.randomUUID().toString(), arg as CreateSupplyRequest,
            )
            else -> {
                val connection = arg as Connection
                // On failure the current counter value is reported along with the error.
                val outcome = runCatching { connection.probe(true) }
                    .getOrElse { ProbeFailure(connection.counter().current(), it) }
                // The second element is true on both success and failure. The first holds either
                // the probe result or a ProbeFailure.
                Pair(outcome, true)
            }
        }

    private suspend fun syncOutbox(vm: SettingsViewModel) {
        // If a sync is already running, this returns at once and leaves the report untouched.
        if (vm._isSyncing.value) return
        vm._isSyncing.value = true
        vm._syncReport.value = null
        // If getOutboxStats throws, a fallback report is built with pushed 0 and no conflicts. Its
        // pending and exhausted counts come from the outbox's live counters, and it keeps the
        // exception's message.
        vm._syncReport.value = runCatching { vm.outbox.getOutboxStats() }.getOrElse { error ->
            OutboxStats(
                pushed = 0,
                pending = vm.outbox.pendingCount.value.toInt(),
                exhausted = vm.outbox.exhaustedCount.value.toInt(),
                hadConflicts = false,
                errorMessage = error.message,
            )
        }
        // Because runCatching absorbs a failed fetch, this reset is reached after either outcome.
        vm._isSyncing.value = false
    }
}
