/*
 * Runs one suspending call picked by an integer kind against a target object, casting the target
 * to the class that kind expects and returning the call's result untyped. Kinds 0 through 12 each
 * name one call, and any other kind goes to the fiscal receipt sender.
 */
package app.print

import app.fiscal.FiscalReceiptSender
import app.fiscal.FiscalReporter
import app.fiscal.FiscalTaskRepository
import app.menu.MenuRepository
import app.orders.ui.OrderFlowLambda
import app.orders.ui.SettingsRemoteSource
import app.shift.ShiftService
import app.sync.FiscalHeartbeatService
import app.tables.TablesRepository
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel
import ru.bravevio.cashier.features.store.DeviceConfigStore

/**
 * The target's class must match its kind, or the cast in invoke throws ClassCastException.
 */
internal class ServiceCallLambda(
    private val target: Any,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> (target as KitchenTicketPrinter).api.getKitchenTickets()
        1 -> (target as KitchenTicketsRepository).api.getPrecheckRequests()
        2 -> (target as KitchenReceiptService).api.getReceiptRequests()
        3 -> (target as FiscalHeartbeatService).registrar.getFreshResult(600000L)
        4 -> (target as DisplayModeViewModel).api.getDisplaySources()
        5 -> (target as TablesRepository).api.getTables()
        6 -> (target as MenuRepository).api.getMenu()
        7 -> (target as SettingsRemoteSource).api.getPaymentSettings()
        8 -> (target as ShiftService).api.getShift()
        9 -> (target as DeviceConfigStore).api.getDeviceConfig()
        10 -> (target as OrderFlowLambda).invoke()
        11 -> (target as FiscalTaskRepository).api.getFiscalTasks()
        // Any kind outside 0 to 12, negative ones included, falls through to the else branch
        // below.
        12 -> (target as FiscalReporter).sendPendingIntents()
        else -> (target as FiscalReceiptSender).run { settler.processAll(registrar.activeClient()) }
    }
}
