/*
 * Connects the shift screen to the fiscal registrar. Most operations build a FiscalShiftContext
 * from the current shift, run one handler call inside that handler's gate.execute block, and then
 * call checkout.notifyChanged so observers refresh. The raw ShiftState and PaymentOutcome values
 * are turned into UI result types or Russian status messages. Many entry points return early when
 * checkout.isEnabled() is false. Cash registration and delayed scheduling run on the class's own
 * IO scope rather than in the caller's coroutine.
 */
package app.shift

import app.fiscal.FiscalRemovalDue
import app.fiscal.RestartPolicy as AutoClosePolicy
import app.fiscal.RetryCashOperationTask
import app.fiscal.ShiftStateNone
import app.fiscal.schedule
import kotlinx.coroutines.flow.map
import app.fiscal.CashOperationTask
import app.fiscal.CashierRepository
import app.fiscal.FailedResult2
import app.fiscal.FiscalIntentHandler
import app.fiscal.FiscalReportSummary
import app.fiscal.FiscalReceiptSender
import app.fiscal.FiscalResult
import app.fiscal.FiscalShiftContext
import app.fiscal.FiscalTaskHandler
import app.fiscal.PaymentDone
import app.fiscal.PaymentOutcome
import app.fiscal.ShiftAlreadyOpen
import app.fiscal.ShiftClosed
import app.fiscal.ShiftFailed
import app.fiscal.ShiftOpened
import app.fiscal.ShiftPending
import app.fiscal.ShiftState
import app.fiscal.ShiftUnchanged
import app.fiscal.total
import app.fiscal.UnknownResult2
import app.money.cashBalance
import app.payment.FiscalCoordinator
import app.payments.FiscalRepository
import app.tables.TableStore
import fiscalization.CashInDone
import fiscalization.CashInFailed
import fiscalization.CashInNotRequired
import fiscalization.CashInResult
import fiscalization.CashInUnconfirmed
import fiscalization.FiscalAlreadyOpen
import fiscalization.FiscalOpenCancelled
import fiscalization.FiscalOpenFailed
import fiscalization.FiscalOpenResult
import fiscalization.FiscalOpenSkipped
import fiscalization.FiscalShiftOpened
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.time.format.DateTimeFormatter

/**
 * Receives its stores and fiscal handlers from outside and keeps no mutable state apart from the
 * background scope.
 */
class ShiftSync(
    private val checkout: FiscalCoordinator,
    override val shiftStore: ShiftStore,
    private val tableStore: TableStore,
    private val shifts: FiscalIntentHandler,
    private val step: FiscalReceiptSender,
    private val syncSettings: FiscalRepository,
    private val registrar: CashierRepository,
    private val tasks: FiscalTaskHandler
) : ShiftFiscalCommands {
    /**
     * The SupervisorJob means a failed launch from scheduleDelayed or registerCashOut does not
     * cancel the scope, so later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Emits the current time every 30 seconds.
    val heartbeat = flow<Long> { PollingCoroutine(0)(this) }

    /**
     * Runs shifts.refresh under the gate with a snapshot of the current shift and returns the
     * handler's result unchanged.
     */
    suspend fun refreshShift(): FiscalResult {
        val context = currentShiftInfo()
        val result = shifts.gate.execute { shifts.refresh(context) }
        checkout.notifyChanged()
        return result
    }

    /**
     * Order of checks: return Finished(false, null) if the registrar is disabled; otherwise try to
     * send the pending receipts, then stop with Unpaid if any remain. Only after that does it
     * close the registrar shift without force.
     */
    suspend fun syncPending(skipProcessing: Boolean): Any {
        if (!checkout.isEnabled()) return Finished(false, null)
        if (!skipProcessing) {
            // The send failure is swallowed on purpose, because any receipts it did not send still
            // appear in buildTableList and come back as Unpaid.
            runCatching { step.gate.execute { step.sendPending() } }
        }
        val unpaid = buildTableList()
        // Returns before any close call, so the registrar shift is never closed while this list is
        // non-empty.
        if (unpaid.isNotEmpty()) return Unpaid(unpaid)
        if (skipProcessing) {
            // In the skip path the call still waits for registration before reporting
            // Finished(false, null).
            awaitBackoff()
            return Finished(false, null)
        }
        val context = currentShiftInfo()
        val result = shifts.gate.execute { shifts.closeShift(context, false) }
        val outcome = when (result) {
            is ShiftClosed -> Finished(result.success, result.message)
            is ShiftPending -> {
                // A pending close first waits up to 600 s for registration, so Pending is returned
                // only after that wait.
                awaitBackoff()
                Pending(result.details)
            }
            // The listed cases and the else branch give the same result; only ShiftClosed carries
            // its success flag and message.
            ShiftUnchanged, is ShiftFailed, is ShiftOpened -> Finished(false, null)
            else -> Finished(false, null)
        }
        checkout.notifyChanged()
        return outcome
    }

    /**
     * Runs shifts.closeShift with the caller's force flag and returns the raw state;
     * closeShift(force) below turns it into a ZReportResult.
     */
    override suspend fun openShift(force: Boolean): ShiftState {
        val context = currentShiftInfo()
        val result = shifts.gate.execute { shifts.closeShift(context, force) }
        checkout.notifyChanged()
        return result
    }

    /**
     * Reads the shift at call time, so each gate call sees the balance as it was when the call
     * began. With no shift, all three fields are null.
     */
    fun currentShiftInfo(): FiscalShiftContext {
        val currentShift = shiftStore.state.value.shift
        return FiscalShiftContext(
            currentShift?.id,
            currentShift?.cashierName,
            currentShift?.let {
                // Converts the balance to kopecks with rounding. For example, 1234.565 becomes
                // 123456.5 and then 123457.
                it.cashBalance().movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()
            }
        )
    }

    /**
     * Returns null only when the registrar is disabled, which lets callers tell "no registrar"
     * apart from any ShiftState.
     */
    suspend fun openShiftFlag(policy: AutoClosePolicy): ShiftState? {
        if (!checkout.isEnabled()) return null
        val shiftInfo = currentShiftInfo()
        val result = shifts.gate.execute { shifts.openShift(policy, shiftInfo) }
        checkout.notifyChanged()
        return result
    }

    /**
     * The same handler call as openShiftFlag(KEEP), but without the isEnabled check, so it reaches
     * the handler even when the registrar is off.
     */
    suspend fun resetShift(): ShiftState {
        val shiftInfo = currentShiftInfo()
        val result = shifts.gate.execute { shifts.openShift(AutoClosePolicy.KEEP, shiftInfo) }
        checkout.notifyChanged()
        return result
    }

    /**
     * Zero or negative delays are dropped. The launch lets callers return without suspending, and
     * a failure stays inside the scope.
     */
    fun scheduleDelayed(label: String, delayMs: Long) {
        if (!checkout.isEnabled()) return
        if (delayMs <= 0L) return
        scope.launch {
            registrar.schedule(label, delayMs)
        }
    }

    /**
     * A failed sync is swallowed, and the log list is returned in either case.
     */
    suspend fun runTasks(): List<*> {
        if (!checkout.isEnabled()) return emptyList<Any>()
        runCatching { tasks.sync() }
        return tasks.logs.value
    }

    suspend fun lookupTable(orderId: String): FiscalResult {
        val result = shifts.gate.execute { shifts.resolveOrder(orderId) }
        checkout.notifyChanged()
        return result
    }

    suspend fun lookupShift(tableId: String): FiscalResult {
        val result = shifts.gate.execute { shifts.resolveTable(tableId) }
        checkout.notifyChanged()
        return result
    }

    /**
     * Waits at most 600,000 ms (10 minutes). Any exception from the wait is swallowed, so callers
     * always continue after it.
     */
    suspend fun awaitBackoff() {
        if (!checkout.isEnabled()) return
        runCatching { registrar.awaitRegistration(600_000L) }
    }

    /**
     * Adds table numbers to the pending orders through an id-to-number map. An order with no
     * tableId, or with a table not in the store, gets a null tableName. If two tables share an id,
     * the last one wins.
     */
    suspend fun buildTableList(): List<OrderStatus> {
        val tables = tableStore.state.value.tables
        val tableNames = tables.associate { it.id to it.number }
        return syncSettings.pendingOrders().map { order ->
            OrderStatus(
                id = order.id,
                tableId = order.tableId,
                tableName = order.tableId?.let { tableNames[it] },
                createdAt = order.createdAt,
                updatedAt = order.updatedAt,
                number = order.receiptNumber,
                total = order.total
            )
        }
    }

    /** The registrar as the shift screen sees it: [FiscalCoordinator.isEnabled] says whether one is set up. */
    internal val config get() = checkout

    /**
     * Opens the registrar's shift for the shift just opened on the server, with its change float
     * ([openShiftFlag]); null when no registrar is set up.
     */
    suspend fun openFiscalShift(request: AutoClosePolicy): FiscalOpenResult? =
        when (val state = openShiftFlag(request)) {
            // A null state means openShiftFlag found the registrar disabled.
            null -> null
            is ShiftOpened -> if (state.byUs) FiscalShiftOpened(cashInOf(state.cash)) else FiscalOpenSkipped
            is ShiftAlreadyOpen -> FiscalAlreadyOpen(state.status)
            is ShiftFailed -> if (state.unsettled) FiscalOpenCancelled() else FiscalOpenFailed(state.message)
            else -> FiscalOpenSkipped
        }

    /**
     * Every outcome other than the three known kinds counts as "no cash-in needed".
     */
    private fun cashInOf(cash: PaymentOutcome): CashInResult = when (cash) {
        is PaymentDone -> CashInDone(cash.amount)
        is FailedResult2 -> CashInFailed(cash.amount, cash.message)
        is UnknownResult2 -> CashInUnconfirmed(cash.amount)
        else -> CashInNotRequired
    }

    /** Closes the registrar's shift, printing the Z report; [force] closes it with receipts still due. */
    override suspend fun closeShift(force: Boolean): ZReportResult = when (val state = openShift(force)) {
        is ShiftClosed -> ZReportPrinted(
            state.report,
            when {
                // byUs false means this call did not close the shift itself.
                !state.byUs -> "Смена ФР уже закрыта."
                // A closed shift without a report summary still counts as printed, with no report
                // attached.
                state.report == null -> "Смена ФР закрыта. Z-отчёт — на ленте."
                else -> "Смена ФР закрыта. Z-отчёт: " + describeReport(state.report) + "."
            },
        )
        is ShiftFailed -> if (state.rc != null) ZReportRejected(state.message) else ZReportFailed(state.message)
        is ShiftPending -> ZReportFailed(state.details)
        // No registrar on this till: nothing to print, the shift closes on the server alone.
        else -> ZReportPrinted(null, "На этой кассе ФР не задан или выключен.")
    }

    /**
     * Exposes the same CashierRepository instance that this class uses for scheduling and waiting.
     */
    override val agent: CashierRepository get() = registrar

    /**
     * Emits null whenever the registrar state has no status, and otherwise emits its shiftOpen
     * flag.
     */
    override val fiscalShift = registrar.state.map { it.status?.shiftOpen }

    /**
     * Takes its flow from the intent handler's repository, not from the registrar.
     */
    override val journal get() = shifts.repository.observeJournal()

    /** The registrar panel's open: the registrar's shift with the change float, an open one kept. */
    override suspend fun openShift(): String? = when (val state = openShiftFlag(AutoClosePolicy.KEEP)) {
        // Both null (disabled) and ShiftStateNone give the same "no registrar" message.
        null, ShiftStateNone -> "На этой кассе ФР не задан или выключен."
        is ShiftOpened -> if (!state.byUs) "Смена ФР уже открыта." else when (val cash = state.cash) {
            is PaymentDone -> "Смена ФР открыта, размен " + formatMoney(cash.amount) + " внесён."
            is FailedResult2 -> "Смена ФР открыта, но размен " + formatMoney(cash.amount) + " не внесён. " + cash.message
            is UnknownResult2 -> "Смена ФР открыта. Внесение размена " + formatMoney(cash.amount) + " не подтверждено."
            else -> "Смена ФР открыта."
        }
        is ShiftAlreadyOpen -> "Смена ФР уже открыта."
        is ShiftFailed -> if (state.unsettled) null else state.message
        else -> null
    }

    /** Reads the registrar's status again, so the cash operation [externalId] shows its outcome. */
    override suspend fun enqueueStatusRecheck(externalId: String): String? {
        // A delay of 0 asks for the recheck right away. The result arrives through state, so null
        // is returned and no message is shown.
        registrar.schedule(externalId, 0L)
        checkout.notifyChanged()
        return null
    }

    /** Settles a cash removal: an unconfirmed one against the registrar's cash report, a refused one by sending it again. */
    override suspend fun resolveRemoval(due: FiscalRemovalDue): String? {
        // An unconfirmed removal is checked again by its externalId; any other removal is sent
        // again. Both run under the same gate as the shift calls.
        val outcome = shifts.gate.execute {
            if (due.unconfirmed) CashOperationTask(shifts, due.externalId)() else RetryCashOperationTask(shifts, due.externalId)()
        }
        checkout.notifyChanged()
        // A failure with a null message gives the text with an empty tail rather than "null".
        return when (outcome) {
            is PaymentDone -> "Изъятие " + formatMoney(outcome.amount) + " на ФР проведено."
            is FailedResult2 -> "Изъятие на ФР не проведено. " + (outcome.message ?: "")
            is UnknownResult2 -> "ФР не ответил: изъятие " + formatMoney(outcome.amount) + " не подтверждено."
            else -> "Проводить нечего."
        }
    }

    /**
     * The cashier's «Чек не оплачен» on a receipt whose payment never reached the server: the journal
     * row leaves the receipts due (the close goes on) and stays for the owner to refund.
     */
    suspend fun markDoubtful(externalId: String) {
        // An unknown externalId returns without saving or notifying.
        val row = syncSettings.findByExternalId(externalId) ?: return
        // Only the orphan flag and updatedAt change; the row keeps everything else.
        syncSettings.save(row.copy(orphan = true, updatedAt = System.currentTimeMillis()))
        checkout.notifyChanged()
    }

    /** Deposits the shift's change float on the registrar. */
    override suspend fun addCash(): String? {
        // The opening float in kopecks, for example 500.00 becomes 50000. A missing shift or
        // missing opening cash gives 0.
        val float = shiftStore.state.value.shift?.openingCash
            ?.movePointRight(2)?.setScale(0, RoundingMode.HALF_UP)?.toLong() ?: 0L
        // A float of zero or less never reaches the registrar; PaymentOutcome.None leads to
        // "Вносить нечего.".
        val outcome = if (float <= 0L) PaymentOutcome.None else shifts.gate.execute {
            CashOperationTask(shifts, float, currentShiftInfo(), "Размен", 0)()
        }
        // Notifies even when nothing was sent.
        checkout.notifyChanged()
        return when (outcome) {
            is PaymentDone -> "Размен " + formatMoney(outcome.amount) + " на ФР внесён."
            is FailedResult2 -> "Размен на ФР не внесён. " + outcome.message
            is UnknownResult2 -> "ФР не ответил: внесение " + formatMoney(outcome.amount) + " не подтверждено."
            else -> "Вносить нечего."
        }
    }

    /** The receipts still due (paid, their payment not yet on the server), as the close asks about them. */
    suspend fun refreshCurrent(): List<OrderStatus> = buildTableList()

    /** Fiscalizes the receipts still due before the shift closes (the cashier agreed to print them). */
    suspend fun printDueReceipts() {
        // Unlike syncPending, a disabled registrar returns without notifying.
        if (!checkout.isEnabled()) return
        // A send failure is swallowed; receipts that were not sent stay in the due list.
        runCatching { step.gate.execute { step.sendPending() } }
        checkout.notifyChanged()
    }

    /**
     * Registers cash taken from the till (a supply or an expense paid in cash) as a cash-out on the
     * registrar; runs in the background, a failure stays in the registrar's journal.
     */
    fun registerCashOut(description: String, amountKopecks: Long) {
        // Disabled registrars and amounts that are not positive are dropped before any coroutine
        // starts.
        if (!checkout.isEnabled() || amountKopecks <= 0L) return
        scope.launch {
            runCatching {
                // The shift context is read inside the launched coroutine, so it reflects the
                // shift when the task runs, not when it was requested.
                shifts.gate.execute { CashOperationTask(shifts, amountKopecks, currentShiftInfo(), description, 1)() }
            }
            // Runs after the attempt whether it succeeded or failed.
            checkout.notifyChanged()
        }
    }

    companion object {
        @JvmField
        val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM, HH:mm")

        /**
         * These helpers forward unchanged to ReceiptFormatter so that the message builders above
         * can call them without qualification.
         */
        fun formatMoney(amount: Long): String = ReceiptFormatter.formatMoney(amount)

        fun describeReport(report: FiscalReportSummary): String = ReceiptFormatter.describeReport(report)

        fun supplyDescription(name: String?): String = ReceiptFormatter.supplyLabel(name)
    }
}
