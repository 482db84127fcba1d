/*
 * Routes realtime socket frames to store refreshes and keeps the cached order list in step with
 * order payloads. handleFrame dispatches on the frame type. Shift, table and menu events refresh
 * the matching store. Order events decode an OrderDto and patch the list in place, or fall back to
 * full reloads when decoding fails. Background calls run in a supervisor scope on the IO
 * dispatcher, while refreshAll and the StoreRefresh and PollTrigger fields start each service's
 * work in that service's own scope.
 */
package app.sync

import app.log.AppLogger
import app.log.LogCategory
import app.menu.MenuStore
import app.kassa.ConnectivityMonitor
import app.network.NetworkJson
import app.orders.ui.OrdersStore
import app.payment.FiscalCoordinator
import app.print.KitchenReceiptService
import app.print.KitchenTicketPrinter
import app.print.KitchenTicketSender
import app.realtime.ToneAlertPlayer
import app.shift.ShiftStore
import app.snapshot.SnapshotCache
import app.session.AppPreferences
import app.tables.TableStore
import app.fiscal.FiscalTaskHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.KitchenTicketDto
import ru.bravevio.cashier.core.network.dto.KitchenTicketsFrameDto
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.realtime.KassaFrame
import ru.bravevio.cashier.core.realtime.KassaSocket
import ru.bravevio.cashier.features.store.DeviceConfigStore
import ru.bravevio.cashier.features.table.OrderStore

/**
 * Обрабатывает realtime-события WebSocket и запускает фоновые синхронизации.
 */
class RealtimeSync(
    @JvmField val authStore: AppPreferences,
    @JvmField val socket: KassaSocket,
    @JvmField val shiftStore: ShiftStore,
    @JvmField val tableStore: TableStore,
    @JvmField val menuStore: MenuStore,
    @JvmField val ordersStore: OrdersStore,
    @JvmField val orderStore: OrderStore,
    @JvmField val snapshotCache: SnapshotCache,
    @JvmField val connectivity: ConnectivityMonitor,
    @JvmField val outbox: OutboxSync,
    @JvmField val deviceConfigStore: DeviceConfigStore,
    @JvmField val heartbeat: FiscalHeartbeatService,
    @JvmField val kitchenTickets: KitchenTicketPrinter,
    @JvmField val prechecks: KitchenTicketSender,
    @JvmField val receipts: KitchenReceiptService,
    @JvmField val waiterChime: ToneAlertPlayer,
    @JvmField val fiscalCheckout: FiscalCoordinator,
    @JvmField val refunds: FiscalTaskHandler,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling sibling launches or the scope itself,
     * so later refreshes still start.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var syncJob: Job? = null
    @JvmField var reconnectJob: Job? = null
    @JvmField var started: Boolean = false
    /** CashierApp's name for the pairing preferences: their state is the device key. */
    @JvmField val session = authStore

    /** Разбирает событие WebSocket и обновляет соответствующие сторы. */
    internal suspend fun handleFrame(frame: KassaFrame) {
        val type = frame.type
        // Types are matched as exact, case-sensitive strings. "display.state" is dropped silently,
        // and any type not listed is only logged.
        when (type) {
            "shift.opened", "shift.updated", "shift.closed" -> {
                AppLogger.info("WS: $type → shift.refresh", LogCategory.SOCKET)
                shiftStore.refresh()
            }
            "table.created", "table.updated", "table.deleted" -> {
                AppLogger.info("WS: $type → tables.refresh", LogCategory.SOCKET)
                tableStore.refresh()
            }
            "order.created", "order.updated", "order.paid", "order.completed", "order.cancelled" -> {
                AppLogger.info("WS: $type → orders+tables", LogCategory.SOCKET)
                // A missing payload and a payload that fails to decode both give null here,
                // because runCatching swallows the decoding exception.
                val dto = frame.payload?.let { payload ->
                    runCatching {
                        NetworkJson.json.decodeFromJsonElement(OrderDto.serializer(), payload)
                    }.getOrNull()
                }
                // The early return skips the repository upsert, the chime and the second table
                // refresh, so a bad payload never reaches the local order repository.
                if (dto == null) {
                    // Без разборчивого заказа перезагружаем списки целиком.
                    ordersStore.refresh()
                    tableStore.refresh()
                    return
                }
                // MutableStateFlow.update retries the lambda when the state changes concurrently,
                // so the lambda only computes a new list from current and has no side effects.
                ordersStore.mutableState.update { current ->
                    val index = current.orders.indexOfFirst { it.id == dto.id }
                    // With orders [A, B] and a dto whose id matches B, the result is [A, dto]. A
                    // new order C with status "PAID" under a filter status "paid" gives [C, A, B].
                    // Under a filter status "new" the list stays [A, B].
                    val orders = if (index >= 0) {
                        current.orders.toMutableList().also { it[index] = dto }
                    } else {
                        // Новый заказ добавляется в начало, только если он проходит текущий фильтр.
                        val filter = current.filter
                        if (filter == null || dto.status.equals(filter.status, ignoreCase = true)) {
                            listOf(dto) + current.orders
                        } else {
                            current.orders
                        }
                    }
                    current.copy(orders = orders)
                }
                // The same decoded dto is written to the order repository and then passed to the
                // order store, after the list state is already updated.
                orderStore.repository.upsert(dto)
                orderStore.syncFromRemote(dto)
                // The chime runs on the Main dispatcher in a separate coroutine, so handleFrame
                // does not wait for it or fail with it.
                scope.launch(Dispatchers.Main) { waiterChime.onOrderUpdated(dto) }
                // Tables are refreshed after every order event, whether or not the payload
                // decoded.
                tableStore.refresh()
            }
            "menu.updated", "category.updated", "dish.updated" -> {
                AppLogger.info("WS: $type → menu.refresh", LogCategory.SOCKET)
                menuStore.refresh()
            }
            "display.state" -> Unit
            else -> AppLogger.info("WS: ignored type=$type", LogCategory.SOCKET)
        }
    }

    /** Достаёт список кухонных тикетов из события; при битых данных возвращает пустой список. */
    internal fun parseKitchenTickets(frame: KassaFrame) = frame.payload?.let { payload ->
        runCatching {
            // A decode failure is logged as a warning and yields an empty list. A null payload
            // also yields an empty list, without a log line.
            NetworkJson.json.decodeFromJsonElement(KitchenTicketsFrameDto.serializer(), payload).tickets as List<KitchenTicketDto>
        }.onFailure { e ->
            AppLogger.warn("WS: битый ${frame.type}: ${e.message}", LogCategory.SOCKET)
        }.getOrDefault(emptyList())
    } ?: emptyList()

    /** Перезапрашивает фискальную кассу, если она включена. */
    fun refreshFiscalCheckout() {
        // When the checkout is disabled, nothing is launched. Otherwise refresh runs in this
        // class's scope and the call returns at once.
        if (!fiscalCheckout.isEnabled()) return
        scope.launch { fiscalCheckout.refresh() }
    }

    /** Перезапрашивает кухонные тикеты, пречеки, чеки и, если включена, фискальную кассу. */
    fun refreshAll() {
        // Each service launches in its own scope, so these calls return immediately and do not
        // wait for one another.
        kitchenTickets.scope.launch { kitchenTickets.refresh() }
        prechecks.scope.launch { prechecks.refresh() }
        receipts.scope.launch { receipts.refresh() }
        if (fiscalCheckout.isEnabled()) {
            scope.launch { fiscalCheckout.refresh() }
        }
    }

    /*
     * The names ConnectivityObserverTask (socket reconnected / network back) uses: each store's refresh and each
     * ticket service's poll is started in its own scope, as refreshAll() does.
     */
    @JvmField val ordersRepository = StoreRefresh { ordersStore.launchRefresh() }
    @JvmField val tablesRepository = StoreRefresh { tableStore.launchRefresh() }
    @JvmField val menuRepository = StoreRefresh { scope.launch { menuStore.refresh() } }
    @JvmField val shiftRepository = StoreRefresh { scope.launch { shiftStore.refresh() } }
    @JvmField val kitchenPoller = PollTrigger { kitchenTickets.requestPrint() }
    @JvmField val stopListPoller = PollTrigger { prechecks.start() }
    @JvmField val paymentsPoller = PollTrigger { receipts.startSync() }

    companion object {
        /** The outbox is pushed again (ConnectivityObserverTask). */
        @JvmStatic
        fun refreshOutbox(sync: RealtimeSync) {
            // The flush is launched in the given instance's scope, so the caller does not wait for
            // it.
            sync.scope.launch { sync.outbox.ensureFlushJob() }
        }

        /** The fiscal checkout is asked again when it is on (ConnectivityObserverTask). */
        @JvmStatic
        fun refreshFiscalState(sync: RealtimeSync) = sync.refreshFiscalCheckout()
    }
}

/** A store's refresh, started in the store's own scope. */
fun interface StoreRefresh {
    /**
     * As a fun interface it can be built from a lambda, as the fields above do.
     */
    fun refresh()
}

/** A ticket service's poll, started at once. */
fun interface PollTrigger {
    /**
     * Built from a lambda in the same way as StoreRefresh.
     */
    fun trigger()
}
