/*
 * Gathers the pairing store, realtime client, shift, table, menu and orders stores, table order
 * store, snapshot cache, connectivity, outbox and device config into one coordinator with its own
 * coroutine scope. ConnectivityHandler and SyncSocketHandler take it as their target. They read
 * and change these fields directly, and they launch their follow-up tasks into its scope.
 */
package app.sync;

import app.cache.ShiftCache;

import app.cashier.tasks.TableStore;

import menu.MenuStore;

import app.orders.ui.OrdersStore;

import shift.ShiftRepository;

import R2.B_2;
import R2.K_2;
import R2.r0_2;
import R2.s0_2;

import ru.bravevio.cashier.core.realtime.RealtimeClient;
import ru.bravevio.cashier.features.table.TableOrderStore;

public final class SyncCoordinator {

    public static final SyncCoordinatorCompanion Companion = new SyncCoordinatorCompanion();
    public final app.pairing.PairingStore authStore;
    /**
     * The handlers edit this client's fields directly: apiKey, shouldReconnect, reconnectAttempts,
     * the three job fields, socket and onlineState.
     */
    public final RealtimeClient socket;

    public final ShiftRepository shiftStore;
    public final TableStore tableStore;
    public final MenuStore menuStore;
    public final OrdersStore ordersStore;
    public final TableOrderStore orderStore;
    public final ShiftCache snapshotCache;
    public final app.network.Connectivity connectivity;
    public final OutboxSyncManager outbox;

    public final app.store.DeviceConfigRepository deviceConfigStore;
    public final W2.c_2 scope;
    public boolean started;
    /**
     * SyncSocketHandler kind 0 calls c(null) on the previous job before storing a new SyncJobTask,
     * and sets the field to null on reset; only one job is referenced at a time.
     */
    public r0_2 syncJob;

    public SyncCoordinator(
            app.pairing.PairingStore authStore,
            RealtimeClient socket,
            ShiftRepository shiftStore,
            TableStore tableStore,
            MenuStore menuStore,
            OrdersStore ordersStore,
            TableOrderStore orderStore,
            ShiftCache snapshotCache,
            app.network.Connectivity connectivity,
            OutboxSyncManager outbox,
            app.store.DeviceConfigRepository deviceConfigStore) {
        G2.l_2.e(authStore, "authStore");
        G2.l_2.e(socket, "socket");
        G2.l_2.e(shiftStore, "shiftStore");
        G2.l_2.e(tableStore, "tableStore");
        G2.l_2.e(menuStore, "menuStore");
        G2.l_2.e(ordersStore, "ordersStore");
        G2.l_2.e(orderStore, "orderStore");
        G2.l_2.e(snapshotCache, "snapshotCache");
        G2.l_2.e(connectivity, "connectivity");
        G2.l_2.e(outbox, "outbox");
        G2.l_2.e(deviceConfigStore, "deviceConfigStore");
        this.authStore = authStore;
        this.socket = socket;
        this.shiftStore = shiftStore;
        this.tableStore = tableStore;
        this.menuStore = menuStore;
        this.ordersStore = ordersStore;
        this.orderStore = orderStore;
        this.snapshotCache = snapshotCache;
        this.connectivity = connectivity;
        this.outbox = outbox;
        this.deviceConfigStore = deviceConfigStore;
        s0_2 job = B_2.c();
        Y2.e_2 ioDispatcher = K_2.a;
        // This scope, built from B_2.c() and Y2.d_2.f, receives every CoordinatorTask and
        // SyncJobTask that the handlers start.
        this.scope = B_2.a(d0.h_2.r(job, Y2.d_2.f));
    }

}
