package app.fiscal

import app.db.FiscalIntentEntity
import app.kassa.KassaApi
import app.logging.AppLogger
import app.logging.LogCategory
import app.payments.FiscalRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto
import ru.bravevio.cashier.core.network.dto.FiscalTaskPaymentDto

/**
 * Receipts and refunds the back office asks the tills to print (GET fiscal/tasks/). A task is
 * claimed before it is printed, so one till prints it; the printed document is reported
 * (fiscal/documents/, which closes the task on the office's side) and the claim released "done".
 * Refund tasks wait in [pendingTasks], receipt tasks in [sentTasks].
 */
class FiscalTaskHandler(
    private val dao: FiscalRepository,
    private val registrar: CashierRepository,
    private val serial: FiscalCommandRunner,
    private val settler: FiscalTaskProcessor,
    private val shifts: FiscalIntentHandler,
    api: KassaApi,
    private val reporter: FiscalReporter,
) {
    private val tasksApi = FiscalTaskRepository(api)

    @JvmField val pendingTasks = MutableStateFlow<List<FiscalTaskDto>>(emptyList())
    @JvmField val sentTasks = MutableStateFlow<List<FiscalTaskDto>>(emptyList())
    @JvmField val pendingTasksFlow: StateFlow<List<FiscalTaskDto>> = pendingTasks.asStateFlow()
    @JvmField val sentTasksFlow: StateFlow<List<FiscalTaskDto>> = sentTasks.asStateFlow()

    private val log = MutableStateFlow<List<String>>(emptyList())

    /** What the last runs did, newest last (the shift screen shows it). */
    val logs: StateFlow<List<String>> = log.asStateFlow()

    /** Reads the tasks the office has for this till. */
    suspend fun sync() {
        val tasks = tasksApi.fetchTasks()
        pendingTasks.value = tasks.filter { FiscalTaskUtils.toTaskKind(null, it.kind) == refundKind }
        sentTasks.value = tasks.filter { FiscalTaskUtils.toTaskKind(null, it.kind) == paymentKind }
    }

    suspend fun processPendingTasks() = sync()

    /** Tasks the office closed drop out of the lists. */
    suspend fun cleanupDoneTasks() = sync()

    /** Journal ids of refunds / task receipts whose registrar answer never came. */
    suspend fun getRefundTaskIds(): List<String> = unknownIds(refundKind)

    suspend fun getTaskReceiptIds(): List<String> = unknownIds(paymentKind)

    private suspend fun unknownIds(kind: TaskKind) = dao.pending().filter { it.kind == kind.journalKind }.map { it.externalId }

    /** Prints the refund the office asked for in [taskId] ([amount] kopecks, 0 = the task's). */
    suspend fun refund(taskId: String, amount: Long, context: FiscalShiftContext?): FiscalResult = run(taskId, amount, context)

    /** Prints the receipt the office asked for in [taskId]. */
    suspend fun fiscalize(taskId: String, context: FiscalShiftContext?): FiscalResult = run(taskId, 0L, context)

    private suspend fun run(taskId: String, amount: Long, context: FiscalShiftContext?): FiscalResult = serial.execute {
        val client = registrar.activeClient() ?: return@execute NotSupported
        val task = tasksApi.claim(taskId) ?: return@execute AlreadyFiscalized
        val kind = FiscalTaskUtils.toTaskKind(null, task.kind)
        val total = amount.takeIf { it > 0 } ?: task.amount
        val cash = cashPart(task, total)
        if (kind == refundKind && cash > 0) {
            val profile = registrar.state.value.profile
            if (profile == null) {
                release(task, "failed")
                return@execute NotSupported
            }
            val onFr = registrar.requestAndApply(profile, false)
                .let { (it as? EmptyOutcome)?.value as? FiscalStatus }?.cashBalance
            if (onFr != null && onFr < cash) {
                release(task, "not_enough_cash")
                return@execute NotEnoughCash(onFr, cash, cash - onFr)
            }
        }
        val body = JsonObject(bodyOf(task, kind, total) + ("externalId" to JsonPrimitive(task.externalId)) + ("cashier" to JsonPrimitive(context?.cashier.orEmpty())))
        val now = System.currentTimeMillis()
        val row = FiscalIntentEntity(
            id = task.externalId, kind = kind.journalKind, orderId = task.order?.orderId, shiftId = context?.shiftId,
            externalId = task.externalId, state = "SENDING", totalMinor = total, receiptSum = total,
            requestJson = body.toString(), createdAt = now, updatedAt = now,
        )
        dao.save(row)
        val result = when (val outcome = client.printReceipt(body)) {
            is EmptyOutcome -> {
                val doc = outcome.value as FiscalDocRef
                dao.save(row.copy(state = "DONE", fdNumber = doc.fdNumber, fpd = doc.fpd, receiptNumber = doc.receiptNumber, online = doc.online, updatedAt = System.currentTimeMillis()))
                runCatching { reporter.report() }
                release(task, "done")
                Done(doc.fdNumber, false)
            }
            is RejectedOutcome -> {
                dao.save(row.copy(state = "REJECTED", rejectReason = outcome.returnCode, updatedAt = System.currentTimeMillis()))
                release(task, "failed")
                Failed(FiscalTexts.outcomeMessage(outcome, client.address), outcome.returnCode)
            }
            is NoAnswer -> {
                // The claim is kept: the registrar may have printed it, which the journal settles later.
                dao.save(row.copy(state = "UNKNOWN", updatedAt = System.currentTimeMillis()))
                UnknownResult(FiscalTexts.outcomeMessage(outcome, client.address))
            }
        }
        log.update { (it + "${kind.journalKind} ${task.externalId}: ${result.javaClass.simpleName}").takeLast(50) }
        result
    }

    private suspend fun release(task: FiscalTaskDto, resolution: String) {
        runCatching { tasksApi.release(task.taskId, null, resolution, false) }
            .onFailure { AppLogger.warn("ФР: задача ${task.taskId} не отпущена: ${it.message}", LogCategory.NETWORK) }
        runCatching { sync() }
    }

    private fun cashPart(task: FiscalTaskDto, total: Long): Long {
        val payments = task.payments.map { it as FiscalTaskPaymentDto }
        return if (payments.isEmpty()) 0L else payments.filter { it.method == "cash" }.sumOf { it.amount }.coerceAtMost(total)
    }

    /**
     * The task's receipt: the office's own body when it sent one, else the order as one line with
     * the task's payments (or all of it by card).
     */
    private fun bodyOf(task: FiscalTaskDto, kind: TaskKind, total: Long): JsonObject {
        task.body?.let { return JsonObject(it + ("operationType" to JsonPrimitive(kind.operationType))) }
        val payments = task.payments.map { it as FiscalTaskPaymentDto }.ifEmpty { listOf(FiscalTaskPaymentDto(3, "card", total)) }
        return buildJsonObject {
            put("operationType", kind.operationType)
            putJsonArray("products") {
                addJsonObject {
                    put("name", task.order?.number?.let { "Заказ № $it" } ?: "Заказ")
                    put("quantity", 1)
                    put("price", total)
                    put("amount", total)
                }
            }
            putJsonArray("payments") {
                for (p in payments) addJsonObject { put("method", p.method); put("amount", p.amount) }
            }
        }
    }

    companion object {
        @JvmField val paymentKind = TaskKind.PAYMENT
        @JvmField val refundKind = TaskKind.REFUND
    }
}
