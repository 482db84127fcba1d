package app.kassa

import androidx.datastore.preferences.core.MutablePreferences
import app.display.DisplayMode
import kotlinx.coroutines.flow.Flow
import ru.bravevio.cashier.core.network.dto.CustomerDisplayStateDto
import ru.bravevio.cashier.core.network.dto.DisplayLineDto
import ru.bravevio.cashier.core.network.dto.PublishDisplayStateRequest
import ru.bravevio.cashier.features.settings.PrinterSettings

/*
 * The forms MultiActionCoroutine.kt calls: the DataStore edit blocks (lambda groups written in Java) under their
 * callers' arguments, and the display DTOs with named arguments (Kotlin takes none for Java constructors).
 */

typealias PreferencesEdit = suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
private fun Any.asEdit(): PreferencesEdit = this as PreferencesEdit

/** RemovePrinterProfile kind 2 with no value: forgets the till whose display this tablet showed. */
fun RemovePrinterProfile(settings: PrinterSettings): PreferencesEdit =
    app.fiscal.shift.RemovePrinterProfile(null, settings, null).asEdit()

/** The stored display mode (stage 3 of the settings flows). */
@Suppress("UNCHECKED_CAST")
val PrinterSettings.displayModeFlow: Flow<DisplayMode> get() = settingFlow3 as Flow<DisplayMode>

fun DisplayLineDto(name: String, qty: Double, unitPrice: Long, total: Long, discount: Long?, modifiers: List<String>?): DisplayLineDto =
    DisplayLineDto(name, qty, unitPrice, total, discount, modifiers?.let(::ArrayList))

fun CustomerDisplayStateDto(
    stage: String,
    lines: List<DisplayLineDto>,
    subtotal: Long,
    discount: Long,
    total: Long,
    tableName: String?,
    paymentMethod: String?,
    qrPayload: String?,
    message: String?,
): CustomerDisplayStateDto =
    CustomerDisplayStateDto(stage, lines, subtotal, discount, total, tableName, paymentMethod, qrPayload, message)

fun PublishDisplayStateRequest(clientRequestId: String, state: CustomerDisplayStateDto): PublishDisplayStateRequest =
    PublishDisplayStateRequest(clientRequestId, state)

/** Edits the DataStore that holds [setting] (PageLoader's runPrinterLabelJob hands the server-choice setting). */
suspend fun app.format.HttpSupport.Companion.invokeFlow(setting: app.state.AppStateHolder.Setting, transform: PreferencesEdit) =
    invokeFlow(setting.dataStore, transform)
