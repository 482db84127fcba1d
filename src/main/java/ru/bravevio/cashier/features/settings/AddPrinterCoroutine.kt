/*
 * Adds a printer profile from user-entered connection details, rejecting blank addresses and
 * duplicates and reporting each outcome through the view model's message value. Duplicates are
 * found by connection key in the first emission of the stored profile list, and discovery stops
 * after a duplicate or a successful add.
 */
package ru.bravevio.cashier.features.settings

import calls.StoreEdits
import kotlinx.coroutines.flow.first
import app.printer.discovery.PrinterRemoveAction
import app.printer.discovery.PrinterTransport
import app.printer.discovery.SettingsSaveAction

suspend fun addPrinterCoroutine(
    address: String,
    viewModel: SettingsViewModel,
    port: Int,
    connectionType: PrinterTransport,
    profileName: String,
    width: Int,
    copies: Int?,
    autoCut: Boolean
) {
    val vm = viewModel
    val st = vm.settings
    val parsed = address.trim()
    if (parsed.isEmpty()) {
        vm._message.value = "Укажите адрес принтера"
        return
    }
    val list = st.printerProfilesFlow.first()
    val targetKey = PrinterProfile.buildConnectionKey(parsed, port, connectionType)
    if (list.any { item -> item.connectionKey == targetKey }) {
        vm._message.value = "Такой принтер уже добавлен"
        vm.discovery.stop()
        return
    }
    val newId = if (connectionType == PrinterTransport.BT) "bt:$parsed" else "$parsed:$port"
    // A blank or whitespace-only name falls back to the trimmed address.
    val name = profileName.trim().takeIf { it.isNotEmpty() } ?: parsed
    val base = PrinterProfile(
        id = newId,
        name = name,
        address = parsed,
        port = port,
        connectionType = connectionType,
        isDefaultReceipt = false,
        isDefaultLabels = false,
        paperWidthPx = width,
        legacyLabelCodePage = null,
        autoCutReceipt = false,
        autoCutLabel = false
    )
    // The copies and autoCut arguments reach the profile only here, because the base profile
    // starts with both auto-cut flags off.
    val profile = base.withCodePage(copies, autoCut)
    StoreEdits.edit(st.store, SettingsSaveAction(st, profile, null, 1))
    // The first printer added gets its follow-up action applied right away.
    if (list.isEmpty()) {
        // The list was read before the save, so it is empty only when no profile existed
        // beforehand.
        StoreEdits.edit(st.store, PrinterRemoveAction(st, profile.id, null, 2))
    }
    vm.discovery.stop()
    vm._message.value = "Принтер добавлен — напечатайте тест"
}
