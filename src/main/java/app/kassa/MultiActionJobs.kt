package app.kassa

import app.display.DisplayMode
import ru.bravevio.cashier.features.settings.PrinterSettings

/* MultiActionCoroutine.kt's edit blocks named by the classes still kept out (startup4's PrinterLabelJob, SettingsUpdateLambda). */

@Suppress("UNCHECKED_CAST")
private fun Any.asJobEdit(): PreferencesEdit = this as PreferencesEdit

/** PrinterLabelJob kind 2: the chosen instance id under the server-choice store's key, the address beside it (blank removes it). */
fun PrinterLabelJob(settings: app.state.AppStateHolder, id: String, address: String?): PreferencesEdit =
    app.coroutines.PrinterLabelJob(keys.KeyPairHolder(settings.store.key, settings.admin.key), id, address, null, 2).asJobEdit()

/** SettingsUpdateLambda kind 3: stores the display mode. */
fun SettingsUpdateLambda(settings: PrinterSettings, mode: DisplayMode): PreferencesEdit =
    app.coroutines.SettingsUpdateLambda(settings, mode, null, 3).asJobEdit()

