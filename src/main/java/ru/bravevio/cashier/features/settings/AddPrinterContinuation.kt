/*
 * Adds a printer profile from the settings form: it rejects a blank address or a connection key
 * already stored, appends the new profile to the stored list, and makes it the default printer
 * when no profiles existed before. Discovery is stopped on every path except the blank-address
 * one.
 */
package ru.bravevio.cashier.features.settings

import androidx.datastore.preferences.core.edit
import app.fiscal.shift.PrinterTransport
import kotlinx.coroutines.flow.first

@Suppress("CyclomaticComplexMethod")
suspend fun SettingsViewModel.addPrinter(address: String, port: Int, connectionType: PrinterTransport, label: String, paperChars: Int, selectedId: Int?, makeDefault: Boolean) {
    val host = address.trim()
    if (host.isEmpty()) {
        _message.value = "Укажите адрес принтера"
        return
    }
    val existing = settings.settingFlow5.first()
    val key = PrinterProfile.buildKey(host, port, connectionType)
    if (existing.any { it.connectionKey() == key }) {
        _message.value = "Такой принтер уже добавлен"
        discovery.stop()
        return
    }
    val id = if (connectionType == PrinterTransport.BT) "bt:$host" else "$host:$port"
    val profile = PrinterProfile(id, label.trim().takeIf { it.isNotEmpty() } ?: host, host, port, connectionType, paperChars = paperChars).withCodePage(selectedId, makeDefault)
    settings.store.edit { prefs ->
        val profiles = ArrayList(PrinterSettings.buildPrinterProfiles(settings, prefs))
        profiles.add(profile)
        prefs[settings.printerProfiles] = PrinterSettings.serializeProfiles(settings, profiles)
    }
    // The first printer added becomes the default one.
    if (existing.isEmpty()) {
        settings.store.edit { prefs ->
            prefs[settings.defaultPrinterId] = profile.id
        }
    }
    discovery.stop()
    _message.value = "Принтер добавлен — напечатайте тест"
}
