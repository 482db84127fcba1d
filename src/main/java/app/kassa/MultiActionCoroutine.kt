/*
 * Holds extension helpers that wrap single backend or settings operations as suspend calls.
 * Settings changes go through HttpSupport.invokeFlow with the settings store and an update block.
 * Network helpers forward to the holder's api and return its result as Any?.
 * publishCustomerDisplay clamps and trims a display state before sending it. payFiscalSale passes
 * the sender itself to FiscalReceiptSender.runFiscalPayment.
 */
package app.kassa

import app.cashier.ops.ApiHolder
import app.coroutines.PrinterLabelJob
import app.coroutines.SettingsUpdateLambda
import app.display.CustomerDisplayState
import app.display.DisplayController
import app.display.DisplayMode
import app.fiscal.FiscalReceiptSender
import app.fiscal.FiscalSale
import app.fiscal.PaymentMethod
import app.fiscal.shift.RemovePrinterProfile
import app.format.HttpSupport
import app.orders.ui.SettingsRemoteSource
import kotlinx.coroutines.flow.first
import ru.bravevio.cashier.core.network.dto.CancelOrderRequest
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest
import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest
import ru.bravevio.cashier.core.network.dto.CustomerDisplayStateDto
import ru.bravevio.cashier.core.network.dto.DisplayLineDto
import ru.bravevio.cashier.core.network.dto.PublishDisplayStateRequest
import ru.bravevio.cashier.features.settings.SettingsViewModel

suspend fun PageLoader.runPrinterLabelJob(departmentId: String, token: String) {
    HttpSupport.invokeFlow(
        settings.store,
        PrinterLabelJob(settings, departmentId, token),
    )
}

suspend fun SettingsRemoteSource.cancelOrderItems(
    orderId: String,
    items: List<String>?,
): Any? {
    // An empty item list is sent as null, the same as no list, so the request never carries an
    // empty array.
    return api.cancelOrder(
        orderId,
        CancelOrderRequest(items?.takeIf { it.isNotEmpty() }),
    )
}

suspend fun SettingsViewModel.applyDisplayModeChange(mode: DisplayMode) {
    val setting = settings
    // Read before the update so the previous mode is still known after the store has changed.
    val oldMode = setting.displayModeFlow.first()
    HttpSupport.invokeFlow(
        setting.store,
        SettingsUpdateLambda(setting, mode),
    )
    // Only leaving DISPLAY mode removes the printer profile; a switch between two other modes, or
    // from DISPLAY to DISPLAY, does nothing more.
    if (oldMode == DisplayMode.DISPLAY && mode != DisplayMode.DISPLAY) {
        HttpSupport.invokeFlow(
            setting.store,
            RemovePrinterProfile(setting),
        )
    }
}

suspend fun ApiHolder.createExpenseRequest(shiftId: String, request: CreateKassaExpenseRequest): Any? {
    return api.createExpense(shiftId, request)
}

suspend fun ApiHolder.createWriteOffRequest(shiftId: String, request: CreateWriteOffRequest): Any? {
    return api.createWriteOff(shiftId, request)
}

suspend fun DisplayController.publishCustomerDisplay(clientRequestId: String, state: CustomerDisplayState): Any? {
    // Bounds the payload to at most 200 lines. Blank names become a placeholder, a non-positive
    // quantity becomes 1, and large quantities are capped at 10000. Negative money becomes 0, and
    // a non-positive discount or empty modifiers are left out. For example, qty -2 is sent as 1.0
    // and qty 25000 as 10000.0.
    val safeLines = state.lines.take(200).map { line ->
        DisplayLineDto(
            name = line.name.ifBlank { "Позиция" }.take(200),
            qty = if (line.qty > 0) line.qty.coerceAtMost(10_000.0) else 1.0,
            unitPrice = line.unitPrice.coerceAtLeast(0),
            total = line.total.coerceAtLeast(0),
            discount = line.discount.takeIf { it > 0 },
            modifiers = line.modifiers.takeIf { it.isNotEmpty() }?.take(30)?.map { it.take(120) },
        )
    }
    val dto = CustomerDisplayStateDto(
        stage = state.stage.dto,
        lines = safeLines,
        subtotal = state.subtotal.coerceAtLeast(0),
        discount = state.discount.coerceAtLeast(0),
        total = state.total.coerceAtLeast(0),
        tableName = state.tableName?.take(80),
        paymentMethod = state.paymentMethod,
        qrPayload = state.qrPayload?.take(2000),
        message = state.message?.take(200),
    )
    return api.publishDisplayState(
        PublishDisplayStateRequest(
            clientRequestId = clientRequestId.take(80),
            state = dto,
        ),
    )
}

suspend fun FiscalReceiptSender.payFiscalSale(
    sale: FiscalSale,
    method: PaymentMethod,
): Any? {
    return FiscalReceiptSender.runFiscalPayment(this, sale, method)
}
