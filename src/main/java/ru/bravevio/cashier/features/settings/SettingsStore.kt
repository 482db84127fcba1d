package ru.bravevio.cashier.features.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.fiscal.shift.RemovePrinterProfile
import app.fiscal.shift.SetPrinterFlagAction
import app.display.DisplayMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.kassa.ApiException
import app.session.AppPreferences
import app.session.logout as forgetPairing
import app.outbox.toPendingOperationList
import app.sync.OutboxSync
import app.tables.TablesUiState
import ru.bravevio.cashier.core.network.dto.TableDto

/*
 * SettingsViewModel's settings store is the graph's PrinterSettings. The setters it calls are one DataStore edit
 * each, run by the lambda group that carries its body where the tree has one (RemovePrinterProfile kinds 0, 1, 3,
 * SetPrinterFlagAction kinds 0, 1); the sound flag is the settings' stage 1 flow.
 */

suspend fun PrinterSettings.setCashierName(name: String) = edit(RemovePrinterProfile(this, name, null, 1))

suspend fun PrinterSettings.setDefaultPrinter(id: String) = edit(RemovePrinterProfile(this, id, null, 3))

suspend fun PrinterSettings.removePrinterProfile(id: String) = edit(RemovePrinterProfile(this, id, null, 0))

suspend fun PrinterSettings.setSoundEnabled(enabled: Boolean) = edit(SetPrinterFlagAction(this, enabled, null, 0))

suspend fun PrinterSettings.setVerboseLogging(enabled: Boolean) = edit(SetPrinterFlagAction(this, enabled, null, 1))

/** Stores [profile] in place of the stored one with its id, or adds it when none has that id. */
suspend fun PrinterSettings.savePrinterProfile(profile: PrinterProfile) {
    store.edit { prefs ->
        val profiles = ArrayList(PrinterSettings.buildPrinterProfiles(this, prefs))
        val index = profiles.indexOfFirst { it.id == profile.id }
        if (index >= 0) profiles[index] = profile else profiles.add(profile)
        prefs[printerProfiles] = PrinterSettings.serializeProfiles(this, profiles)
    }
}

@Suppress("UNCHECKED_CAST")
val PrinterSettings.soundEnabled: Flow<Boolean> get() = settingFlow1 as Flow<Boolean>

@Suppress("UNCHECKED_CAST")
private suspend fun PrinterSettings.edit(body: Any) {
    store.edit(body as suspend (MutablePreferences) -> Unit)
}

/** The till whose customer display this tablet shows (DisplayModeViewModel); null forgets it. */
suspend fun PrinterSettings.saveDisplaySource(source: String?) {
    store.edit { if (source == null) it.remove(customerDisplaySource) else it[customerDisplaySource] = source }
}

/** Turns this tablet's display mode on or off (DisplayModeViewModel.exitDisplayMode turns it off). */
suspend fun PrinterSettings.setDisplayMode(enabled: Boolean) {
    store.edit { it[customerDisplayMode] = (if (enabled) DisplayMode.DISPLAY else DisplayMode.LOCAL).key }
}

/* SettingsViewModel's own names for what its stores offer under other names. */

typealias SettingsStore = PrinterSettings

val OutboxSync.pending get() = pendingCountFlow

val OutboxSync.failed get() = deadLetterCountFlow

/** The queued operations as the sync-queue card lists them. */
val OutboxSync.stuck get() = pendingOperations.map(::toPendingOperationList)

suspend fun OutboxSync.syncNow() = retryAllNow()

fun TablesUiState.firstOrNull(predicate: (TableDto) -> Boolean): TableDto? = tables.firstOrNull(predicate)

val ApiException.serverMessage: String? get() = errorMessage

/** Settings «Выйти»: the stored pairing goes, so the auth gate falls back to the login screen. */
suspend fun AppPreferences.logout() = forgetPairing()
