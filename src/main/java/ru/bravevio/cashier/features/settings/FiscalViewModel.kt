/*
 * Builds the fiscal-registrar settings screen state and sends the operator's actions back to the
 * registrar and shift commands. Private flows hold the address draft, its error, the checking flag
 * and the shift UI, and `base` combines them with the device config and registrar state. `state`
 * then adds the journal, agent and shift data and shares the result through `stateIn`. Shift, cash
 * and removal actions share the `shiftUi` slot: each refuses to start while `busy` is non-null,
 * shows a busy banner, and replaces it with the returned message. An address check parses the
 * draft or the saved address and launches the registrar check only for a valid endpoint.
 */
package ru.bravevio.cashier.features.settings

import app.fiscal.CashierRepository
import app.fiscal.DeviceState
import app.fiscal.FiscalDeviceSettings
import app.fiscal.FiscalNotice
import app.fiscal.FiscalNoticeKind
import app.fiscal.FiscalRemovalDue
import app.fiscal.FiscalStatus
import app.fiscal.FiscalTexts
import app.shift.ShiftFiscalCommands
import app.shift.ZReportFailed
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.features.store.DeviceConfigStore

/**
 * Фискальный регистратор — ViewModel экрана.
 */
@HiltViewModel
class FiscalViewModel @Inject constructor(
    private val registrar: CashierRepository,
    private val settings: FiscalDeviceSettings,
    deviceConfig: DeviceConfigStore,
    internal val shiftFiscal: ShiftFiscalCommands,
) : ViewModel() {

    /**
     * Черновик адреса, пока строку правят. null → показываем сохранённый адрес.
     */
    private val typed = MutableStateFlow<String?>(null)

    /**
     * Text shown under the address field. `check` sets it for unparsable input, and every edit in
     * `onAddressChange` clears it.
     */
    private val addressError = MutableStateFlow<String?>(null)

    /** «Проверяем» крутится от нажатия до итога проверки. */
    private val checking = MutableStateFlow(false)

    /** UX только операций со сменой — отдельным потоком, не в [checking]. */
    private val shiftUi = MutableStateFlow(ShiftActionUiState())

    private val forcedVisible = false

    /**
     * First stage; it recomputes when any of the five inputs emits. Within this class `typed` is
     * only assigned in `onAddressChange`, so once the operator types, the field keeps showing the
     * draft rather than later changes to the saved profile.
     */
    private val base: Flow<FiscalUiState> = combine(
        deviceConfig.device,
        registrar.state,
        typed,
        addressError,
        checking,
    ) { device, dev, typedText, error, isChecking ->
        val saved = dev.profile
        // With no draft and no saved profile the field is empty, which makes `canCheck` false.
        val text = typedText ?: saved?.let { shownAddress(it) }.orEmpty()
        // Without a profile, `drawerOnFr` and `printsReceipts` fall back to false and
        // `savedAddress` is null.
        FiscalUiState(
            visible = forcedVisible || device.fiscalProvider == PROVIDER_FISCAT,
            address = text,
            savedAddress = saved?.hostAndPort(),
            drawerOnFr = saved?.drawerOnFr ?: false,
            printsReceipts = saved?.printsReceipts ?: false,
            result = resultOf(dev),
            canCheck = text.isNotBlank() && !isChecking,
            addressError = error,
            checking = isChecking,
        )
    }

    /**
     * Second stage. The journal/shift pair and the journal/agent/shift triple each pass through
     * `distinctUntilChanged`, so equal repeats do not trigger a recomputation.
     * `WhileSubscribed(5_000)` keeps the upstream alive for five seconds after the last collector
     * leaves, and the initial value keeps the screen hidden until the first emission.
     */
    val state: StateFlow<FiscalUiState> = combine(
        base,
        shiftUi,
        combine(shiftFiscal.journal, shiftFiscal.fiscalShift, ::Pair).distinctUntilChanged(),
        combine(
            shiftFiscal.journal,
            shiftFiscal.agent.state,
            shiftFiscal.fiscalShift,
            ::Triple,
        ).distinctUntilChanged(),
    ) { current, ui, shift, agent ->
        current.copy(
            shiftBusy = ui.busy,
            shiftMessage = ui.message,
            askForceClose = ui.askForceClose,
            shift = shift,
            agent = agent,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), FiscalUiState(visible = false))

    fun onAddressChange(text: String) {
        // Long input is cut, so 120 pasted characters keep only the first 80.
        typed.value = text.take(MAX_ADDRESS_CHARS)
        addressError.value = null
    }

    /** Проверяем введённый адрес, а если поле не правили — сохранённый. */
    fun check(autodetect: Boolean = true) {
        // Ignores repeated taps while a check is still running.
        if (checking.value) return
        // This local shadows the field and falls back to the saved address in its field form, then
        // to an empty string.
        val typed = typed.value ?: registrar.state.value.profile
            ?.let { shownAddress(it) }
            .orEmpty()
        val endpoint = FiscalDeviceProfile.parseEndpoint(typed)
        if (endpoint == null) {
            // Blank input gets the enter-address hint and any other unparsable text gets the
            // format hint; `checking` stays false, so the operator can retry.
            addressError.value = if (typed.isBlank()) {
                "Введите адрес ФР. Пример: 192.168.1.50"
            } else {
                "Так адрес не пишут. Пример: 192.168.1.50"
            }
            return
        }
        // Set before the launch so that a second call sees it at once. The `finally` resets it
        // even if `registrar.check` throws or the coroutine is cancelled.
        checking.value = true
        viewModelScope.launch {
            try {
                registrar.check(endpoint, autodetect)
            } finally {
                checking.value = false
            }
        }
    }

    /**
     * The banner text comes from `BUSY_OPEN`, and the message shown afterwards is whatever
     * `openShift` returns.
     */
    fun openShift() = shiftAction(BUSY_OPEN) {
        shiftFiscal.openShift()
    }

    /**
     * Follows the same one-at-a-time pattern as `shiftAction`, but reads a typed result: its
     * message goes to the banner and its type decides `askForceClose`.
     */
    fun closeShift(force: Boolean = false) {
        if (shiftUi.value.busy != null) return
        shiftUi.value = ShiftActionUiState(busy = BUSY_CLOSE)
        viewModelScope.launch {
            // With `force = true`, `askForceClose` is always false, so a failed forced close only
            // shows its message.
            val result = shiftFiscal.closeShift(force)
            // A normal close the registrar left without an answer (documents it never answered for): ask to force it.
            shiftUi.value = ShiftActionUiState(message = result.message, askForceClose = !force && result is ZReportFailed)
        }
    }

    /**
     * Runs through `cashAction`, so it shows the cash banner and is refused while any shift or
     * cash operation is busy.
     */
    fun recheckCash(externalId: String) = cashAction {
        shiftFiscal.enqueueStatusRecheck(externalId)
    }

    /**
     * The banner depends on `due.unconfirmed`: an unconfirmed removal shows the reconciliation
     * text and the others show the removal text.
     */
    fun resolveRemoval(due: FiscalRemovalDue) {
        if (shiftUi.value.busy != null) return
        shiftUi.value = ShiftActionUiState(
            busy = if (due.unconfirmed) BUSY_CASH else BUSY_REMOVE,
        )
        viewModelScope.launch {
            shiftUi.value = ShiftActionUiState(message = shiftFiscal.resolveRemoval(due))
        }
    }

    /** Оператор подтвердил принудительное закрытие смены. */
    fun confirmForceClose() {
        // Clears the dialog flag and the old message; `closeShift` then sets its own busy state.
        shiftUi.value = ShiftActionUiState()
        closeShift(true)
    }

    fun dismissForceClose() {
        shiftUi.value = ShiftActionUiState()
    }

    fun dismissShiftMessage() {
        val s = shiftUi.value
        // Keeps `busy` and `askForceClose`, so dismissing the message neither drops a running
        // operation's banner nor hides the force-close question.
        shiftUi.value = ShiftActionUiState(busy = s.busy, message = null, askForceClose = s.askForceClose)
    }

    fun addCash() = cashAction { shiftFiscal.addCash() }

    fun forget() {
        // Launched without any busy state or guard.
        viewModelScope.launch { registrar.forget() }
    }

    /**
     * Both switches edit the profile through `updateProfile`.
     */
    fun setDrawerOnFr(on: Boolean) = updateProfile { it.copy(drawerOnFr = on) }

    fun setPrintsReceipts(on: Boolean) = updateProfile { it.copy(printsReceipts = on) }

    /** Операции с наличными: одна за раз, пока идёт — плашка «сверяемся». */
    private fun cashAction(action: suspend () -> String?) {
        if (shiftUi.value.busy != null) return
        shiftUi.value = ShiftActionUiState(busy = BUSY_CASH)
        viewModelScope.launch {
            shiftUi.value = ShiftActionUiState(message = action())
        }
    }

    /** Операции со сменой: одна за раз, пока идёт — плашка с [busy]. */
    private fun shiftAction(busy: String, action: suspend () -> String?) {
        if (shiftUi.value.busy != null) return
        shiftUi.value = ShiftActionUiState(busy = busy)
        viewModelScope.launch {
            shiftUi.value = ShiftActionUiState(message = action())
        }
    }

    /** Профиль берём актуальный из состояния регистратора, меняем и сохраняем. */
    private fun updateProfile(change: (FiscalDeviceProfile) -> FiscalDeviceProfile) {
        // With no profile in the registrar state the switch change is ignored. The edit applies to
        // the profile snapshot taken at tap time.
        val current = registrar.state.value.profile ?: return
        viewModelScope.launch { settings.save(change(current)) }
    }

    /** Результат прошлой проверки с моментом опроса, чтобы была видна давность. */
    private fun resultOf(dev: DeviceState): FiscalResult? {
        // A reported problem takes priority over the status, so a failed poll shows the failure
        // even when an older status exists.
        val prof = dev.profile ?: return null
        dev.problem?.let {
            return FailedResult(FiscalTexts.outcomeMessage(it, prof.hostAndPort()))
        }
        // Both the status and its timestamp are required; otherwise no card is shown.
        val snapshot = dev.status ?: return null
        val zone = ZoneId.systemDefault()
        val t = dev.statusAtMs ?: return null
        // The notices get the poll time in seconds, so 90_500 ms becomes 90 s. `checkedAt` shows
        // hours and minutes in the system zone.
        return OkResult(
            body = statusBody(snapshot, zone),
            notices = noticesOf(snapshot, t / 1000).map { notice ->
                FiscalNoticeLine(noticeText(notice), notice.kind.severity)
            },
            checkedAt = TIME.format(Instant.ofEpochMilli(t).atZone(zone)),
        )
    }

    /** Тело карточки: пары «подпись — значение» из ответа прибора. */
    private fun statusBody(
        snapshot: FiscalStatus,
        zone: ZoneId,
    ): List<Pair<String, String>> = buildList {
        // Model and revision are joined with " · " after blanks are skipped. A blank revision
        // leaves just the model, and if both are blank no row is added.
        val model = listOf(snapshot.model, snapshot.revision)
            .filter { it.isNotBlank() }
            .joinToString(" · ")
        if (model.isNotEmpty()) add("Модель" to model)
        if (snapshot.serial.isNotBlank()) add("Серийный номер" to snapshot.serial)

        snapshot.orgName?.let { add("Организация" to it) }
        snapshot.regNumber?.let { add("Регистрационный номер" to it) }
        snapshot.fnNumber?.let { add("Фискальный модуль" to it) }

        // The module-term row takes the end date and the days left, either of which may be
        // missing. Negative day counts are dropped here, and the row is omitted if both parts are
        // absent.
        val until = snapshot.fnExpiresEpochSeconds?.let {
            "до " + FiscalTexts.DATE_FORMAT.format(Instant.ofEpochSecond(it).atZone(zone))
        }
        val left = snapshot.fnExpiresInDays?.takeIf { it >= 0 }?.let { days ->
            "$days ${FiscalTexts.pluralForm("день", days, "дня", "дней")}"
        }
        listOfNotNull(until, left).joinToString(" · ").ifEmpty { null }
            ?.let { add("Срок модуля" to it) }

        // The shift row is always present, whatever the other fields hold.
        add("Смена ФР" to FiscalTexts.statusSummary(snapshot, zone))

        // Each code is mapped through `FiscalTexts.russianLetter` and the results are joined with
        // commas; an empty list adds no row.
        if (snapshot.taxRegimeCodes.isNotEmpty()) {
            add(
                "Режимы налогообложения" to
                    snapshot.taxRegimeCodes.joinToString(", ") { FiscalTexts.russianLetter(it).toString() },
            )
        }

        if (snapshot.subjectCodes.isNotEmpty()) {
            add(
                "Предметы расчёта" to
                    snapshot.subjectCodes.joinToString(", ") { FiscalTexts.russianLetter(it).toString() },
            )
        }
    }

    /** Предупреждения по состоянию прибора; [nowSec] — момент опроса в секундах. */
    private fun noticesOf(snapshot: FiscalStatus, nowSec: Long): List<FiscalNotice> {
        // Notices are collected in a fixed order and then sorted by `kind.severity`. `sortedWith`
        // is stable, so kinds of equal severity keep the order in which they were added.
        val notices = ArrayList<FiscalNotice>()
        if (!snapshot.registered) notices.add(FiscalNotice(FiscalNoticeKind.NOT_REGISTERED))
        if (snapshot.blocked) {
            notices.add(FiscalNotice(FiscalNoticeKind.BLOCKED, reason = snapshot.blockReason))
        }
        // дни до конца ФН: из ответа прибора, иначе считаем от даты окончания
        val fnDays = snapshot.fnExpiresInDays
            ?: snapshot.fnExpiresEpochSeconds?.let { Math.floorDiv(it - nowSec, 86_400L) }
        // For days derived from the end date, `floorDiv` makes any time past the end negative: one
        // second late gives -1 and `FN_EXPIRED`. 29 days 23 hours gives 29 and `FN_EXPIRES_SOON`,
        // and 30 days or more adds nothing.
        if (fnDays != null) {
            if (fnDays < 0L) {
                notices.add(FiscalNotice(FiscalNoticeKind.FN_EXPIRED))
            } else if (fnDays < 30L) {
                notices.add(FiscalNotice(FiscalNoticeKind.FN_EXPIRES_SOON, value = fnDays))
            }
        }
        if (snapshot.coverOpen) notices.add(FiscalNotice(FiscalNoticeKind.COVER_OPEN))
        if (!snapshot.paperPresent) notices.add(FiscalNotice(FiscalNoticeKind.NO_PAPER))
        val shiftEnd = snapshot.shiftExpiresEpochSeconds
        // Shift warnings apply only to an open shift with a known end time.
        if (snapshot.shiftOpen && shiftEnd != null) {
            // время прибора, если он его отдал, иначе момент опроса
            val remaining = shiftEnd - (snapshot.deviceEpochSeconds ?: nowSec)
            // Minutes are rounded up, so 61 s gives (61+59)/60 = 2 and 1 s gives 1. An hour or
            // more adds nothing.
            if (remaining <= 0L) {
                notices.add(FiscalNotice(FiscalNoticeKind.SHIFT_EXPIRED))
            } else if (remaining < 3600L) {
                notices.add(FiscalNotice(FiscalNoticeKind.SHIFT_EXPIRES_SOON, value = (remaining + 59) / 60))
            }
        }
        val queue = snapshot.ofdQueue
        // A queue of zero or below adds no notice.
        if (queue > 0L) notices.add(FiscalNotice(FiscalNoticeKind.OFD_QUEUE, value = queue))
        if (!snapshot.ofdOnline) notices.add(FiscalNotice(FiscalNoticeKind.OFD_OFFLINE))
        return notices.sortedWith(compareBy { it.kind.severity })
    }

    /**
     * The `when` is the return value and has no `else`, so it must cover every kind; a new kind
     * needs a branch here.
     */
    private fun noticeText(notice: FiscalNotice): String {
        val reason = notice.reason
        // Kinds created without a value read 0. Only the minute, day and document texts use it.
        val value = notice.value ?: 0L
        return when (notice.kind) {
            FiscalNoticeKind.NOT_REGISTERED ->
                "ФР не зарегистрирован. Обратитесь в обслуживающую организацию."
            // The reason is trimmed and its trailing dots are removed before one period is added,
            // so " X.. " becomes "ФР заблокирован: X.".
            FiscalNoticeKind.BLOCKED ->
                if (reason != null && reason.isNotBlank()) {
                    "ФР заблокирован: " + reason.trim().trimEnd('.') + "."
                } else {
                    "ФР заблокирован."
                }
            FiscalNoticeKind.FN_EXPIRED ->
                "Срок фискального модуля истёк. Нужна замена."
            FiscalNoticeKind.COVER_OPEN ->
                "У ФР открыта крышка."
            FiscalNoticeKind.NO_PAPER ->
                "В ФР закончилась бумага."
            FiscalNoticeKind.SHIFT_EXPIRED ->
                "Смена ФР открыта больше 24 часов. Пока её не закроют, чеки не пройдут."
            FiscalNoticeKind.SHIFT_EXPIRES_SOON ->
                "До конца смены ФР — " + value + " " +
                    FiscalTexts.pluralForm("минута", value, "минуты", "минут") +
                    ". Закройте смену заранее."
            FiscalNoticeKind.FN_EXPIRES_SOON ->
                "Срок фискального модуля заканчивается через " + value + " " +
                    FiscalTexts.pluralForm("день", value, "дня", "дней") + "."
            FiscalNoticeKind.OFD_QUEUE ->
                "Не отправлено в ОФД: " + value + " " +
                    FiscalTexts.pluralForm("документ", value, "документа", "документов") + "."
            FiscalNoticeKind.OFD_OFFLINE ->
                "У ФР нет связи с ОФД."
        }
    }

    companion object {
        // обрезаем ввод: приклеившийся к адресу лог — уже не адрес
        private const val MAX_ADDRESS_CHARS = 80

        /**
         * These texts go into `ShiftActionUiState.busy`, whose non-null value is the lock checked
         * by every shift and cash action.
         */
        private const val BUSY_CASH = "Сверяемся с ФР…"
        private const val BUSY_OPEN = "Открываем смену ФР…"
        private const val BUSY_CLOSE = "Закрываем смену ФР: печатается Z-отчёт…"
        private const val BUSY_REMOVE = "Изымаем на ФР…"

        /**
         * Shows only the hour and minute of the last poll.
         */
        private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        /**
         * Compared with `device.fiscalProvider` to decide whether the screen is visible.
         */
        const val PROVIDER_FISCAT = "fiscat"

        /** The profile edits under the names the switches' callback class (app.orders.ui.SemanticsLambda kinds 2, 3) calls. */
        @JvmStatic fun withPrintsReceipts(on: Boolean, profile: FiscalDeviceProfile) = profile.copy(printsReceipts = on)

        @JvmStatic fun withDrawerOnFr(on: Boolean, profile: FiscalDeviceProfile) = profile.copy(drawerOnFr = on)

        /** Адрес для поля: на порту 8002 показываем только хост, иначе хост с портом. */
        fun shownAddress(profile: FiscalDeviceProfile): String =
            if (profile.port == 8002) profile.host else profile.hostAndPort()
    }
}
