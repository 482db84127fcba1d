package app.sync

import app.dao.OutboxStore
import app.db.OutboxOpEntity
import app.logging.LogCategory
import app.coroutines.LogFormatter
import app.orders.ui.SettingsRemoteSource
import app.outbox.classifySyncResult
import app.outbox.toPendingOperationList
import app.kassa.ConnectivityMonitor
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import ru.bravevio.cashier.core.network.dto.FiscalPayDto
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.core.network.dto.SyncOperation
import ru.bravevio.cashier.core.network.dto.SyncPayload
import ru.bravevio.cashier.core.network.dto.SyncResult
import ru.bravevio.cashier.core.network.dto.TerminalMetaDto

/**
 * Queues order operations in the outbox store and sends them to the server in dependency-aware
 * batches. Only one flush runs at a time. Ops that keep failing are dead-lettered together with
 * the ops that depend on them.
 */
class OutboxSync(
    private val outboxStore: OutboxStore,
    private val ordersRepository: SettingsRemoteSource,
    private val connectivity: ConnectivityMonitor,
    private val hlc: HybridLogicalClock,
    private val json: Json,
) {

    /**
     * SupervisorJob keeps one failing flush from cancelling the scope, and with it the stateIn
     * collectors below.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This reads 0 until the store's first emission arrives.
     */
    val pendingCountFlow: StateFlow<Int> =
        outboxStore.observeCount().stateIn(scope, SharingStarted.Eagerly, 0)

    val deadLetterCountFlow: StateFlow<Int> =
        outboxStore.observeDeadLetterCount(MAX_RETRIES).stateIn(scope, SharingStarted.Eagerly, 0)

    private val lastError = MutableStateFlow<String?>(null)
    @JvmField // read by OfflineStatusViewModel (Java)
    val lastErrorFlow: StateFlow<String?> = lastError.asStateFlow()

    // Messages of ops the server dropped from the queue.
    private val events = MutableStateFlow<List<String>>(emptyList())
    val eventsFlow: StateFlow<List<String>> = events.asStateFlow()

    /** The offline banner's names (OfflineStatusViewModel): all queued ops, the dead-lettered ones, the messages. */
    @JvmField val pendingCount = pendingCountFlow
    @JvmField val retryingCount = deadLetterCountFlow
    @JvmField val failedIdsFlow = eventsFlow

    /** The messages under the name the offline banner takes one off with compareAndSet. */
    @JvmField val failedIds = events

    // Table ids of ops the server dropped from the queue.
    private val rejectedTableIds = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val rejectedTableIdsFlow: SharedFlow<String> = rejectedTableIds.asSharedFlow()

    private val errorByOpId = ConcurrentHashMap<String, String>()

    // Emitted after a flush that got results back from the server.
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()
    /** CashierApp's name for [refreshFlow]. */
    @JvmField val updates = refreshFlow

    private val flushMutex = Mutex()

    // Tracks how long an op keeps being deferred by the server.
    private val retryState = ConcurrentHashMap<String, FaultRun>()

    val pendingTableIds: StateFlow<Set<String>> =
        outboxStore.observeAll()
            .map { ops -> collectIds(ops) }
            .stateIn(scope, SharingStarted.Eagerly, emptySet())

    /**
     * Unlike the table ids, the order ids here also include ops past the retry limit, and ops
     * whose rows fail to parse are skipped.
     */
    val pendingTables: StateFlow<TableOutboxState> =
        outboxStore.observeAll()
            .map { ops ->
                TableOutboxState(
                    collectIds(ops),
                    ops.mapNotNullTo(HashSet()) { toSyncOperation(it)?.payload?.orderId },
                )
            }
            .stateIn(scope, SharingStarted.Eagerly, TableOutboxState(emptySet(), emptySet()))

    val pendingOperations: StateFlow<List<SyncOperation>> =
        outboxStore.observeAll()
            .map { ops -> ops.mapNotNull { toSyncOperation(it) } }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** SyncCoordinatorTask kind 5's names: the tables with ops still retried ([pendingTableIds]) ... */
    @JvmField val pendingOpIds = OutboxSource(pendingTableIds, scope, emptySet<String>())

    /** ... and the orders the queue holds, by server id and by client request id. */
    @JvmField val blockedPairs = OutboxSource(
        pendingOperations.map { ops ->
            SyncTargetFilter(
                ops.mapNotNullTo(HashSet()) { it.payload.orderId },
                ops.mapNotNullTo(HashSet()) { it.payload.orderClientRequestId },
            )
        },
        scope,
        SyncTargetFilter(emptySet<String>(), emptySet<String>()),
    )

    private var flushJob: Job? = null

    // Set by each flush request; the running flush job runs again while it is set.
    @Volatile
    private var flushRequested = false

    var started = false

    /** Set by CashierApp (Java, a field) before it launches the retry loop, so the loop starts once. */
    @JvmField var paused = false

    @Volatile
    var failureStreak = 0
        private set

    @Volatile
    var nextRetryAtMillis = 0L
        private set

    @Volatile
    var lastSyncedAtMillis = 0L
        private set

    /**
     * Drain the pending outbox in batches of at most [MAX_BATCH_SIZE] ops,
     * sending each batch with `ordersRepository.sync(...)` and applying the
     * per-op results. A failed request stops the run; the backoff state is
     * updated at the end.
     */
    private suspend fun flushOutbox() {
        // Returning here while offline, or on an empty queue, leaves failureStreak and
        // nextRetryAtMillis unchanged.
        if (!connectivity.onlineFlow.value) return
        // Dependents of already dead-lettered ops are marked first, so the read below leaves them
        // out of this run.
        markBlockedByFailed()
        val ops = runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList()

        // Filter out entries that exhausted their retry budget —
        // they stay in the outbox for UI inspection but don't
        // participate in sync.
        var remaining = ops.filter { it.retryCount < MAX_RETRIES }
        if (remaining.isEmpty()) return

        var processedAny = false
        var madeProgress = false
        var needsBlockCheck = false
        while (remaining.isNotEmpty()) {
            val dependencies = remaining.map { it.opId to parseDependencies(it) }
            // Shrink the batch while the first op left out depends on an op inside it.
            var batchSize = MAX_BATCH_SIZE
            // The batch only shrinks while the first op left out depends on an op inside it. With
            // 150 ops where the op at index 100 depends on the one at index 99, the batch drops to
            // 99, and then the op at index 99 is checked against the first 99. It never goes below
            // 1, and only the single next op is checked.
            if (dependencies.size > MAX_BATCH_SIZE) {
                while (batchSize > 1) {
                    val batchIds = dependencies.subList(0, batchSize).mapTo(HashSet()) { it.first }
                    if (dependencies[batchSize].second.any { it in batchIds }) {
                        batchSize--
                    } else {
                        break
                    }
                }
            } else {
                batchSize = dependencies.size
            }
            // Rows that fail to deserialize are never sent or deleted. They are still dropped from
            // remaining, so they don't stall the loop.
            val batch = remaining.take(batchSize).mapNotNull { toSyncOperation(it) }
            remaining = remaining.drop(batchSize)
            if (batch.isEmpty()) continue

            LogFormatter.info("Outbox flush: ${batch.size} op(s)", LogCategory.ORDER)
            // A failed request stops the whole run, and later batches wait for the next flush. If
            // nothing was applied before it, this counts as no progress and the backoff grows.
            val response = runCatching { ordersRepository.sync(batch) }
                .getOrElse {
                    LogFormatter.warn("Outbox flush failed (will retry): ${it.message}", LogCategory.ORDER)
                    null
                } ?: break

            @Suppress("UNCHECKED_CAST") val results = response.results as List<SyncResult>
            // A run where every result is RETRY does not count as server activity. Without this
            // check, deferrals alone would feed the streak in recordDeferral.
            if (results.any { classifySyncResult(typeOf(batch, it.opId), it.status, it.code) != SyncOutcome.RETRY }) {
                lastSyncedAtMillis = System.nanoTime() / 1_000_000
            }
            for (result in results) {
                val operation = batch.firstOrNull { it.opId == result.opId }
                // A result whose opId is not in the batch gets an empty type and is classified
                // with that.
                val type = operation?.type ?: ""
                val outcome = classifySyncResult(type, result.status, result.code)
                if (outcome != SyncOutcome.RETRY) {
                    retryState.remove(result.opId)
                }
                when (outcome) {
                    SyncOutcome.APPLIED -> {
                        outboxStore.delete(result.opId)
                        errorByOpId.remove(result.opId)
                        // The server id is copied into the dependents, such as the pay_order
                        // queued together with this create_order, so they can reference the order.
                        if (type == "create_order") {
                            val serverId = result.serverId
                            if (serverId != null) {
                                applyServerId(result.opId, serverId)
                            }
                        }
                        madeProgress = true
                    }

                    SyncOutcome.RETRY -> {
                        LogFormatter.info(
                            "Outbox op ${result.opId} ждёт (${result.code ?: result.status})",
                            LogCategory.ORDER,
                        )
                        // A "skipped" result never counts toward the deferral streak.
                        if (result.status != "skipped") {
                            val streak = recordDeferral(result.opId)
                            // Server is reachable but keeps deferring this op: give up after 10 minutes.
                            if (streak.count >= 5 && streak.last - streak.since >= 600_000L) {
                                retryState.remove(result.opId)
                                errorByOpId[result.opId] = result.error ?: "Сбой на сервере"
                                outboxStore.markDeadLetter(result.opId)
                                lastError.value = errorByOpId[result.opId]
                                LogFormatter.warn(
                                    "Outbox op ${result.opId} отложена: сервер работает, а на ней сбоит 10 мин",
                                    LogCategory.ORDER,
                                )
                                needsBlockCheck = true
                                madeProgress = true
                            }
                        }
                    }

                    SyncOutcome.FAILED -> {
                        val error = result.error ?: result.code
                        if (error != null) {
                            errorByOpId[result.opId] = error
                        }
                        // Each FAILED result adds one retry. After MAX_RETRIES (8) the op is
                        // filtered out of every flush but stays in the store.
                        outboxStore.incrementRetryCount(result.opId)
                        lastError.value = result.error ?: result.code
                        LogFormatter.warn(
                            "Outbox op ${result.opId} error: ${result.code} ${result.error}",
                            LogCategory.ORDER,
                        )
                        needsBlockCheck = true
                        madeProgress = true
                    }

                    SyncOutcome.REJECTED -> {
                        outboxStore.delete(result.opId)
                        errorByOpId.remove(result.opId)
                        val message = result.error ?: "Сервер не применил операцию из очереди"
                        // The same message is kept only once, however many ops are rejected with
                        // it.
                        events.update { if (it.contains(message)) it else it + message }
                        // tryEmit never suspends. If the 16-slot buffer is full, this emission is
                        // lost.
                        operation?.payload?.tableId?.let { rejectedTableIds.tryEmit(it) }
                        LogFormatter.warn(
                            "Outbox op ${result.opId} снята: ${result.code} ${result.error}",
                            LogCategory.ORDER,
                        )
                        madeProgress = true
                    }
                }
            }
            processedAny = true
        }

        if (needsBlockCheck) {
            markBlockedByFailed()
        }
        // The streak is capped at 4, so the delay is 20 s times 2^streak: 40 s after one fruitless
        // run, then 80 s, 160 s, and at most 320 s. Any progress resets both the streak and the
        // retry time to 0.
        failureStreak = if (madeProgress) 0 else (failureStreak + 1).coerceAtMost(4)
        nextRetryAtMillis = if (madeProgress) {
            0L
        } else {
            // The time comes from nanoTime, so it is a monotonic millisecond value, not wall-clock
            // time. Whatever compares against it has to use the same clock.
            System.nanoTime() / 1_000_000 + 20_000L * (1L shl failureStreak.coerceIn(0, 4))
        }
        if (processedAny) {
            // This is emitted even when every result was a retry. The one-slot buffer collapses
            // rapid emissions into one.
            refreshEvents.tryEmit(Unit)
        }
    }

    private fun typeOf(batch: List<SyncOperation>, opId: String): String =
        batch.firstOrNull { it.opId == opId }?.type ?: ""

    /**
     * Counts another deferral of [opId]. The streak only grows when the server
     * or the connection showed activity since the previous deferral.
     */
    private fun recordDeferral(opId: String): FaultRun {
        val now = System.nanoTime() / 1_000_000
        val previous = retryState[opId]
        val lastActivity = maxOf(lastSyncedAtMillis, connectivity.lastValidatedAt)
        // The streak only grows if the server or the connection showed activity after the previous
        // deferral. Deferrals during a silent period restart the streak at 1, so an outage alone
        // can never dead-letter an op.
        val streak = if (previous != null && lastActivity > previous.last) {
            FaultRun(previous.since, now, previous.count + 1)
        } else {
            FaultRun(now, now, 1)
        }
        retryState[opId] = streak
        return streak
    }

    /**
     * Marks every live op that depends on a dead-lettered op
     * (retryCount >= [MAX_RETRIES]) as dead-lettered too.
     */
    suspend fun markBlockedByFailed() {
        val currentOps = runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList()

        val failedOpIds = currentOps
            .filter { it.retryCount >= MAX_RETRIES }
            .mapTo(HashSet()) { it.opId }

        if (failedOpIds.isEmpty()) return

        var changed = true
        while (changed) {
            changed = false
            for (entry in currentOps) {
                if (entry.retryCount >= MAX_RETRIES || entry.opId in failedOpIds) continue // already dead-lettered
                val dependsOn = parseDependencies(entry)
                if (dependsOn.isEmpty()) continue
                val isBlocked = dependsOn.any { it in failedOpIds }
                if (!isBlocked) continue

                // putIfAbsent keeps a more specific error already recorded for this op.
                errorByOpId.putIfAbsent(entry.opId, "Не принята операция, от которой она зависит")
                outboxStore.markDeadLetter(entry.opId)
                failedOpIds.add(entry.opId)
                changed = true
            }
        }
    }

    /**
     * Manual "clear outbox" action. Drops all ops and
     * resets the error state.
     *
     * Returns the number of ops cleared.
     */
    suspend fun clearOutbox(): Int {
        val before = (runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList()).size
        // A failing deleteAll is ignored. The error state is still cleared, and the count read
        // beforehand is returned.
        runCatching { outboxStore.deleteAll() }
        lastError.value = null
        errorByOpId.clear()
        retryState.clear()
        if (before > 0) {
            LogFormatter.warn("Outbox очищен вручную: выброшено $before оп.", LogCategory.ORDER)
        }
        return before
    }

    /** Parse the dependsOn JSON stored in an [OutboxOpEntity]. */
    private fun parseDependencies(entry: OutboxOpEntity): List<String> {
        val dependsOnJson = entry.dependsOnJson ?: return emptyList()
        // A missing or malformed dependsOn is treated as having no dependencies.
        return runCatching { json.decodeFromString(ListSerializer(String.serializer()), dependsOnJson) }
            .getOrNull() ?: emptyList()
    }

    suspend fun enqueueCancelOrder(
        orderId: String,
        tableId: String,
        itemChanges: List<ItemChangeReq>,
    ) {
        val opId = UUID.randomUUID().toString()
        val payload = syncPayload(
            tableId = tableId,
            itemChanges = itemChanges.ifEmpty { null },
            orderId = orderId,
        )
        val op = syncOperation(
            opId = opId,
            type = "cancel_order",
            clientRequestId = "cancel-$orderId",
            payload = payload,
        )
        val entry = toOutboxEntry(op, System.currentTimeMillis())
        outboxStore.insertAll(listOf(entry))
        LogFormatter.info(
            "Outbox: enqueued cancel_order $orderId (table $tableId)",
            LogCategory.ORDER,
        )
        // The flush is launched, not awaited, so enqueueing returns as soon as the row is stored.
        scope.launch { ensureFlushJob() }
    }

    suspend fun enqueueMoveOrder(
        orderId: String?,
        orderClientRequestId: String?,
        targetTableId: String,
        sourceTableId: String?,
    ): Boolean {
        // At least one way to identify the order is required; otherwise nothing is queued.
        if (orderId == null && orderClientRequestId == null) return false
        val createdAt = System.currentTimeMillis()
        // The API's payload has no source table; the target table and the order identify the move.
        val payload = syncPayload(
            tableId = targetTableId,
            orderId = orderId,
            orderClientRequestId = orderClientRequestId,
        )
        val opId = UUID.randomUUID().toString()
        // Each move gets a fresh random request id, unlike cancel_order.
        val clientRequestId = "move-${UUID.randomUUID()}"
        val payloadJson = json.encodeToString(SyncPayload.serializer(), payload)
        val entity = OutboxOpEntity(
            opId,
            "move_order",
            clientRequestId,
            null,
            payloadJson,
            hlc.tick(),
            createdAt,
            0
        )
        outboxStore.insertAll(listOf(entity))
        LogFormatter.info(
            "Outbox: enqueued move_order ${orderId ?: orderClientRequestId} → table $targetTableId",
            LogCategory.ORDER,
        )
        scope.launch { ensureFlushJob() }
        return true
    }

    @Suppress("LongParameterList")
    suspend fun enqueuePayment(
        tableId: String,
        orderClientRequestId: String,
        items: ArrayList<OrderItemDto>,
        note: String?,
        method: String,
        tipAmountCents: Int?,
        promoCode: String?,
        certCode: String?,
        bankTerminalToken: String?,
        cashAmount: BigDecimal?,
        cardAmount: BigDecimal?,
        bonusAmount: BigDecimal?,
        certificateAmount: BigDecimal?,
        itemChanges: List<ItemChangeReq>,
        terminal: TerminalMetaDto?,
        serverOrderId: String?,
        clientRequestId: String?,
        createOrder: Boolean,
        fiscal: FiscalPayDto?,
        discountPercent: Int? = null,
        transferAmount: BigDecimal? = null,
        qrcodeAmount: BigDecimal? = null,
    ): Boolean {
        // An order without items is not queued, and false is returned.
        if (items.isEmpty()) return false

        val createdAt = System.currentTimeMillis()
        val createOpId = UUID.randomUUID().toString()
        val paymentOpId = UUID.randomUUID().toString()
        // The API's payload carries the note as its comment; it has no promo code, certificate code,
        // bank terminal token, tip, bonus or certificate amount, terminal or fiscal data.
        val orderPayload = syncPayload(
            tableId = tableId,
            items = items,
            comment = note?.takeIf { it.isNotBlank() },
            clientCreatedAt = Instant.ofEpochMilli(createdAt).toString(),
            itemChanges = itemChanges.ifEmpty { null },
        )
        // Zero, negative or null amounts become null. Positive ones are converted from BigDecimal
        // to Double.
        val cash = positiveAmount(cashAmount)
        val card = positiveAmount(cardAmount)
        // Split amounts are only sent for mixed payments.
        val isMixed = method == "mixed"
        val payment = syncOperation(
            opId = paymentOpId,
            type = "pay_order",
            clientRequestId = clientRequestId ?: "pay-$orderClientRequestId",
            // The payment waits for the create_order op queued with it.
            dependsOn = if (createOrder) listOf(createOpId) else null,
            payload = syncPayload(
                tableId = tableId,
                orderId = serverOrderId,
                orderClientRequestId = orderClientRequestId,
                method = method,
                cash = if (isMixed) cash else null,
                card = if (isMixed) card else null,
                discountPercent = discountPercent?.takeIf { it > 0 },
                transfer = if (isMixed) positiveAmount(transferAmount) else null,
                qrcode = if (isMixed) positiveAmount(qrcodeAmount) else null,
            ),
        )
        val operations = if (!createOrder) {
            listOf(payment)
        } else {
            // The server id, when already known, tells the server the order exists.
            val createPayload = orderPayload.withOrderId(serverOrderId)
            listOf(
                syncOperation(
                    opId = createOpId,
                    type = "create_order",
                    clientRequestId = orderClientRequestId,
                    payload = createPayload,
                ),
                payment,
            )
        }
        // Consecutive createdAt values keep the ops in queue order.
        val entities = operations.mapIndexed { index, op -> toOutboxEntry(op, createdAt + index) }
        outboxStore.insertAll(entities)
        LogFormatter.info(
            "Outbox: enqueued $method payment for table $tableId (crid=$orderClientRequestId)",
            LogCategory.ORDER,
        )
        scope.launch { ensureFlushJob() }
        return true
    }

    /**
     * Queues a table's order as a create_order op, as the table detail does when sending it failed
     * or the link is down; the server creates it (or finds it by its client request id) on sync.
     */
    suspend fun enqueue(order: OrderDto) {
        val op = syncOperation(
            opId = UUID.randomUUID().toString(),
            type = "create_order",
            clientRequestId = order.clientRequestId,
            payload = syncPayload(
                tableId = order.tableId,
                items = order.items,
                comment = order.comment?.takeIf { it.isNotBlank() },
                clientCreatedAt = Instant.now().toString(),
                orderClientRequestId = order.clientRequestId,
            ),
        )
        outboxStore.insertAll(listOf(toOutboxEntry(op, System.currentTimeMillis())))
        LogFormatter.info("Outbox: enqueued create_order for table ${order.tableId}", LogCategory.ORDER)
        scope.launch { ensureFlushJob() }
    }

    /** Starts a flush unless one is already running, then waits for it. */
    suspend fun ensureFlushJob() {
        val job = flushMutex.withLock {
            // The mutex keeps two callers from each launching a flush. A second caller joins the
            // running job instead, which then flushes once more. Because the job lives in this
            // scope, cancelling a caller does not cancel the flush.
            flushRequested = true
            flushJob?.takeIf { it.isActive } ?: scope.launch {
                do {
                    flushRequested = false
                    flushOutbox()
                } while (flushMutex.withLock { flushRequested.also { if (!it) flushJob = null } })
            }.also { flushJob = it }
        }
        job.join()
    }

    /**
     * Writes the server order id into the payload of every queued op that
     * depends on [opId] and doesn't carry an order id yet.
     */
    suspend fun applyServerId(opId: String, serverId: String) {
        val ops = runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList()
        for (entry in ops) {
            if (!parseDependencies(entry).contains(opId)) continue
            val operation = toSyncOperation(entry) ?: continue
            // An op that already carries an order id keeps it.
            val updated = if (operation.payload.orderId != null) {
                null
            } else {
                syncOperation(operation.opId, operation.type, operation.clientRequestId, operation.dependsOn, operation.hlc, operation.payload.withOrderId(serverId))
            } ?: continue
            val updatedJson = json.encodeToString(SyncPayload.serializer(), updated.payload)
            outboxStore.update(OutboxOpEntity(entry.opId, entry.type, entry.clientRequestId, entry.dependsOnJson, updatedJson, entry.hlc, entry.createdAt, entry.retryCount))
        }
    }

    /** Return the table ids touched by ops still in the queue. */
    suspend fun getPendingTableIds(): HashSet<String> =
        collectIds(runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList())

    /**
     * Delete dead-letter entries older than [olderThanMillis] from the store.
     */
    suspend fun pruneDeadLetters(olderThanMillis: Long): Int {
        // A failing delete is reported as 0 deleted.
        val deleted = runCatching { outboxStore.deleteDeadLettersOlderThan(olderThanMillis) }.getOrDefault(0)
        if (deleted > 0) {
            LogFormatter.warn(
                "Outbox prune: удалено $deleted dead-letter оп. старше 7 дней",
                LogCategory.ORDER,
            )
        }
        return deleted
    }

    /** Return all queued operations (for OutboxCard display). */
    suspend fun getPendingOperations() =
        toPendingOperationList(
            (runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList())
                .mapNotNull { entry -> toSyncOperation(entry) }
        )

    /**
     * Remove selected op AND all entries whose dependsOn
     * contains that op (transitively). Returns the number
     * of entries removed.
     */
    suspend fun removeWithDependents(opId: String): Int {
        val allPending = runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList()
        val graph = allPending.map { it.opId to parseDependencies(it) }
        // An opId that is not in the queue removes nothing and returns 0.
        val toRemove: Set<String> = if (graph.none { it.first == opId }) {
            emptySet()
        } else {
            val collected = linkedSetOf(opId)
            var changed = true
            // This repeats until a full pass adds nothing, so chains are found in any order. If C
            // depends on B and B depends on A, removing A removes all three.
            while (changed) {
                changed = false
                for ((id, deps) in graph) {
                    if (id in collected) continue
                    if (deps.any { it in collected }) {
                        collected.add(id)
                        changed = true
                    }
                }
            }
            collected
        }
        // Remove from DB and in-memory maps.
        for (id in toRemove) {
            outboxStore.delete(id)
            errorByOpId.remove(id)
            retryState.remove(id)
        }
        if (toRemove.isNotEmpty()) {
            LogFormatter.warn(
                "Outbox: вручную убрано ${toRemove.size} оп. ($opId и зависимые)",
                LogCategory.ORDER,
            )
        }
        return toRemove.size
    }

    /**
     * Resets retry counters and flushes the queue. Reports how many ops were
     * sent, how many remain and how many of those are dead-lettered.
     */
    suspend fun retryAllNow(): SyncReport {
        // Retry counters are reset even when offline, so the next flush after reconnecting
        // includes the dead-lettered ops again.
        runCatching { outboxStore.resetRetryCounts() }
        lastError.value = null
        val before = (runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList()).size
        if (!connectivity.onlineFlow.value) {
            // When offline, every queued op is reported as remaining and nothing as sent.
            return SyncReport(0, before, 0, true, null)
        }
        if (before == 0) {
            return SyncReport(0, 0, 0, false, null)
        }
        ensureFlushJob()
        val after = runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList()
        val remaining = after.size
        val failed = after.count { it.retryCount >= MAX_RETRIES }
        // Ops enqueued while the flush ran can make remaining larger than before. The count of
        // sent ops is clamped at 0.
        return SyncReport((before - remaining).coerceAtLeast(0), remaining, failed, false, null)
    }

    /**
     * Collect the table ids referenced by the payloads of ops that are
     * still retried.
     */
    private fun collectIds(ops: List<OutboxOpEntity>): HashSet<String> {
        val set = HashSet<String>()
        // Ops past the retry limit don't count as pending for their tables.
        for (entry in ops.filter { it.retryCount < MAX_RETRIES }) {
            val payload = toSyncOperation(entry)?.payload
            set.addAll(listOfNotNull(payload?.tableId))
        }
        return set
    }

    // Converts between Room entity and Sync operation.

    private suspend fun toOutboxEntry(op: SyncOperation, createdAt: Long): OutboxOpEntity {
        @Suppress("UNCHECKED_CAST")
        val dependsOnJson = (op.dependsOn as List<String>?)?.let { json.encodeToString(ListSerializer(String.serializer()), it) }
        // The payload gets serialized as a JSON string so Room can store
        // the whole structured object in one TEXT column without
        // a sub-table.
        val payloadJson = json.encodeToString(SyncPayload.serializer(), op.payload)
        return OutboxOpEntity(
            op.opId,
            op.type,
            op.clientRequestId ?: "",
            dependsOnJson,
            payloadJson,
            hlc.tick(),
            createdAt,
            0
        )
    }

    /**
     * Convert entry to Sync operation.
     * Returns null if deserialization fails (corrupt row).
     */
    private fun toSyncOperation(entry: OutboxOpEntity): SyncOperation? {
        return runCatching {
            val dependsOn = entry.dependsOnJson?.let {
                json.decodeFromString(ListSerializer(String.serializer()), it)
            }
            val payload = json.decodeFromString(SyncPayload.serializer(), entry.payloadJson)
            syncOperation(
                opId = entry.opId,
                type = entry.type,
                clientRequestId = entry.clientRequestId,
                dependsOn = dependsOn,
                hlc = entry.hlc,
                payload = payload,
            )
        }.getOrNull()
    }

    /**
     * Table ids of all queued pay_order ops.
     */
    suspend fun getPendingPaymentTableIds(): List<String?> {
        val ops = runCatching { outboxStore.getAll() }.getOrNull() ?: emptyList()
        // Rows that fail to parse are skipped, and a pay_order without a table id yields null in
        // the list.
        return ops.mapNotNull { toSyncOperation(it) }
            .filter { it.type == "pay_order" }
            .map { it.payload.tableId }
    }

    private companion object {
        const val MAX_RETRIES = 8
        const val MAX_BATCH_SIZE = 100

        fun positiveAmount(amount: BigDecimal?): Double? =
            amount?.takeIf { it.signum() > 0 }?.toDouble()

        // The DTOs are Java classes, so Kotlin cannot name their constructor arguments: these take
        // the names and build them with every field marked present.
        fun syncPayload(
            tableId: String? = null,
            items: List<OrderItemDto>? = null,
            comment: String? = null,
            clientCreatedAt: String? = null,
            itemChanges: List<ItemChangeReq>? = null,
            orderId: String? = null,
            orderClientRequestId: String? = null,
            method: String? = null,
            cash: Double? = null,
            card: Double? = null,
            discountPercent: Int? = null,
            transfer: Double? = null,
            qrcode: Double? = null,
        ) = SyncPayload(-1, tableId, items?.map { item ->
            // The sync API's own item: dish, quantity, comment and the modifiers as price, id, name.
            ru.bravevio.cashier.core.network.dto.SyncItem(item.dishId, item.quantity, item.comment,
                item.modifiers.mapTo(ArrayList()) { ru.bravevio.cashier.core.network.dto.SyncModifierReq(it.price?.toDouble(), it.id, it.name) })
        }, comment, null, null, null, clientCreatedAt, itemChanges, orderId, orderClientRequestId, method, discountPercent, cash, card, transfer, qrcode)

        fun SyncPayload.withOrderId(orderId: String?) = SyncPayload(-1, tableId, items, comment, customerPhone, deliveryAddress,
            orderType, clientCreatedAt, itemChanges, orderId, orderClientRequestId, method, discountPercent, cash, card, transfer, qrcode)

        fun syncOperation(opId: String, type: String, clientRequestId: String?, dependsOn: List<*>? = null, hlc: String? = null, payload: SyncPayload) =
            SyncOperation(opId, type, clientRequestId, dependsOn, hlc, payload)
    }
}
