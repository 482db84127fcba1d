/*
 * Drives the shift screen. It opens and closes the cashier shift, opens the fiscal registrar's
 * shift, prints registrar reports and checks for unsent payments before closing. Form input,
 * progress text, pending questions, notes and the last report all live in one form flow and are
 * changed only through `update`. Shift status comes from `ShiftStore`, rights come from
 * `DeviceConfigStore`, and registrar work goes through `ShiftSync`. Opening a shift runs the store
 * step first, and the registrar step runs only after that succeeds.
 */
package ru.bravevio.cashier.features.shift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.kassa.ApiException

import dagger.hilt.android.lifecycle.HiltViewModel

import fiscalization.CashInDone
import fiscalization.CashInFailed
import fiscalization.CashInNotRequired
import fiscalization.CashInUnconfirmed
import app.fiscal.CashierRepository
import fiscalization.FiscalAlreadyOpen
import fiscalization.FiscalError
import fiscalization.FiscalOpenCancelled
import fiscalization.FiscalOpenFailed
import fiscalization.FiscalOpenRequest
import fiscalization.FiscalOpenSkipped
import fiscalization.FiscalResult
import fiscalization.FiscalShiftOpened
import fiscalization.FiscalSuccess
import fiscalization.FiscalUnavailable

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import preferences.ShiftCompanion

import ru.bravevio.cashier.core.realtime.KassaSocket
import ru.bravevio.cashier.features.store.DeviceConfigStore

import shift.AlreadyOpenQuestion
import app.shift.MissingReport
import app.shift.ReportState
import app.shift.ShiftFormState
import app.shift.ShiftStore
import app.shift.ShiftSync
import app.shift.ShiftUiState
import shift.formatMoney
import app.shift.copy
import app.print.ShiftCloseSteps.startWork
import app.payment.fiscalConfigFlow

import app.sync.OutboxSync

import app.tables.TableStore

/**
 * Экран смены: открытие и закрытие смены, фискальная смена на ФР, отчёты ФР
 * и проверка неотправленных оплат перед закрытием.
 */
@Suppress("LongParameterList", "TooManyFunctions")
@HiltViewModel
class ShiftViewModel @Inject constructor(
    val store: ShiftStore,
    private val settings: ShiftCompanion,
    private val outbox: OutboxSync,
    /** Источник имён столов для подсказки о неотправленных оплатах. */
    private val tableStore: TableStore,
    val deviceConfigStore: DeviceConfigStore,
    socket: KassaSocket,
    val fiscal: ShiftSync,
    registrar: CashierRepository,
) : ViewModel() {
    /** Кассир отказался от печати чеков перед закрытием смены. */
    var receiptsDeclined = false

    /**
     * The single source of form state, starting with an empty cashier name and zero opening and
     * closing cash. Each handler below copies it with `update`, so concurrent changes to different
     * fields do not overwrite each other.
     */
    val _form = MutableStateFlow(
        ShiftFormState("", null, false, BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, null),
    )
    val form: StateFlow<ShiftFormState> = _form.asStateFlow()

    val hideRevenue: StateFlow<Boolean> = deviceConfigStore.fiscalOnlyFlow

    /**
     * Sharing starts eagerly and is seeded from the current feature check, so `openShift` sees the
     * right permission even before the features flow emits.
     */
    val canOpenShift: StateFlow<Boolean> = deviceConfigStore.featuresFlow
        .map { it.enabled("shift.open") }
        .stateIn(viewModelScope, SharingStarted.Eagerly, deviceConfigStore.isFeatureEnabled("shift.open"))
    val canCloseShift: StateFlow<Boolean> = deviceConfigStore.featuresFlow
        .map { it.enabled("shift.close") }
        .stateIn(viewModelScope, SharingStarted.Eagerly, deviceConfigStore.isFeatureEnabled("shift.close"))

    /**
     * The socket's online state is exposed as a read-only StateFlow through an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    val isOnline: StateFlow<Boolean> = socket.onlineState as StateFlow<Boolean>

    /** Фискальное состояние смены с учётом настроек ФР; до первого значения — null. */
    val fiscalShift = combine(
        registrar.readOnlyState,
        deviceConfigStore.fiscalConfigFlow,
    ) { shift, fiscalConfig -> if (fiscalConfig != null) shift else null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Read fresh from the store on each access, so the open or closed status always reflects the
     * store.
     */
    val state: StateFlow<ShiftUiState>
        get() = store.state

    init {
        // Each time the socket reports online, the store is initialised again, including after
        // every reconnect.
        viewModelScope.launch { isOnline.collect { online -> if (online) refresh() } }
        viewModelScope.launch { deviceConfigStore.refreshDeviceConfig() }
    }

    fun refresh() {
        store.launchInit()
    }

    /** Перечитать права устройства в фоне. */
    fun refreshRights() {
        // Launched in the config store's own scope instead of `viewModelScope`, so nothing here
        // waits for it.
        deviceConfigStore.scope.launch { deviceConfigStore.refreshDeviceConfig() }
    }

    /** На 403 перечитывает права; если нужного права больше нет, ошибка на экране снимается. */
    suspend fun refreshRightsIfDenied(error: ApiException) {
        // Only a 403 triggers a rights reload, and any other error stays on screen untouched.
        if (error.code != 403) return
        deviceConfigStore.refreshDeviceConfig()
        // The relevant right depends on what the cashier was trying to do. An open shift means
        // closing was denied, and a closed shift means opening was denied.
        val flag = if (state.value.isOpen) "shift.close" else "shift.open"
        if (!deviceConfigStore.isFeatureEnabled(flag)) {
            store.mutableState.update { it.copy(error = null) }
        }
    }

    /**
     * Typing a new name clears the earlier "enter name" error at the same time.
     */
    fun setCashierName(value: String) = _form.update { it.copy(cashierName = value, nameError = null) }
    /**
     * Negative amounts are clamped, so entering -50 stores 0, and the same applies to closing cash
     * below.
     */
    fun setOpeningCash(value: BigDecimal) = _form.update { it.copy(openingCash = maxOf(value, BigDecimal.ZERO)) }
    fun setClosingCash(value: BigDecimal) = _form.update { it.copy(closingCash = maxOf(value, BigDecimal.ZERO)) }

    fun dismissError() = store.mutableState.update { it.copy(error = null) }

    fun openShift() {
        if (!canOpenShift.value) return
        // The name is trimmed first, so a name of only spaces counts as empty and sets the field
        // error.
        val name = _form.value.cashierName.trim()
        if (name.isEmpty()) {
            _form.update { it.copy(nameError = "Введите имя кассира") }
            return
        }
        val initialCash = _form.value.openingCash
        // Failures from the store are swallowed by `runCatching`, and the registrar is asked to
        // open with ASK only after the store opened the shift.
        viewModelScope.launch { runCatching { store.openShift(name, initialCash) }.onSuccess { fiscalOpen(FiscalOpenRequest.ASK) } }
    }

    /**
     * Открывает смену на ФР, если он включён. Уже открытая смена превращается в вопрос
     * кассиру, неполный результат — в заметку на форме.
     */
    suspend fun fiscalOpen(request: FiscalOpenRequest) {
        // With the registrar disabled, nothing on the form changes, not even the progress text.
        if (!fiscal.config.isEnabled()) return
        // The previous note is cleared at the start, so a stale warning never sits next to a new
        // attempt.
        _form.update { it.copy(actionInProgress = "Открываем смену ФР…", fiscalNote = null) }
        val result = fiscal.openFiscalShift(request)
        _form.update { form ->
            val question = (result as? FiscalAlreadyOpen)?.let { AlreadyOpenQuestion(it.shift) }
            val note = when (result) {
                // These outcomes leave no note. An already-open registrar shift is instead turned
                // into the question built above.
                null, FiscalOpenSkipped, is FiscalAlreadyOpen, is FiscalOpenCancelled -> null
                is FiscalOpenFailed ->
                    "Смена ФР не открыта. ${result.reason} Её откроет первый чек; открыть вручную можно " +
                        "в Настройках → «Фискальный регистратор»."
                is FiscalShiftOpened -> when (val cashIn = result.cashIn) {
                    // Cash-in that was done or not needed is a complete success, and only failed
                    // or unconfirmed cash-in gives a warning that includes the amount.
                    CashInNotRequired, is CashInDone -> null
                    is CashInFailed ->
                        "Смена ФР открыта, но размен ${formatMoney(cashIn.amount)} на ФР не внесён. " +
                            "${cashIn.reason} Внести можно в Настройках → «Фискальный регистратор»."
                    is CashInUnconfirmed ->
                        "Смена ФР открыта. Внесение размена ${formatMoney(cashIn.amount)} не подтверждено — " +
                            "проверьте в Настройках → «Фискальный регистратор»."
                }
            }
            // Progress, question and note change in one copy, so the screen never shows the
            // spinner together with the outcome.
            form.copy(actionInProgress = null, pendingAction = question, fiscalNote = note)
        }
    }

    fun answerAlreadyOpen(ack: Boolean) {
        _form.update { it.copy(pendingAction = null) }
        // The question is hidden first, then the answer reruns the registrar opening with RESTART
        // for yes or KEEP for no.
        viewModelScope.launch { store.resolveAlreadyOpen(ack) }
    }

    fun answerCloseProblem(closeAnyway: Boolean) {
        _form.update { it.copy(pendingAction = null) }
        // Passes the cashier's choice on as `stopReopenTimerIfStarted`.
        closeShift(closeAnyway)
    }

    fun requestClose() = _form.update { it.copy(confirmingClose = true) }

    fun confirmClose() {
        // The confirmation flag is reset before closing starts, so the dialog cannot be confirmed
        // twice.
        _form.update { it.copy(confirmingClose = false) }
        closeShift()
    }

    fun dismissClose() = _form.update { it.copy(confirmingClose = false) }

    fun closeShift(stopReopenTimerIfStarted: Boolean = false) {
        val closingCash = _form.value.closingCash
        // The closing cash is read before launching, so editing the field afterwards does not
        // change the amount used for this close.
        viewModelScope.launch { store.closeShift(stopReopenTimerIfStarted, closingCash, receiptsDeclined) }
    }

    /** Текст о неотправленных оплатах или null, если очередь пуста. */
    suspend fun unsentMoney(): String? {
        // Сначала ещё одна попытка отправки, не дольше 4 с.
        withTimeoutOrNull(4_000) { outbox.sync() }
        // The failure or timeout of the sync attempt is not checked. Whatever is still queued
        // afterwards is what gets reported.
        val paid = outbox.getPaidOrderIds()
        if (paid.isEmpty()) return null
        // Order ids are matched to table ids, and ids with no matching table still count but add
        // no name.
        val namesById = tableStore.tables.value.tables.associate { it.id to it.name }
        val names = paid.map { namesById[it] }
        val labeled = names.filterNotNull().distinct()
        // For example, three unsent ids where two belong to table A and one is unknown produce "3
        // («A»)". Duplicate names collapse, and with no names the parentheses are left out.
        val tables = if (labeled.isEmpty()) "" else " (${labeled.joinToString(", ") { "«$it»" }})"
        return "Не отправлено на сервер оплат: ${paid.size}$tables. В итоги смены они ещё не попали, " +
            "поэтому смена не закрыта. Откройте «Настройки» → «Синхронизация» и нажмите " +
            "«Синхронизировать»; оплату, которую сервер не принимает, там же можно убрать из очереди."
    }

    /** Отказ от печати чеков закрывает смену без них; согласие запускает печать. */
    fun answerReceiptsDue(approved: Boolean) {
        _form.update { it.copy(pendingAction = null) }
        if (!approved) {
            // The refusal is recorded before closing, so the close receives `receiptsDeclined` as
            // true.
            receiptsDeclined = true
            closeShift()
            return
        }
        // The question is already cleared at this point, so approving while another action shows
        // progress does nothing.
        if (_form.value.actionInProgress != null) return
        viewModelScope.launch {
            // Due receipts are printed first, and the shift is closed only after printing returns.
            fiscal.printDueReceipts()
            closeShift()
        }
    }

    /** The already-open answer: yes closes the registrar's shift (Z report) and opens it anew, no keeps it. */
    private suspend fun ShiftStore.resolveAlreadyOpen(ack: Boolean) =
        fiscalOpen(if (ack) FiscalOpenRequest.RESTART else FiscalOpenRequest.KEEP)

    /** The close with the Z report (ShiftCloseSteps.startWork); a refusal of the receipts due is read there. */
    private suspend fun ShiftStore.closeShift(useCache: Boolean, closingCash: BigDecimal, declined: Boolean) =
        startWork(useCache, closingCash)

    /** A receipt marked as not paid leaves the receipts due; the registrar's journal keeps it. */
    private suspend fun OutboxSync.markDoubtful(externalId: String) = fiscal.markDoubtful(externalId)

    /**
     * Clears any pending question without answering it.
     */
    fun dismissFiscalQuestion() = _form.update { it.copy(pendingAction = null) }

    fun dismissFiscalNote() = _form.update { it.copy(fiscalNote = null) }

    fun dismissReport() = _form.update { it.copy(lastReport = null) }

    fun markUnpaid(externalId: String) {
        // Goes through the private `OutboxSync` extension, which passes the external id on to
        // `fiscal.markDoubtful`.
        viewModelScope.launch { outbox.markDoubtful(externalId) }
    }

    /**
     * The success value is already a `ReportState`, so the builder passes it through unchanged.
     * The cash report below works the same way.
     */
    fun xReport() = report { toReport(settings.xReport()) { it } }

    fun cashReport() = report { toReport(settings.cashReport()) { it } }

    /** Печатает отчёт на ФР, если никакое действие уже не выполняется. */
    private fun report(request: suspend () -> ReportState?) {
        // Only one registrar action runs at a time, and a second report request made during one is
        // dropped.
        if (_form.value.actionInProgress != null) return
        _form.update { it.copy(actionInProgress = "ФР печатает отчёт…") }
        viewModelScope.launch {
            val report = request()
            // The progress text is cleared even when the request gives null. In that case the last
            // report is also cleared.
            _form.update { it.copy(actionInProgress = null, lastReport = report) }
        }
    }

    /**
     * Maps a registrar result to what the form shows. Success is built by the caller, an error
     * becomes `MissingReport` with its message, and an unavailable registrar gives null, so no
     * report is shown.
     */
    fun <T> toReport(result: FiscalResult<T>, build: (T) -> ReportState): ReportState? = when (result) {
        is FiscalSuccess -> build(result.value)
        is FiscalError -> MissingReport(result.message)
        FiscalUnavailable -> null
    }
}
