package app.sync

import app.network.Connectivity
import app.orders.ui.OrderRepository
import entities.OutboxOpEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logging.AppLog
import logging.LogCategory
import outbox.OutboxDao
import ru.bravevio.cashier.core.network.dto.SyncItem
import ru.bravevio.cashier.core.network.dto.SyncItemChange
import ru.bravevio.cashier.core.network.dto.SyncOperation
import ru.bravevio.cashier.core.network.dto.SyncPayload
import java.time.Instant
import java.util.UUID

/**
 * Движок sync-outbox.
 *
 * [pendingCount] / [exhaustedCount] — реактивные счётчики `outbox_ops`.
 * [enqueuePayment] ставит в outbox пару операций create_order + pay_order,
 * [flushOutbox] отправляет ожидающие операции на сервер пачкой,
 * [drainOutboxPushes] запускает не более одного flush одновременно.
 */
class OutboxSyncManager(
    private val outboxDao: OutboxDao,
    private val ordersRepository: OrderRepository,
    private val connectivity: Connectivity,
    private val hlc: HlcClock,
    private val json: Json,
) {
    /**
     * Read and written only under flushLock.
     */
    private var flushJob: Job? = null
    private var flushRequested = false

    /**
     * SupervisorJob keeps one failed flush from cancelling the scope that also keeps the count
     * flows running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Число ожидающих op-ов. */
    val pendingCount: StateFlow<Int> =
        outboxDao.observeCount()
            .stateIn(scope, SharingStarted.Eagerly, 0)

    /** Сколько op-ов исчерпали [maxRetryCount] попыток. */
    val exhaustedCount: StateFlow<Int> =
        outboxDao.observeExhaustedCount(maxRetryCount)
            .stateIn(scope, SharingStarted.Eagerly, 0)

    /** Не даёт запустить два flush одновременно. */
    private val flushLock = Mutex()

    /**
     * Отправить ожидающие `outbox_ops` на сервер и применить результаты:
     * ok — op удаляется, skipped и ошибка — у op растёт счётчик попыток.
     * Без сети ничего не делает; при сбое запроса op-ы остаются на диске.
     */
    private suspend fun flushOutbox() {
        // Connectivity is checked once at the start. A drop later surfaces as a failed request,
        // and the ops stay on disk.
        if (!connectivity.online.value) return
        val pending = runCatching { outboxDao.loadOutboxOps() }.getOrDefault(emptyList())
        // Op-ы, исчерпавшие попытки, не отправляются; за раз — не больше одной пачки.
        val chunk = pending.filter { it.retryCount < maxRetryCount }
            .take(outboxSyncChunk)
        if (chunk.isEmpty()) return

        // An op whose stored JSON fails to decode is left out of the request without any change to
        // its retry count. It therefore stays on disk and is picked again, taking a chunk slot, on
        // every flush.
        val ops = chunk.mapNotNull { op ->
            runCatching {
                SyncOperation(
                    opId = op.opId,
                    type = op.type,
                    clientRequestId = op.clientRequestId,
                    dependsOn = op.dependsOnJson?.let {
                        json.decodeFromString(ListSerializer(String.serializer()), it)
                    },
                    clientHlc = op.clientHlc,
                    payload = json.decodeFromString(SyncPayload.serializer(), op.payloadJson),
                )
            }.getOrNull()
        }
        if (ops.isEmpty()) return

        AppLog.info("Outbox flush: ${ops.size} op(s)", LogCategory.ORDER)
        val response = try {
            ordersRepository.execute(ops)
        } catch (error: Throwable) {
            // Op-ы остаются на диске до следующей попытки.
            AppLog.error(
                "Outbox flush failed (will retry): ${error.message}",
                LogCategory.ORDER,
            )
            return
        }
        // Results are matched to ops by opId. A sent op that is missing from the results keeps its
        // retry count unchanged.
        response.results.forEach { outcome ->
            when (outcome.status) {
                // ok — op применён сервером: удаляем с диска.
                "ok" -> outboxDao.deleteOp(outcome.opId)
                // skipped — op ждёт зависимость: остаётся с увеличенным счётчиком попыток.
                "skipped" -> {
                    outboxDao.incrementRetryCount(outcome.opId)
                    AppLog.info(
                        "Outbox op ${outcome.opId} skipped (ждёт зависимость)",
                        LogCategory.ORDER,
                    )
                }
                else -> {
                    outboxDao.incrementRetryCount(outcome.opId)
                    AppLog.error(
                        "Outbox op ${outcome.opId} error: ${outcome.code} ${outcome.error}",
                        LogCategory.ORDER,
                    )
                }
            }
        }
    }

    /**
     * Ручная очистка outbox: удаляет все ожидающие op-ы.
     *
     * Возвращает число удалённых op-ов.
     */
    suspend fun clearOutbox(): Int {
        // The count is taken before clearing, and that count is returned even if clear fails.
        val disposed = runCatching { outboxDao.loadOutboxOps().size }.getOrDefault(0)
        runCatching { outboxDao.clear() }
        if (disposed > 0) {
            AppLog.error("Outbox очищен вручную: выброшено $disposed оп.", LogCategory.ORDER)
        }
        return disposed
    }

    /**
     * Поставить оплату в outbox: op create_order и зависящий от него op pay_order
     * пишутся одной вставкой, после чего в фоне запускается flush.
     *
     * Возвращает `false` для пустого заказа, иначе `true`.
     */
    suspend fun enqueuePayment(
        tableId: String,
        orderId: String,
        items: ArrayList<SyncItem>,
        comment: String?,
        method: String,
        discountPercent: Int?,
        customerPhone: String?,
        deliveryAddress: String?,
        orderType: String?,
        customCash: java.math.BigDecimal?,
        customCard: java.math.BigDecimal?,
        customTransfer: java.math.BigDecimal?,
        customQrcode: java.math.BigDecimal?,
        itemChanges: List<SyncItemChange>,
    ): Boolean {
        if (items.isEmpty()) return false

        // One timestamp feeds both clientCreatedAt and createdAtClient. The payment gets this
        // value + 1, which orders it after the create.
        val nowMillis = System.currentTimeMillis()
        val createOpId = UUID.randomUUID().toString()
        val paymentOpId = UUID.randomUUID().toString()

        val createPayload = SyncPayload(
            tableId = tableId,
            items = items,
            comment = comment?.takeIf { it.isNotBlank() },
            customerPhone = customerPhone?.takeIf { it.isNotBlank() },
            deliveryAddress = deliveryAddress?.takeIf { it.isNotBlank() },
            orderType = orderType?.takeIf { it.isNotBlank() },
            clientCreatedAt = Instant.ofEpochMilli(nowMillis).toString(),
            itemChanges = itemChanges.takeIf { it.isNotEmpty() },
        )
        // Суммы по способам оплаты передаются только для смешанной оплаты.
        val isMixed = method == "mixed"
        val payPayload = SyncPayload(
            orderId = orderId,
            method = method,
            discountPercent = discountPercent?.takeIf { it > 0 },
            cash = if (isMixed) customCash.toPositiveDouble() else null,
            card = if (isMixed) customCard.toPositiveDouble() else null,
            transfer = if (isMixed) customTransfer.toPositiveDouble() else null,
            qrcode = if (isMixed) customQrcode.toPositiveDouble() else null,
        )
        val createOp = OutboxOpEntity(
            opId = createOpId,
            type = "create_order",
            clientRequestId = orderId,
            dependsOnJson = null,
            payloadJson = json.encodeToString(SyncPayload.serializer(), createPayload),
            clientHlc = hlc.nextTimestamp(),
            createdAtClient = nowMillis,
            retryCount = 0,
        )
        // dependsOn ссылается на create-op.
        val payOp = OutboxOpEntity(
            opId = paymentOpId,
            type = "pay_order",
            clientRequestId = "pay-$orderId",
            dependsOnJson = json.encodeToString(
                ListSerializer(String.serializer()),
                listOf(createOpId),
            ),
            payloadJson = json.encodeToString(SyncPayload.serializer(), payPayload),
            clientHlc = hlc.nextTimestamp(),
            createdAtClient = nowMillis + 1, // оплата идёт после создания
            retryCount = 0,
        )
        // Both ops go in one insert, so pay_order is never stored without the create_order its
        // dependsOn names. The server may answer skipped for the payment until the create is
        // applied.
        outboxDao.insertOp(listOf(createOp, payOp))

        AppLog.info(
            "Outbox: enqueued $method payment for table $tableId (crid=$orderId)",
            LogCategory.ORDER,
        )
        scope.launch { drainOutboxPushes() }
        return true
    }

    /**
     * Присоединиться к активному flush или запустить новый и дождаться его.
     */
    suspend fun drainOutboxPushes() {
        // The check and the launch happen under one lock, so concurrent callers join the running
        // flush instead of starting a second one. The job lives in the manager's scope, so
        // cancelling a caller only stops its wait, not the flush.
        val job = flushLock.withLock {
            flushJob?.takeIf { it.isActive }?.also { flushRequested = true }
                ?: scope.launch {
                    do {
                        flushOutbox()
                        val again = flushLock.withLock {
                            flushRequested.also { requested ->
                                flushRequested = false
                                if (!requested) flushJob = null
                            }
                        }
                    } while (again)
                }.also {
                    flushRequested = false
                    flushJob = it
                }
        }
        job.join()
    }

    /**
     * Ручная синхронизация: сбрасывает счётчики попыток, выполняет flush и
     * возвращает сколько op-ов ушло, сколько осталось и сколько исчерпали попытки.
     */
    suspend fun scheduleFlush(): FetchAddressState {
        // Resetting first makes ops that reached maxRetryCount eligible again, so this manual sync
        // retries them. Failures are ignored and counting still proceeds.
        runCatching { outboxDao.resetRetryCounts() }
        val pendingBefore = runCatching { outboxDao.loadOutboxOps() }.getOrDefault(emptyList()).size
        if (!connectivity.online.value) {
            // When offline, no flush runs, but retry counts have already been reset.
            return FetchAddressState(0, pendingBefore, 0, true, null)
        }
        if (pendingBefore == 0) return FetchAddressState(0, 0, 0, false, null)
        // This runs at most one chunk, so with 150 pending ops at least 50 remain afterwards.
        drainOutboxPushes()
        val pendingAfter = runCatching { outboxDao.loadOutboxOps() }
            .getOrDefault(emptyList())
        val exhausted = pendingAfter.count { it.retryCount >= maxRetryCount }
        return FetchAddressState(
            sent = maxOf(pendingBefore - pendingAfter.size, 0),
            remaining = pendingAfter.size,
            dropped = exhausted,
            waitingForInternet = false,
            payload = null,
        )
    }

    private companion object {
        /**
         * The same limit drives the send filter, exhaustedCount and the dropped figure in
         * scheduleFlush.
         */
        const val maxRetryCount = 8
        const val outboxSyncChunk = 100
    }
}

/** Положительная сумма как Double; `null` для отсутствующей, нулевой или отрицательной. */
private fun java.math.BigDecimal?.toPositiveDouble(): Double? =
    this?.takeIf { it.signum() > 0 }?.toDouble()
