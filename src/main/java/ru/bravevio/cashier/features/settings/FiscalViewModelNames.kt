package ru.bravevio.cashier.features.settings

import app.db.FiscalIntentEntity
import app.fiscal.DeviceState
import app.fiscal.FiscalDeviceSettings
import app.fiscal.FiscalIntentHandler
import app.fiscal.FiscalRemovalDue
import app.fiscal.NothingToDo
import app.fiscal.FiscalNotice
import app.fiscal.FiscalNoticeKind
import app.fiscal.FiscalStatus
import app.fiscal.shift.FiscalShiftMessage
import app.fiscal.save as saveProfile
import kotlinx.coroutines.flow.StateFlow
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.core.network.dto.FiscalConfigDto
import ru.bravevio.cashier.features.store.DeviceConfigStore

/*
 * The names FiscalViewModel gives to the registrar panel's state and to the fiscal classes beside
 * it, which were written under other names (one thing, two names).
 */

typealias FiscalUiState = app.fiscal.shift.FiscalUiState
typealias FiscalResult = app.fiscal.shift.FiscalResult
typealias FailedResult = app.fiscal.shift.FailedResult
typealias OkResult = app.fiscal.shift.OkResult
typealias FiscalNoticeLine = app.fiscal.shift.FiscalNoticeLine

/** The panel's state under the view model's names: a saved address means a saved profile. */
fun FiscalUiState(
    visible: Boolean,
    address: String = "",
    savedAddress: String? = null,
    drawerOnFr: Boolean = false,
    printsReceipts: Boolean = false,
    result: FiscalResult? = null,
    canCheck: Boolean = false,
    addressError: String? = null,
    checking: Boolean = false,
) = FiscalUiState(visible, address, addressError, savedAddress != null, printsReceipts, drawerOnFr, checking, result, null, 15872)

/**
 * The shift part of the panel: [shift] pairs the registrar's journal with its shift (open or not), which gives the
 * change float still owed; [agent] adds the registrar's state, which gives the cash removals due. Both only while
 * the registrar's shift is open.
 */
fun FiscalUiState.copy(
    shiftBusy: String?,
    shiftMessage: String?,
    askForceClose: Boolean,
    shift: Pair<List<FiscalIntentEntity>, Boolean?>,
    agent: Triple<List<FiscalIntentEntity>, DeviceState, Boolean?>,
) = FiscalUiState(
    visible, address, addressError, hasSavedAddress, printsReceipts, drawerOnFr, checking, result, shift.second,
    shiftBusy, shiftMessage?.let { FiscalShiftMessage(it, false) }, askForceClose,
    if (shift.second == true) FiscalIntentHandler.findOpenShiftCash(shift.first, System.currentTimeMillis()) else NothingToDo,
    if (agent.third != true) emptyList<FiscalRemovalDue>() else FiscalIntentHandler.listRemovals(
        agent.first, System.currentTimeMillis(), FiscalIntentHandler.shiftOpenedAt(agent.second.status, agent.second.statusAtMs),
    ),
)

fun OkResult(body: List<Pair<String, String>>, notices: List<FiscalNoticeLine>, checkedAt: String) =
    app.fiscal.shift.OkResult(body, ArrayList(notices), checkedAt)

/** The registrar's settings from the back office's device config. */
val DeviceConfigStore.device: StateFlow<FiscalConfigDto?> get() = fiscalConfig

val FiscalConfigDto?.fiscalProvider: String? get() = this?.provider

suspend fun FiscalDeviceSettings.save(profile: FiscalDeviceProfile?) = saveProfile(profile)

fun FiscalNotice(kind: FiscalNoticeKind, value: Long? = null, reason: String? = null) = FiscalNotice(kind, value, reason, 0)

val FiscalNotice.reason: String? get() = text

val FiscalStatus.serial: String get() = serialNumber
val FiscalStatus.blockReason: String? get() = reasonForBlocking
val FiscalStatus.fnExpiresEpochSeconds: Long? get() = fnLifetimeEpochSec
val FiscalStatus.fnExpiresInDays: Long? get() = fnLifetimeInDays
val FiscalStatus.shiftExpiresEpochSeconds: Long? get() = shiftExpiresAtEpochSec
val FiscalStatus.deviceEpochSeconds: Long? get() = deviceTimeEpochSec
val FiscalStatus.ofdQueue: Long get() = queueCount
val FiscalStatus.ofdOnline: Boolean get() = online
val FiscalStatus.taxRegimeCodes: List<*> get() = taxCodes
val FiscalStatus.subjectCodes: List<*> get() = commodityCodes
