/*
 * Runs three independent suspend tasks: printing a code-page test strip through the settings
 * model's receipt printer, receiving a purchase order through the store session's kassa client,
 * and closing the fiscal shift. closeShift takes the registry's active client, passes it to the
 * handler, and maps each of the three result types to a shift outcome for the caller. No state is
 * kept between calls.
 */
package app.fiscal.shift

import app.fiscal.FiscalIntentHandler
import app.fiscal.FiscalReportParser
import app.fiscal.FiscalShiftContext
import app.fiscal.ShiftClosed
import app.fiscal.ShiftFailed
import app.fiscal.ShiftNoResponse
import app.fiscal.ShiftResultClosed
import app.fiscal.ShiftResultFailed
import app.fiscal.ShiftUnavailable
import app.print.TextEncoding
import app.store.StoreSession
import ru.bravevio.cashier.core.network.dto.ReceivePurchaseOrderRequest
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.SettingsViewModel
import java.util.UUID

/** Фоновые задачи: печать подбора кодировки, приём заказа на закупку и закрытие смены. */
class PrinterJob {

    suspend fun printCodePages(model: SettingsViewModel, single: Boolean, profile: PrinterProfile) {
        // Set before the print call suspends, so the user sees progress while it runs.
        model._message.value = "Печатаем подбор кодировки…"
        // single picks codePageRange, otherwise every code in pageCodesAll is printed.
        val pages = if (single) TextEncoding.codePageRange else TextEncoding.pageCodesAll
        model.report(model.receiptPrinter.printCodePage(profile, pages), "Лента с номерами страниц отправлена")
    }

    /**
     * Each call passes a new random UUID string as the second argument; manual is sent as true, or
     * as null when false.
     */
    suspend fun receivePurchase(
        store: StoreSession,
        orderId: String,
        note: String,
        manual: Boolean,
    ) =
        store.kassa.receivePurchaseOrder(orderId, UUID.randomUUID().toString(), ReceivePurchaseOrderRequest(note, if (manual) true else null))

    /** Закрытие смены через текущий клиент ФР; без клиента — ShiftUnavailable. */
    suspend fun closeShift(
        handler: FiscalIntentHandler,
        shift: FiscalShiftContext,
        printed: Boolean,
    ) = when (val client = handler.registry.activeClient()) {
        // With no active client the handler is never called. A closed result carries a summary
        // only when a report came back. No response becomes ShiftFailed with code 4 and
        // "UNSETTLED".
        null -> ShiftUnavailable
        else -> when (val r = handler.closeShift(client, shift, printed)) {
            is ShiftResultClosed ->
                ShiftClosed(byUs = r.byUs, summary = r.report?.let(FiscalReportParser::summarize))
            is ShiftResultFailed -> handler.failure(r.outcome, client)
            is ShiftNoResponse ->
                ShiftFailed(
                    4,
                    "ФР не ответил, пробиты ли чеки, на которые он раньше не дал ответа. Проверьте связь с ФР и повторите.",
                    "UNSETTLED",
                    false,
                )
        }
    }
}
