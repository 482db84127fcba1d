/*
 * Reacts to two streams on behalf of a SyncCoordinator. Kind 0 receives a device key. With a
 * usable key, it requests a socket connect if reconnection was off, hands CoordinatorTask 1 to
 * B_2.s and replaces syncJob with a new SyncJobTask. Otherwise it stops reconnection, closes the
 * socket, resets every store and device-config flag, empties the table order store and hands
 * CoordinatorTask 2 to B_2.s. Kind 1 receives a KassaFrame and routes by its type. Shift, table
 * and menu events refresh one store. Order events patch the orders list in place or reload it,
 * then refresh tables. j makes a fresh handler with the value, and c runs j then m.
 */
package app.sync;

import app.cashier.tasks.TableStore;
import app.cashier.tasks.TablesUiState;

import app.common.SharedLambda;

import app.logging.AppLog;
import app.logging.LogCategory;

import menu.MenuUiState;

import app.network.JsonConfig;

import app.orders.ui.OrdersFilter;
import app.orders.ui.OrdersStore;
import app.orders.ui.OrdersUiState;

import shift.ShiftUiState;

import app.store.DeviceConfigRepository;

import R2.B_2;
import R2.k0_2;

import U2.d0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.WebSocket;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.realtime.KassaFrame;
import ru.bravevio.cashier.core.realtime.RealtimeClient;
import ru.bravevio.cashier.features.table.TableOrderStore;

import s2.z_2;

/** lambda: kind 0 — смена deviceKey (connect/reset), kind 1 — обработка KassaFrame → точечное обновление. */
public final class SyncSocketHandler extends y2.i_2 implements F2.e_2 {
    /**
     * A device key String for kind 0 and a KassaFrame for kind 1; m casts by kind, so a value of
     * the wrong type throws ClassCastException.
     */
    public Object input;
    public final int kind;
    public final SyncCoordinator owner;

    public SyncSocketHandler(SyncCoordinator syncCoordinator, w2.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = syncCoordinator;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        SyncSocketHandler handler = (SyncSocketHandler) j(obj, (w2.d_2) obj2);
        kotlin.Unit unit = z_2.a;
        handler.m(unit);
        return unit;
    }

    @Override
    public final w2.d_2 j(Object obj, w2.d_2 continuation) {
        SyncSocketHandler handler;
        switch (this.kind) {
            case 0:
                handler = new SyncSocketHandler(this.owner, continuation, 0);
                break;
            // Any kind other than 0 becomes 1.
            default:
                handler = new SyncSocketHandler(this.owner, continuation, 1);
                break;
        }
        handler.input = obj;
        return handler;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.Unit unit = z_2.a;
        SyncCoordinator owner = this.owner;
        switch (this.kind) {
            case 0: {
                RealtimeClient socket = owner.socket;
                W2.c_2 scope = owner.scope;
                s2.a_2.e(obj);
                String deviceKey = (String) this.input;
                LogCategory category = LogCategory.SOCKET;
                // The connect branch needs a non-null key for which O2.j_2.l0 returns false;
                // everything else, null included, takes the reset branch.
                if (deviceKey != null && !O2.j_2.l0(deviceKey)) {
                    ReentrantLock reentrantLock = AppLog.lock;
                    AppLog.info("SyncCoordinator: deviceKey present → connect", category);
                    // connect is requested only when shouldReconnect was false, so a key arriving
                    // while reconnection is already on leaves apiKey and the connection unchanged,
                    // even if the key differs.
                    if (!socket.shouldReconnect) {
                        socket.shouldReconnect = true;
                        socket.apiKey = deviceKey;
                        AppLog.info("Socket.connect requested", category);
                        socket.connect(deviceKey);
                    }
                    B_2.s(scope, null, null, new CoordinatorTask(owner, null, 1), 3);
                    // Whether or not connect was requested above, the old syncJob gets c(null) and
                    // is replaced.
                    k0_2 syncJob = owner.syncJob;
                    if (syncJob != null) {
                        syncJob.c(null);
                    }
                    owner.syncJob = B_2.s(scope, null, null, new SyncJobTask(owner, null), 3);
                } else {
                    ReentrantLock reentrantLock = AppLog.lock;
                    AppLog.info("SyncCoordinator: deviceKey absent → reset", category);
                    // With shouldReconnect off, ConnectivityHandler's online branch skips its
                    // reconnect and its offline branch skips teardown, until a new key turns it
                    // back on.
                    socket.shouldReconnect = false;
                    k0_2 reconnectJob = socket.reconnectJob;
                    if (reconnectJob != null) {
                        reconnectJob.c(null);
                    }
                    socket.reconnectJob = null;
                    WebSocket webSocket = socket.socket;
                    if (webSocket != null) {
                        // 1000 is the WebSocket normal-closure status code.
                        webSocket.close(1000, "client disconnect");
                    }
                    socket.socket = null;
                    k0_2 connectJob = socket.connectJob;
                    if (connectJob != null) {
                        connectJob.c(null);
                    }
                    k0_2 heartbeatJob = socket.heartbeatJob;
                    if (heartbeatJob != null) {
                        heartbeatJob.c(null);
                    }
                    socket.onlineState.m(null, Boolean.FALSE);
                    k0_2 syncJob = owner.syncJob;
                    if (syncJob != null) {
                        syncJob.c(null);
                    }
                    owner.syncJob = null;
                    // Each store state is replaced with a fresh default UI-state object, so no
                    // data loaded under the old key stays visible.
                    owner.shiftStore.state.m(null, new ShiftUiState());
                    owner.tableStore.state.m(null, new TablesUiState());
                    owner.menuStore.state.m(null, new MenuUiState());
                    owner.ordersStore.state.m(null, new OrdersUiState());
                    DeviceConfigRepository deviceConfigStore = owner.deviceConfigStore;
                    deviceConfigStore.deviceLoaded.m(null, Boolean.FALSE);
                    deviceConfigStore.terminalLoaded.m(null, Boolean.FALSE);
                    deviceConfigStore.configFlow.l(null);
                    TableOrderStore orderStore = owner.orderStore;
                    orderStore.orderCache.clear();
                    orderStore.pendingOrders.clear();
                    ConcurrentHashMap jobs = orderStore.jobs;
                    Collection collection = jobs.values();
                    G2.l_2.d(collection, "<get-values>(...)");
                    // Every job in jobs gets c(null) before the map is cleared, so none stays
                    // referenced after the reset.
                    for (R2.d0_2 job : (Collection<R2.d0_2>) collection) {
                        job.c(null);
                    }
                    jobs.clear();
                    orderStore.state.m(null, t2.w_2.d);
                    // SharedLambda 14 goes to the table order store's own scope, while
                    // CoordinatorTask 2 goes to the coordinator scope.
                    B_2.s(orderStore.scope, null, null, new SharedLambda(14, orderStore, null), 3);
                    B_2.s(scope, null, null, new CoordinatorTask(owner, null, 2), 3);
                }
                return unit;
            }
            default: {
                s2.a_2.e(obj);
                KassaFrame kassaFrame = (KassaFrame) this.input;
                TableStore tableStore = owner.tableStore;
                OrdersStore ordersStore = owner.ordersStore;
                String str = kassaFrame.type;
                // A switch on a null String throws NullPointerException, so a frame without a type
                // fails here.
                switch (str) {
                    case "shift.opened":
                    case "shift.updated":
                    case "shift.closed": {
                        ReentrantLock reentrantLock = AppLog.lock;
                        AppLog.debug("WS: " + str + " → shift.refresh");
                        owner.shiftStore.startRefresh();
                        return unit;
                    }
                    case "table.deleted":
                    case "table.updated":
                    case "table.created": {
                        ReentrantLock reentrantLock = AppLog.lock;
                        AppLog.debug("WS: " + str + " → tables.refresh");
                        tableStore.start();
                        return unit;
                    }
                    case "order.completed":
                    case "order.updated":
                    case "order.cancelled":
                    case "order.paid":
                    case "order.created": {
                        ReentrantLock reentrantLock = AppLog.lock;
                        AppLog.debug("WS: " + str + " → orders+tables");
                        // order stays null when there is no payload or decoding fails, and that
                        // sends control to launchRefresh below instead of a local patch.
                        OrderDto order = null;
                        f3.l_2 payload = kassaFrame.payload;
                        if (payload != null) {
                            Object decoded;
                            try {
                                decoded = (OrderDto) JsonConfig.json.a(OrderDto.Companion.serializer(), payload);
                            } catch (Throwable e) {
                                // Any Throwable from decoding becomes the value of s2.a_2.b(e); a
                                // result that is an s2.l_2 leaves order null.
                                decoded = s2.a_2.b(e);
                            }
                            if (!(decoded instanceof s2.l_2)) {
                                order = (OrderDto) decoded;
                            }
                        }
                        if (order != null) {
                            // заменяем заказ по id или добавляем в начало, если он проходит фильтр
                            d0_2 state = ordersStore.state;
                            Object current;
                            OrdersUiState uiState;
                            List orders;
                            // Each pass rebuilds the list from a fresh getValue, and the loop
                            // repeats while state.k(current, updated) returns false.
                            do {
                                current = state.getValue();
                                uiState = (OrdersUiState) current;
                                orders = uiState.orders;
                                Iterator iterator = orders.iterator();
                                int index = 0;
                                // Linear search by id; index ends at -1 when nothing matches. For
                                // example, with orders [id 5, id 7] and an incoming id 7, the loop
                                // stops at index 1.
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (G2.l_2.a(((OrderDto) iterator.next()).id, order.id)) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index >= 0) {
                                    // A match is written at the same index in the list returned by
                                    // t2.n_2.Z(orders), so the order keeps its position.
                                    ArrayList list = t2.n_2.Z(orders);
                                    orders = list;
                                    list.set(index, order);
                                } else {
                                    OrdersFilter filter = uiState.filter;
                                    // An unseen order is added only when no filter is set or
                                    // O2.q_2.Q(order.number, filter.query) holds; otherwise orders
                                    // keeps its current list and that list is written back
                                    // unchanged.
                                    if (filter == null || O2.q_2.Q(order.number, filter.query)) {
                                        orders = t2.n_2.R(c3.h_2.q(order), orders);
                                    }
                                }
                            } while (!state.k(current, OrdersUiState.copy$default(uiState, orders, null, null, false, null, 62)));
                        } else {
                            ordersStore.launchRefresh();
                        }
                        // Tables are refreshed for every order event, whether the list was patched
                        // locally or reloaded.
                        tableStore.start();
                        return unit;
                    }
                    case "dish.updated":
                    case "category.updated":
                    case "menu.updated": {
                        ReentrantLock reentrantLock = AppLog.lock;
                        AppLog.debug("WS: " + str + " → menu.refresh");
                        owner.menuStore.refreshInBackground();
                        return unit;
                    }
                    default: {
                        ReentrantLock reentrantLock = AppLog.lock;
                        // Frame types not listed above only produce a debug log line.
                        AppLog.debug("WS: ignored type=".concat(str));
                        return unit;
                    }
                }
            }
        }
    }
}
