package app.fiscal

import app.db.FiscalIntentEntity
import app.payments.FiscalRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The registrar's shift and cash operations (open and close the shift, cash in, cash out), each
 * written to the journal before it is sent and settled after the answer, so an operation whose
 * answer never came can be checked against the registrar later instead of being sent twice.
 * Callers run these inside [gate], one registrar operation at a time.
 */
class FiscalIntentHandler(
    @JvmField val repository: FiscalRepository,
    @JvmField val client: CashierRepository,
    @JvmField val gate: FiscalCommandRunner,
    private val settler: FiscalTaskProcessor,
) {
    val registry: CashierRepository get() = client

    fun timeSource(): Long = System.currentTimeMillis()

    /** The till shift the registrar's open shift belongs to (its OPEN_SHIFT row), for the notice strips. */
    @JvmField
    val stateReader: Flow<String?> = repository.observeJournal().map { rows ->
        rows.firstOrNull { it.state == "DONE" && (it.kind == "OPEN_SHIFT" || it.kind == "CLOSE_SHIFT") }
            ?.takeIf { it.kind == "OPEN_SHIFT" }?.shiftId
    }

    /** The text for a failed registrar answer (the name R8 left it under). */
    fun formatTimestamp(client: FiscalPrinterClient, outcome: FiscalOutcome): String =
        FiscalTexts.outcomeMessage(outcome, client.address)

    /**
     * Opens the registrar's shift for the till's shift in [context] and deposits its change float
     * ([FiscalShiftContext.expectedCash], note «Размен»). A shift already open on the registrar is
     * kept ([RestartPolicy.KEEP]), left to the cashier ([RestartPolicy.ASK]) or closed and opened
     * again ([RestartPolicy.RESTART]).
     */
    suspend fun openShift(policy: RestartPolicy, context: FiscalShiftContext): ShiftState {
        val device = client.activeClient() ?: return ShiftStateNone
        val status = when (val read = client.requestAndApply(client.state.value.profile ?: return ShiftStateNone, false)) {
            is EmptyOutcome -> read.value as FiscalStatus
            else -> return failure(read, device)
        }
        if (status.shiftOpen) {
            when (policy) {
                RestartPolicy.KEEP -> return ShiftOpened(false, PaymentOutcome.None)
                RestartPolicy.ASK -> return ShiftAlreadyOpen(status)
                RestartPolicy.RESTART -> when (val closed = closeOnDevice(device, context)) {
                    is ShiftClosed -> Unit
                    else -> return closed
                }
            }
        }
        val entry = begin("OPEN_SHIFT", context, context.expectedCash, null)
        return when (val outcome = device.openShift(context.cashier.orEmpty(), entry.externalId, false)) {
            is EmptyOutcome -> {
                settle(entry, "DONE", outcome.value as FiscalDocRef)
                val float = context.expectedCash?.takeIf { it > 0 }
                ShiftOpened(true, float?.let { runCashOperation(device, "ADD_CASH", it, context, CASH_FLOAT) } ?: PaymentOutcome.None)
                    .also { client.getFreshResult(0L) } // the status the panel, the shift tab and the notices read
            }
            else -> {
                reject(entry, outcome)
                failure(outcome, device)
            }
        }
    }

    /**
     * Closes the registrar's shift; the registrar prints the Z report. Unless [force], the shift
     * stays open while journal rows still wait for the registrar's answer.
     */
    suspend fun closeShift(context: FiscalShiftContext, force: Boolean): ShiftState {
        val device = client.activeClient() ?: return ShiftStateNone
        if (!force) {
            val unsettled = settler.processAll(device)
            if (unsettled > 0) {
                return ShiftPending("ФР ещё не ответил, пробиты ли чеки: $unsettled. Проверьте связь с ФР.")
            }
        }
        val status = when (val read = client.requestAndApply(client.state.value.profile ?: return ShiftStateNone, false)) {
            is EmptyOutcome -> read.value as FiscalStatus
            else -> return failure(read, device)
        }
        if (!status.shiftOpen) return ShiftClosed(false, null)
        return closeOnDevice(device, context)
    }

    private suspend fun closeOnDevice(device: FiscalPrinterClient, context: FiscalShiftContext): ShiftState {
        val entry = begin("CLOSE_SHIFT", context, null, null)
        return when (val outcome = device.closeShift(context.cashier.orEmpty(), entry.externalId, false)) {
            is EmptyOutcome -> {
                val closed = outcome.value as FiscalShiftClose
                settle(entry, "DONE", closed.doc)
                ShiftClosed(true, closed.report?.let(FiscalReportParser::summarize)).also { client.getFreshResult(0L) }
            }
            else -> {
                reject(entry, outcome)
                failure(outcome, device)
            }
        }
    }

    /** The shift result for a registrar answer that was no success. */
    fun failure(outcome: FiscalOutcome, device: FiscalPrinterClient): ShiftState = when (outcome) {
        is RejectedOutcome -> ShiftFailed(8, formatTimestamp(device, outcome), outcome.returnCode, outcome.returnCode == "OUT_OF_PAPER")
        else -> ShiftFailed(12, formatTimestamp(device, outcome), null, false)
    }

    /**
     * Cash in (ADD_CASH) or cash out (REMOVE_CASH) of [amount] kopecks, noted as [label]. The cash
     * report's operation count before the operation is kept with the row, so an unanswered
     * operation can be checked later ([verifyByReport]).
     */
    suspend fun runCashOperation(
        client: FiscalPrinterClient,
        kind: String,
        amount: Long,
        context: FiscalShiftContext?,
        label: String,
    ): PaymentOutcome {
        val before = (client.getShiftCashReport(false) as? EmptyOutcome)?.value as? FiscalCashReport
        val entry = begin(kind, context, amount, label, before?.let { buildJsonObject { put("opsBefore", it.operations.size) }.toString() })
        val outcome = if (kind == "ADD_CASH") client.addCash(amount, false) else client.removeCash(amount, false)
        return when (outcome) {
            is EmptyOutcome -> completeIntent(entry)
            is RejectedOutcome -> {
                reject(entry, outcome)
                FailedResult2(amount, formatTimestamp(client, outcome), outcome.returnCode)
            }
            is NoAnswer -> {
                repository.save(entry.copy(state = "UNKNOWN", updatedAt = timeSource()))
                UnknownResult2(amount, entry.externalId, formatTimestamp(client, outcome))
            }
        }
    }

    /** Marks a cash row done; the outcome a confirmed operation gives. */
    suspend fun completeIntent(entity: FiscalIntentEntity): PaymentOutcome {
        repository.save(entity.copy(state = "DONE", rejectReason = null, updatedAt = timeSource()))
        return PaymentDone(entity.amountMinor ?: 0L)
    }

    /**
     * Whether an unanswered cash operation went through, from the registrar's cash report: an
     * operation of the row's amount after the [opsBefore] it had. Null when the report can't be read.
     */
    suspend fun verifyByReport(client: FiscalPrinterClient, entity: FiscalIntentEntity, opsBefore: Int): Boolean? {
        val report = (client.getShiftCashReport(false) as? EmptyOutcome)?.value as? FiscalCashReport ?: return null
        return report.operations.drop(opsBefore).any { (it as Operation).amount == entity.amountMinor }
    }

    /** Settles rows still waiting for the registrar and reads its status again. */
    suspend fun refresh(context: FiscalShiftContext): FiscalResult {
        val device = client.activeClient() ?: return UnknownResult("ФР не задан или выключен")
        val unsettled = settler.processAll(device)
        val status = client.getFreshResult(0L)
            ?: return Failed(client.state.value.problem?.let { formatTimestamp(device, it) } ?: "ФР не ответил", null)
        return if (unsettled > 0) UnknownResult("ФР ещё не ответил по документам: $unsettled") else Done(status.lastFdNumber, false)
    }

    /** Settles the rows of one order (or of one table's orders) against the registrar. */
    suspend fun resolveOrder(orderId: String): FiscalResult = resolve { it.orderId == orderId }

    suspend fun resolveTable(tableId: String): FiscalResult = resolve { it.tableId == tableId }

    private suspend fun resolve(match: (FiscalIntentEntity) -> Boolean): FiscalResult {
        val device = client.activeClient() ?: return UnknownResult("ФР не задан или выключен")
        if (repository.pending().none(match)) return Done(null, true)
        settler.processAll(device)
        val left = repository.pending().filter(match)
        return if (left.isEmpty()) Done(null, false) else UnknownResult("ФР не ответил, пробит ли чек")
    }

    private suspend fun begin(kind: String, context: FiscalShiftContext?, amount: Long?, note: String?, details: String? = null): FiscalIntentEntity {
        val id = UUID.randomUUID().toString()
        val now = timeSource()
        return FiscalIntentEntity(
            id = id, kind = kind, shiftId = context?.shiftId, externalId = id, state = "SENDING",
            amountMinor = amount, note = note, requestJson = details, createdAt = now, updatedAt = now,
        ).also { repository.save(it) }
    }

    private suspend fun settle(entry: FiscalIntentEntity, state: String, doc: FiscalDocRef?) = repository.save(
        entry.copy(
            state = state, fdNumber = doc?.fdNumber, fpd = doc?.fpd, receiptNumber = doc?.receiptNumber,
            online = doc?.online, clusterSerial = client.state.value.status?.serialNumber?.takeIf { it.isNotBlank() },
            updatedAt = timeSource(),
        ),
    )

    private suspend fun reject(entry: FiscalIntentEntity, outcome: FiscalOutcome) = repository.save(
        entry.copy(
            state = if (outcome is RejectedOutcome) "REJECTED" else "UNKNOWN",
            rejectReason = (outcome as? RejectedOutcome)?.returnCode,
            updatedAt = timeSource(),
        ),
    )

    companion object {
        const val CASH_FLOAT = "Размен"

        /** Journal kinds that carry only an amount and a note when reported (no fiscal numbers). */
        @JvmField
        val cashActions: Set<String> = setOf("ADD_CASH", "REMOVE_CASH")

        @JvmField
        val cashOperationTypes: Set<String> = cashActions

        fun isStuckEntry(entry: FiscalIntentEntity, nowMs: Long) = ShiftRecentCalculator.isStuckEntry(entry, nowMs)

        fun isRejectedCashRemoval(entry: FiscalIntentEntity) = ShiftRecentCalculator.isRejectedCashRemoval(entry)

        fun findOpenShiftCash(recent: List<FiscalIntentEntity>, nowMs: Long): CashCheckResult =
            ShiftRecentCalculator.findOpenShiftCash(recent, nowMs)

        fun listRemovals(recent: List<FiscalIntentEntity>, nowMs: Long, shiftOpenedAtMs: Long?): ArrayList<FiscalRemovalDue> =
            ShiftRecentCalculator.collectRemovals(recent, nowMs, shiftOpenedAtMs) as ArrayList<FiscalRemovalDue>

        fun shiftOpenedAt(status: FiscalStatus?, observedAtMs: Long?): Long? = ShiftRecentCalculator.computeDeadline(status, observedAtMs)
    }
}
