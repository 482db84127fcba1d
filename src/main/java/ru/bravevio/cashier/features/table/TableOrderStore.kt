/*
 * Keeps one cart state flow per table in memory, apart from any screen, and moves it between local
 * edits, disk and the server. An edit marks a cart dirty and schedulePersist writes it to the
 * pending-cart DAO in the background. flushCart sends the cart under a per-table mutex and merges
 * the server's answer, and restorePendingCarts brings saved carts back at start. openTable and
 * syncFromRemote pull server orders into carts without unsynced edits, and a mutex held by a send
 * keeps socket updates from overwriting that cart. publishCart rebuilds the per-table summary
 * exposed as cartsView after each change that matters to it.
 */
package ru.bravevio.cashier.features.table

import app.kassa.ApiException
import app.kassa.ApiJson as AppJson
import app.payments.PendingCartDao
import entities.PendingCartEntity
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import app.logging.AppLogger as AppLog
import app.logging.LogCategory as LogTag
import app.menu.MenuStore
import app.orders.ui.SettingsRemoteSource
import app.print.OrderPrintCache
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest
import app.cart.CartLine
import app.cart.CartLineCompanion
import app.cart.LocalCart
import app.cart.CartUiState
import app.cart.FlushOutcome as FlushResult
import app.cart.OrderHolder as OpenResult
import app.cart.TableOrderMapper
import app.cart.copy
import app.tables.TableStore
import app.cashier.ui4.applyOrderUpdate
import app.cashier.ui4.isPlainOrder

/** Общее состояние корзины столика — не зависит от жизненного цикла экрана. */
open class TableOrderStore(
    private val ordersRepository: SettingsRemoteSource,
    menuStore: MenuStore,
    private val tableStore: TableStore,
    private val pendingCartDao: PendingCartDao,
    private val printedItems: OrderPrintCache,
) {
    /**
     * SupervisorJob keeps one failing persist or flush launched here from cancelling the others;
     * the IO dispatcher suits their disk and network work.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One flow per table id, created on first use by getOrCreateState or observeCart; the same map
     * is exposed as tableStates, so outside code reads and writes these very flows.
     */
    private val carts = ConcurrentHashMap<String, MutableStateFlow<CartUiState>>()

    /** Per-table mutexes: flush для столика N блокирует его carts, не трогая остальные. */
    private val mutexes = ConcurrentHashMap<String, Mutex>()
    /** Pending persist jobs per table. */
    private val flushJobs = ConcurrentHashMap<String, Job>()
    /**
     * Entries are dropped after a successful flush and on removeCart, and are dropped and
     * cancelled on clearTable.
     */
    private val pendingCancels = ConcurrentHashMap<String, Job>()
    /**
     * Holds an entry only for tables whose cart has lines; publishCart adds, replaces or drops one
     * entry at a time.
     */
    private val _cartsState = MutableStateFlow<Map<String, LocalCart>>(emptyMap())
    val cartsView: StateFlow<Map<String, LocalCart>> = _cartsState.asStateFlow()

    fun clearError(tableId: String) {
        // The copy is made only when an error is set, so with no error the value stays the same
        // and the flow emits nothing.
        getOrCreateState(tableId).update {
            if (it.errorMessage != null) it.copy(errorMessage = null) else it
        }
    }

    /** Cancels a pending persist and removes the table's saved cart from disk. */
    fun discardPersisted(tableId: String) {
        // Cancelling first stops a persist that has not started yet from writing the row back
        // after the delete.
        flushJobs[tableId]?.cancel()
        // The delete runs in the background and any failure is swallowed.
        scope.launch { runCatching { pendingCartDao.delete(tableId) } }
    }

    /**
     * Returns the cart's clientRequestId, installing a new UUID with compareAndSet when there is
     * none, so concurrent callers for one table all end up with the same id.
     */
    fun ensureOrderId(tableId: String): String {
        val state = getOrCreateState(tableId)
        while (true) {
            val old = state.value
            val existing = old.clientRequestId
            if (existing != null) return existing
            val generated = UUID.randomUUID().toString()
            // This fails if anything in the state changed since old was read, not only the id; the
            // loop then reads the new value and tries again.
            val updated = state.compareAndSet(old, old.copy(clientRequestId = generated))
            if (updated) {
                // The new id is written to disk so a restored cart is sent under the same id.
                schedulePersist(tableId)
                return generated
            }
        }
    }

    /**
     * Sends a dirty cart: with no lines it cancels the server order, otherwise it upserts the
     * order and merges the reply. It returns the current order untouched for a clean cart and
     * rethrows ApiException after saving the cart.
     */
    suspend fun flushCart(tableId: String): FlushResult {
        // The same lock tableMutex hands out; syncFromRemote skips the table while a send holds
        // it.
        val mutex = mutexes.getOrPut(tableId) { Mutex() }
        return mutex.withLock {
            val state = getOrCreateState(tableId)
            val snapshot = state.value
            val order = snapshot.serverOrder
            // A clean cart is not sent: the current server order comes back with false and no
            // cancelled order.
            if (!snapshot.dirty) return FlushResult(order, false, null)

            // A dirty cart with no lines means every line was removed, so the server order, if
            // any, is cancelled instead of upserted.
            if (snapshot.items.isEmpty()) {
                state.update { it.copy(isSyncing = true, errorMessage = null) }
                var cancelledOrder: OrderDto? = null
                if (order != null) {
                    // A failed cancel is only logged: the cart is still reset below and
                    // cancelledOrder stays null.
                    runCatching { ordersRepository.cancelOrder(order.id, snapshot.itemChanges) }
                        .onSuccess { cancelledOrder = order }
                        .onFailure {
                            AppLog.error("TableOrderStore.flush cancel(empty) failed: ${it.message}", LogTag.ORDER)
                        }
                }
                // The reset also clears clientRequestId, so the next cart on this table gets a
                // fresh id.
                state.value = CartUiState()
                discardPersisted(tableId)
                publishCart(tableId)
                tableStore.refresh()
                return FlushResult(null, false, cancelledOrder)
            }

            state.update { it.copy(isSyncing = true, errorMessage = null) }
            try {
                // The request is built from the snapshot, not the live state, so edits made during
                // the request can be detected afterwards.
                val requestItems = TableOrderMapper.toUpsertItems(snapshot.items) as List<UpsertTableOrderRequest.Item>
                // Reusing the cart's id means a retried send carries the same id as the failed
                // one.
                val orderId = ensureOrderId(tableId)
                val saved = ordersRepository.upsertTableOrder(
                    tableId,
                    requestItems,
                    snapshot.comment,
                    snapshot.customerPhone,
                    snapshot.deliveryAddress,
                    getOrderType(tableId),
                    orderId,
                    snapshot.itemChanges,
                )
                // The server may assign its own id; printed items follow it.
                val serverId = saved?.id
                // Example: the cart sent as "a" and the server saved "b"; printed-item records
                // kept under "a" move to "b".
                if (serverId != null && serverId != orderId) {
                    printedItems.moveOrder(orderId, serverId)
                }
                // Only the change records that went out in this request are removed below; records
                // added while it ran stay for the next send.
                val sentIds = snapshot.itemChanges.mapTo(HashSet()) { it.changeId }
                var editedMeanwhile = false
                // update may run this lambda more than once on contention, and editedMeanwhile
                // keeps the value from the run that was applied.
                state.update { current ->
                    editedMeanwhile = current.items != snapshot.items ||
                        current.comment != snapshot.comment ||
                        current.customerPhone != snapshot.customerPhone ||
                        current.deliveryAddress != snapshot.deliveryAddress
                    val serverLines = CartLineCompanion.mergeOrderItems(saved) as List<CartLine>
                    // If the cart was edited meanwhile, its lines stay and it stays dirty;
                    // otherwise the server's lines replace them, unless the server returned none.
                    current.copy(
                        items = if (editedMeanwhile) current.items else serverLines.ifEmpty { current.items },
                        serverOrder = saved,
                        dirty = editedMeanwhile,
                        isSyncing = false,
                        itemChanges = current.itemChanges.filter { it.changeId !in sentIds },
                    )
                }
                pendingCancels.remove(tableId)
                // A cart still dirty is saved again; a synced one no longer needs its disk copy.
                if (editedMeanwhile) schedulePersist(tableId) else discardPersisted(tableId)
                publishCart(tableId)
                tableStore.refresh()
                // True here marks that an upsert went through; the other returns pass false.
                FlushResult(saved, true, null)
            } catch (e: ApiException) {
                // On an API error the message is shown, the cart is kept on disk for a later retry
                // and the exception goes on to the caller.
                AppLog.error("TableOrderStore.flush failed: ${e.errorMessage}", LogTag.ORDER)
                state.update { it.copy(isSyncing = false, errorMessage = e.errorMessage) }
                persistCart(tableId)
                publishCart(tableId)
                throw e
            }
        }
    }

    /** Flushes every dirty, non-empty cart one after another; failures are logged and skipped. */
    suspend fun flushAllDirty() {
        // Empty dirty carts are skipped here, so their server order is cancelled only when
        // flushCart is called for them directly.
        val dirtyIds = carts.filterValues { it.value.dirty && it.value.items.isNotEmpty() }
            .keys.toList()
        if (dirtyIds.isEmpty()) return
        AppLog.info("flushAllDirty: ${dirtyIds.size} cart(s) pending", LogTag.ORDER)
        for (tableId in dirtyIds) {
            // Tables are sent one at a time, each taking its own lock, and one failure does not
            // stop the rest.
            runCatching { flushCart(tableId) }.onFailure {
                AppLog.error("flushAllDirty($tableId) failed: ${it.message}", LogTag.ORDER)
            }
        }
    }

    /** Runs a flush in the store's scope; returns null if it did not finish within [timeoutMs]. */
    suspend fun flushWithTimeout(tableId: String, timeoutMs: Long): Result<FlushResult>? {
        // The flush runs in the store's scope, so the timeout cancels only the wait; the flush
        // itself keeps going and may still finish.
        val deferred = scope.async { runCatching { flushCart(tableId) } }
        val result = withTimeoutOrNull(timeoutMs) { deferred.await() }
        if (result == null) {
            // Clears the spinner so the caller is not left waiting; the running flush later sets
            // its own final state.
            getOrCreateState(tableId).update { it.copy(isSyncing = false) }
        }
        // Null means the time ran out, a failed Result means the flush threw, and a successful one
        // carries its outcome.
        return result
    }

    /**
     * A read-only view of the same flow getOrCreateState returns.
     */
    fun observeCart(tableId: String): StateFlow<CartUiState> {
        return carts.getOrPut(tableId) { MutableStateFlow(CartUiState()) }.asStateFlow()
    }

    suspend fun openTable(tableId: String) {
        val state = getOrCreateState(tableId)
        // The loading flag is shown only while the cart has no server order, so a reopened cart
        // keeps showing its data.
        state.update { it.copy(isLoading = it.serverOrder == null, errorMessage = null) }
        try {
            // OpenResult is never null, so null here can only mean the three-second limit passed;
            // the cart is then kept as it is.
            val opened = withTimeoutOrNull(3000L) { OpenResult(ordersRepository.fetchTable(tableId)) }
            if (opened == null) {
                AppLog.error(
                    "TableOrderStore.open($tableId): сервер не ответил за 3000 мс, открываем локально",
                    LogTag.ORDER,
                )
                state.update { it.copy(isLoading = false) }
            } else {
                // The order may be null; a clean cart then takes null comment, phone and address.
                val order = opened.order
                // Unsynced local edits win over the server copy.
                state.update { current ->
                    val dirty = current.dirty
                    current.copy(
                        items = if (dirty) current.items else CartLineCompanion.mergeOrderItems(order) as List<CartLine>,
                        serverOrder = order,
                        isLoading = false,
                        comment = if (dirty) current.comment else order?.comment,
                        customerPhone = if (dirty) current.customerPhone else order?.clientPhone,
                        deliveryAddress = if (dirty) current.deliveryAddress else order?.deliveryAddress,
                        errorMessage = null,
                    )
                }
            }
        } catch (e: ApiException) {
            AppLog.error("TableOrderStore.open failed: ${e.errorMessage}", LogTag.ORDER)
            state.update {
                // A cart with lines keeps working offline with no error shown; an empty one shows
                // the error.
                if (it.items.isNotEmpty()) {
                    it.copy(isLoading = false)
                } else {
                    it.copy(isLoading = false, errorMessage = e.errorMessage)
                }
            }
        }
        publishCart(tableId)
    }

    /**
     * The zone comes from the table list first, then from the server order. Only "takeaway" in any
     * case, e.g. "TakeAway", gives "takeaway"; anything else, null included, gives "hall".
     */
    fun getOrderType(tableId: String): String {
        val table = tableStore.state.value.tables.firstOrNull { it.id == tableId }
        val zone = table?.zone ?: getOrCreateState(tableId).value.serverOrder?.zone
        return when (zone?.lowercase()) {
            "takeaway" -> "takeaway"
            else -> "hall"
        }
    }

    suspend fun persistAllDirty() {
        // Empty dirty carts are included, and for them persistCart deletes the saved row.
        val dirtyIds = carts.filterValues { it.value.dirty }.keys.toList()
        dirtyIds.forEach { tableId ->
            flushJobs[tableId]?.cancel()
            persistCart(tableId)
        }
    }

    /** Saves a dirty, non-empty cart to disk, otherwise removes its saved copy. */
    suspend fun persistCart(tableId: String) {
        // The state is read once; edits made after this are saved by the next schedulePersist.
        val snapshot = getOrCreateState(tableId).value
        runCatching {
            // Only dirty carts with lines are kept, so disk holds just carts with unsent changes.
            if (snapshot.dirty && snapshot.items.isNotEmpty()) {
                val cart = PersistedCart(
                    tableId,
                    snapshot.comment,
                    snapshot.customerPhone,
                    snapshot.deliveryAddress,
                    snapshot.serverOrder?.id,
                    snapshot.clientRequestId,
                    snapshot.items.mapTo(ArrayList()) { cartItem ->
                        PersistedLine(
                            cartItem.dishId,
                            cartItem.name,
                            cartItem.price,
                            cartItem.quantity,
                            cartItem.comment,
                            cartItem.section,
                            cartItem.sectionName,
                            cartItem.modifiers,
                            cartItem.serverItemIds,
                        )
                    },
                    snapshot.itemChanges,
                    snapshot.serverUnknown,
                    snapshot.leftover,
                    snapshot.notice,
                    snapshot.pushed,
                )
                val json = AppJson.json.encodeToString(PersistedCart.serializer(), cart)
                // The row carries the table id, the JSON and the save time in milliseconds.
                pendingCartDao.upsert(PendingCartEntity(tableId, json, System.currentTimeMillis()))
            } else {
                pendingCartDao.delete(tableId)
            }
        }.onFailure {
            AppLog.error("TableOrderStore.persist($tableId) failed: ${it.message}", LogTag.ORDER)
        }
    }

    /**
     * Builds an order from the local cart, or null when the cart has no lines.
     */
    fun buildOrder(
        tableId: String,
        status: String?,
        isPaid: Boolean,
        amountPaid: BigDecimal?,
        discount: BigDecimal,
    ): OrderDto? {
        val state = getOrCreateState(tableId).value
        if (state.items.isEmpty()) return null
        val table = tableStore.state.value.tables.firstOrNull { it.id == tableId }
        val order = state.serverOrder
        // amountPaid, when given, replaces the cart total; e.g. total 1000 with discount 100 gives
        // a due amount of 900.
        val total = amountPaid ?: state.total
        val now = Instant.now()
        // Without a server order the cart's clientRequestId is used, created and persisted here if
        // missing.
        val orderId = order?.id ?: ensureOrderId(tableId)
        return OrderDto(
            orderId,
            order?.number ?: 0,
            getOrCreateState(tableId).value.clientRequestId,
            status,
            order?.source ?: "table",
            tableId,
            table?.number ?: order?.tableNumber,
            table?.zone ?: order?.zone,
            state.customerPhone,
            state.deliveryAddress,
            state.comment,
            state.items.map {
                // Each line total is price times quantity, e.g. 150.00 × 3 = 450.00.
                OrderItemDto(
                    it.key,
                    it.dishId,
                    it.name,
                    it.quantity,
                    it.price,
                    it.price.multiply(BigDecimal.valueOf(it.quantity.toLong())),
                    it.comment,
                    it.section,
                    it.sectionName,
                    null,
                    it.modifiers,
                    null,
                )
            },
            total,
            discount,
            total.subtract(discount),
            if (isPaid) "paid" else "unpaid",
            isPaid,
            false,
            order?.createdAt ?: now,
            now,
            null,
            order?.waiterName,
            order?.payments ?: emptyList<Any>(),
        )
    }

    /** Updates the per-table summary; tables with an empty cart are dropped from it. */
    fun publishCart(tableId: String) {
        // Reads the map directly instead of getOrCreateState, so publishing a table with no cart
        // does not create one.
        val state = carts[tableId]?.value
        _cartsState.update { current ->
            if (state != null && state.items.isNotEmpty()) {
                // The summary holds the total quantity, the total and the dirty flag.
                current + (tableId to LocalCart(state.totalQuantity, state.total, state.dirty))
            } else {
                current - tableId
            }
        }
    }

    fun removeCart(tableId: String) {
        // The flow is reset in place, not removed, so anyone collecting it sees the empty cart.
        carts[tableId]?.value = CartUiState()
        pendingCancels.remove(tableId)
        discardPersisted(tableId)
        publishCart(tableId)
    }

    suspend fun restorePendingCarts() {
        // A failing DAO read is treated as having no saved rows.
        val rows = runCatching { pendingCartDao.getAll() }.getOrNull() ?: emptyList()
        if (rows.isEmpty()) return
        var restored = 0
        for (row in rows) {
            val cart = runCatching {
                AppJson.json.decodeFromString(PersistedCart.serializer(), row.json)
            }.getOrNull()
            // Unreadable or empty rows are deleted so they are not tried again on every start.
            if (cart == null || cart.items.isEmpty()) {
                runCatching { pendingCartDao.delete(row.tableId) }
                continue
            }
            // A cart that already holds unsent lines in memory wins over its disk copy.
            getOrCreateState(cart.tableId).update { existing ->
                if (existing.dirty && existing.items.isNotEmpty()) existing
                else existing.copy(
                    items = (cart.items as List<PersistedLine>).map {
                        CartLine(it.dishId, it.name, it.price, it.quantity, it.comment, it.section, it.sectionName, it.modifiers, it.serverItemIds, null)
                    },
                    dirty = true,
                    restoredOrderId = cart.serverOrderId,
                    comment = cart.comment,
                    customerPhone = cart.customerPhone,
                    deliveryAddress = cart.deliveryAddress,
                    itemChanges = cart.itemChanges as List<ItemChangeReq>,
                    clientRequestId = cart.clientRequestId ?: existing.clientRequestId,
                )
            }
            publishCart(cart.tableId)
            restored++
        }
        if (restored > 0) {
            AppLog.info("Restored $restored dirty cart(s) from disk", LogTag.ORDER)
        }
    }

    fun schedulePersist(tableId: String) {
        publishCart(tableId)
        // A previous write still waiting is cancelled, so a burst of calls ends with a write of
        // the latest state.
        flushJobs[tableId]?.cancel()
        flushJobs[tableId] = scope.launch { persistCart(tableId) }
    }

    fun getOrCreateState(tableId: String): MutableStateFlow<CartUiState> {
        // getOrPut on a ConcurrentHashMap goes through putIfAbsent, so concurrent callers for one
        // table get the same flow.
        return carts.getOrPut(tableId) { MutableStateFlow(CartUiState()) }
    }

    // The names the sync coordinator (RealtimeSync, SyncCoordinatorTask) uses for the carts.

    /** The carts by table, as the socket's order events and the reset see them. */
    @JvmField val tableStates: MutableMap<String, MutableStateFlow<CartUiState>> = carts
    /**
     * These are the store's own maps and flow, not copies, so changes made through them act on the
     * store itself.
     */
    @JvmField val tableMutexes: MutableMap<String, Mutex> = mutexes
    @JvmField val tableJobs: ConcurrentHashMap<String, Job> = flushJobs
    @JvmField val tablesFlow: MutableStateFlow<Map<String, LocalCart>> = _cartsState

    /** The lock a send of the table's cart holds (a cart being sent is not overwritten). */
    fun tableMutex(tableId: String): Mutex = mutexes.getOrPut(tableId) { Mutex() }

    /**
     * Unlike observeCart, this hands out the mutable flow.
     */
    fun tableFlow(tableId: String): MutableStateFlow<CartUiState> = getOrCreateState(tableId)

    /** The cart now shows the server's order: what was saved or queued for it locally is dropped. */
    fun clearTable(tableId: String) {
        // Removes and cancels the table's pending job, if any.
        pendingCancels.remove(tableId)?.cancel()
        discardPersisted(tableId)
    }

    fun refreshTable(tableId: String) = publishCart(tableId)

    /** The order ids the carts are sent under (their clientRequestId), by table: a forgotten one is made anew. */
    /** The saved carts (OrderStoreCoroutine's name). */
    val dao get() = pendingCartDao

    @JvmField val tableOrderIds = TableOrderIds()

    inner class TableOrderIds {
        fun remove(tableId: String) {
            // Only clears the id, so the next ensureOrderId makes a new one; a table with no cart
            // is left alone.
            carts[tableId]?.update { it.copy(clientRequestId = null) }
        }

        // Copies the keys first so the map can change while the loop runs.
        fun clear() = carts.keys.toList().forEach(::remove)
    }

    /** The finished order each table let go, with when: a late announcement of it does not bring it back. */
    @JvmField val tombstones = ConcurrentHashMap<String, Pair<OrderDto, Long>>()

    /** What is kept for an order while it runs (its printed items), forgotten once it is finished. */
    @JvmField val orderCleaner = OrderCleaner()

    inner class OrderCleaner {
        // Drops what the print cache holds for the order.
        fun release(orderId: String) = printedItems.removeOrder(orderId)
    }

    /**
     * An order the back office announced (socket "order.*"): the carts that show only the server's order follow it,
     * unless a send holds the cart; a finished order (paid, cancelled) empties them and is remembered. The table's own
     * cart takes a new or newer order; another table's cart that showed it (the order moved) lets it go.
     */
    fun syncFromRemote(order: OrderDto) {
        // Candidates are the order's own table and any table whose cart shows this order id, such
        // as the table it moved from.
        val tables = carts.filter { (tableId, state) -> tableId == order.tableId || state.value.serverOrder?.id == order.id }.keys
        for (tableId in tables) {
            // A table is skipped while a send holds its lock, or when an unfinished event names
            // the order this table already let go as finished.
            if (tableMutex(tableId).isLocked || !order.isFinished() && tombstones[tableId]?.first?.id == order.id) continue
            val state = getOrCreateState(tableId)
            var changed = false
            state.update { cart ->
                val shown = cart.serverOrder
                // The own table takes an unfinished order that is new to it or newer; another
                // table showing the order, or any table when it is finished, is emptied; carts
                // that fail isPlainOrder are left alone.
                val next = when {
                    !isPlainOrder(cart) -> null
                    !order.isFinished() && tableId == order.tableId ->
                        if (shown?.id != order.id || order.updatedAt.isAfter(shown.updatedAt)) applyOrderUpdate(cart, order) else null
                    shown?.id == order.id -> CartUiState()
                    else -> null
                }
                changed = next != null
                next ?: cart
            }
            if (changed) {
                clearTable(tableId)
                // The stamp comes from nanoTime, a monotonic clock, not wall time.
                if (order.isFinished()) tombstones[tableId] = order to System.nanoTime()
                refreshTable(tableId)
            }
        }
        // The order's printed items are released on every finished event, even when no cart
        // changed.
        if (order.isFinished()) orderCleaner.release(order.id)
    }

    /** Session start (RealtimeSync): the carts saved on the device come back. */
    suspend fun loadPending() = restorePendingCarts()

    /** After the outbox ran or the till came online: every cart with unsent lines is sent. */
    suspend fun flushPending() = flushAllDirty()

    /** After the outbox applied its operations: the tables with a cart reload their server order (see openTable). */
    suspend fun refreshOrders() {
        // Tables are reopened one at a time; the key copy leaves out carts added during the loop.
        for (tableId in carts.keys.toList()) openTable(tableId)
    }

    /** The server orders the carts stand on. */
    val repository = ServerOrders()

    inner class ServerOrders {
        /**
         * A newer copy of an order replaces the one a cart with unsent edits holds, its lines untouched (the next send
         * updates that order); a cart without edits takes the whole order in [syncFromRemote].
         */
        fun upsert(order: OrderDto) {
            for (state in carts.values) state.update { cart ->
                val shown = cart.serverOrder
                // Only a dirty cart showing the same order with a strictly later updatedAt takes
                // it, keeping its lines and dirty flag.
                if (cart.dirty && shown?.id == order.id && order.updatedAt.isAfter(shown.updatedAt)) cart.copy(serverOrder = order) else cart
            }
        }
    }

    companion object {
        /** Appends a change record for [item]; only the latest 200 records are kept. */
        fun addItemChange(changes: List<ItemChangeReq>, item: CartLine, qtyAfter: Int): List<ItemChangeReq> {
            // The record holds a new random id, the dish, its name, the quantity before and after,
            // the price as a double, an ISO-8601 timestamp and the server item ids.
            val entry = ItemChangeReq(
                UUID.randomUUID().toString(),
                item.dishId,
                item.name,
                item.quantity,
                qtyAfter,
                item.price.toDouble(),
                Instant.now().toString(),
                item.serverItemIds,
            )
            val next = changes + entry
            // Example: 200 records plus one new one make 201, so the oldest is dropped and 200
            // remain.
            return if (next.size > 200) next.takeLast(200) else next
        }
    }
}
