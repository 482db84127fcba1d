/*
 * Runs one of three reactions to a Boolean, chosen by kind. For kind 0, a true value refreshes the
 * shift, table, menu and orders stores and hands CoordinatorTask 3 to B_2.s on the coordinator
 * scope. For kind 1, true reconnects the realtime client where allowed and then does the same
 * refresh with CoordinatorTask 4. For kind 1, false tears down the socket and publishes offline.
 * Any other kind passes the value, the Context target and RescheduleReceiver to V1.f.a. j makes a
 * fresh handler carrying the value, and c runs j and then m.
 */
package app.sync;

import app.logging.AppLog;
import app.logging.LogCategory;

import R2.B_2;
import R2.k0_2;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import java.util.concurrent.locks.ReentrantLock;

import okhttp3.WebSocket;

import ru.bravevio.cashier.core.realtime.RealtimeClient;

import s2.z_2;

/** lambda: kind 0 — refresh после переподключения сокета, kind 1 — online/offline переходы,
 *  kind 2 — переключение RescheduleReceiver. */
public final class ConnectivityHandler extends y2.i_2 implements F2.e_2 {
    /**
     * Boolean received through j; every branch of m reads it.
     */
    public boolean input;
    public final int kind;
    /**
     * A SyncCoordinator for kinds 0 and 1 and a Context for the default kind; m casts by kind, so
     * a mismatched target throws ClassCastException.
     */
    public final Object target;

    public ConnectivityHandler(int kind, Object target, w2.d_2 continuation) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        // The first argument is cast to Boolean here, so any non-Boolean value fails before m
        // runs; c returns Unit in every case.
        ConnectivityHandler handler = (ConnectivityHandler) j((Boolean) obj, (w2.d_2) obj2);
        kotlin.Unit unit = z_2.a;
        handler.m(unit);
        return unit;
    }

    @Override
    public final w2.d_2 j(Object obj, w2.d_2 continuation) {
        ConnectivityHandler handler;
        switch (this.kind) {
            case 0:
                handler = new ConnectivityHandler(0, this.target, continuation);
                break;
            case 1:
                handler = new ConnectivityHandler(1, this.target, continuation);
                break;
            // Any kind other than 0 or 1 becomes 2, so a copy always holds one of three kinds.
            default:
                handler = new ConnectivityHandler(2, this.target, continuation);
                break;
        }
        // Unboxing throws NullPointerException if the incoming Boolean is null.
        handler.input = (Boolean) obj;
        return handler;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.Unit unit = z_2.a;
        switch (this.kind) {
            case 0: {
                SyncCoordinator syncCoordinator = (SyncCoordinator) this.target;
                s2.a_2.e(obj);
                if (this.input) {
                    ReentrantLock reentrantLock = AppLog.lock;
                    AppLog.info("SyncCoordinator: socket reconnected → refresh", LogCategory.SOCKET);
                    syncCoordinator.shiftStore.startRefresh();
                    syncCoordinator.tableStore.start();
                    syncCoordinator.menuStore.refreshInBackground();
                    syncCoordinator.ordersStore.launchRefresh();
                    B_2.s(syncCoordinator.scope, null, null, new CoordinatorTask(syncCoordinator, null, 3), 3);
                }
                return unit;
            }
            case 1: {
                SyncCoordinator syncCoordinator = (SyncCoordinator) this.target;
                s2.a_2.e(obj);
                if (this.input) {
                    ReentrantLock reentrantLock = AppLog.lock;
                    AppLog.info("Connectivity online → reconnect + refresh", LogCategory.SOCKET);
                    RealtimeClient realtimeClient = syncCoordinator.socket;
                    String str = realtimeClient.apiKey;
                    // The reconnect only happens when an apiKey is stored and shouldReconnect is
                    // true; otherwise just the store refreshes below run.
                    if (str != null && realtimeClient.shouldReconnect) {
                        // The retry counter is reset to zero and any pending reconnect job gets
                        // c(null) and is cleared before the direct connect.
                        realtimeClient.reconnectAttempts = 0;
                        k0_2 reconnectJob = realtimeClient.reconnectJob;
                        if (reconnectJob != null) {
                            reconnectJob.c(null);
                        }
                        realtimeClient.reconnectJob = null;
                        // connect is called only while onlineState is false, so an already online
                        // socket is left alone; the counter and job reset above still happen.
                        if (!((Boolean) realtimeClient.onlineState.getValue()).booleanValue()) {
                            AppLog.info("Socket.forceReconnectNow", LogCategory.SOCKET);
                            realtimeClient.connect(str);
                        }
                    }
                    syncCoordinator.shiftStore.startRefresh();
                    syncCoordinator.tableStore.start();
                    syncCoordinator.menuStore.refreshInBackground();
                    syncCoordinator.ordersStore.launchRefresh();
                    B_2.s(syncCoordinator.scope, null, null, new CoordinatorTask(syncCoordinator, null, 4), 3);
                } else {
                    ReentrantLock reentrantLock2 = AppLog.lock;
                    AppLog.warn("Connectivity offline → markOffline", LogCategory.SOCKET);
                    RealtimeClient realtimeClient2 = syncCoordinator.socket;
                    // Teardown runs only while shouldReconnect is true; after a device-key reset
                    // has turned it off, nothing here is touched.
                    if (realtimeClient2.shouldReconnect) {
                        LogCategory logCategory = LogCategory.SOCKET;
                        AppLog.info("Socket.markOffline", logCategory);
                        k0_2 reconnectJob = realtimeClient2.reconnectJob;
                        if (reconnectJob != null) {
                            reconnectJob.c(null);
                        }
                        realtimeClient2.reconnectJob = null;
                        k0_2 connectJob = realtimeClient2.connectJob;
                        if (connectJob != null) {
                            connectJob.c(null);
                        }
                        k0_2 heartbeatJob = realtimeClient2.heartbeatJob;
                        if (heartbeatJob != null) {
                            heartbeatJob.c(null);
                        }
                        WebSocket webSocket = realtimeClient2.socket;
                        if (webSocket != null) {
                            // cancel drops the connection at once, with no closing handshake,
                            // unlike the close with code 1000 used on device-key reset.
                            webSocket.cancel();
                        }
                        realtimeClient2.socket = null;
                        // shouldReconnect is left true, so the next online transition in this
                        // handler can reconnect.
                        realtimeClient2.onlineState.m(null, Boolean.FALSE);
                    }
                }
                return unit;
            }
            default: {
                s2.a_2.e(obj);
                boolean enabled = this.input;
                V1.f.a((Context) this.target, RescheduleReceiver.class, enabled);
                return unit;
            }
        }
    }
}
