/*
 * Runs one of three reactions to a boolean signal, chosen by switchIndex. Branches 0 and 1 work on
 * a RealtimeSync. On true they refresh the orders, tables, menu and shift repositories, the outbox
 * and fiscal state, trigger three pollers and start a RealtimeSyncTask. Branch 1 also forces the
 * KassaSocket to reconnect on true and tears it down on false. Branch 2 passes the flag, a Context
 * and RescheduleReceiver to f.a. g creates a fresh task through m, which stores the flag in Z$0,
 * then runs that task's body through o.
 */
package app.sync;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import java.util.concurrent.locks.ReentrantLock;

import okhttp3.WebSocket;

import B2.i_2;

import I2.e_2;

import U2.B_2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import Y1.f;

import app.logging.AppLogger;

import app.logging.LogCategory;

import ru.bravevio.cashier.core.realtime.KassaSocket;

import v2.a;

import v2.z_2;

import kotlin.coroutines.Continuation;

/**
 * Reacts to a boolean change: 0 - socket reconnected, 1 - connectivity changed,
 * 2 - enables or disables the reschedule receiver.
 */
public final class ConnectivityObserverTask extends i_2 implements e_2<Object, Object, Object> {
    /**
     * Flag this instance acts on; m copies the incoming Boolean here before o reads it.
     */
    public boolean Z$0;
    /**
     * Selects the branch in both m and o, so each task created by m keeps the branch of the task
     * that created it.
     */
    public final int switchIndex;
    public final Object target;

    public ConnectivityObserverTask(Object target, Continuation continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int index = this.switchIndex;
        Boolean value = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // All three cases do the same thing: build a new task bound to the flag and continuation,
        // run its body with z_2.a, and return z_2.a whatever o returned.
        switch (index) {
            case 0:
                {
                    ConnectivityObserverTask task = (ConnectivityObserverTask) m(value, continuation);
                    kotlin.Unit unit = z_2.a;
                    task.o(unit);
                    return unit;
                }
            case 1:
                {
                    ConnectivityObserverTask task = (ConnectivityObserverTask) m(value, continuation);
                    kotlin.Unit unit = z_2.a;
                    task.o(unit);
                    return unit;
                }
            default:
                {
                    ConnectivityObserverTask task = (ConnectivityObserverTask) m(value, continuation);
                    kotlin.Unit unit = z_2.a;
                    task.o(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        // Each call yields a new instance, so repeated invocations never share Z$0. A null Boolean
        // fails when it is unboxed into Z$0. The default case casts target to Context, so any
        // switchIndex other than 0 or 1 needs a Context target.
        switch (switchIndex) {
            case 0:
                {
                    ConnectivityObserverTask task = new ConnectivityObserverTask((RealtimeSync) target, continuation, 0);
                    task.Z$0 = (Boolean) obj;
                    return task;
                }
            case 1:
                {
                    ConnectivityObserverTask task = new ConnectivityObserverTask((RealtimeSync) target, continuation, 1);
                    task.Z$0 = (Boolean) obj;
                    return task;
                }
            default:
                {
                    ConnectivityObserverTask task = new ConnectivityObserverTask((Context) target, continuation, 2);
                    task.Z$0 = (Boolean) obj;
                    return task;
                }
        }
    }

    @Override
    public final Object o(Object obj) {
        int index = this.switchIndex;
        LogCategory category = LogCategory.SOCKET;
        kotlin.Unit unit = z_2.a;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    RealtimeSync sync = (RealtimeSync) target;
                    a.e(obj);
                    // Only a true flag acts; a false one returns z_2.a without refreshing
                    // anything.
                    if (this.Z$0) {
                        ReentrantLock lock = AppLogger.lock;
                        AppLogger.info("SyncCoordinator: socket reconnected \u2192 refresh", category);
                        // Same refresh sequence as the online branch of case 1, which differs only
                        // in passing RealtimeSyncTask index 5 instead of 4.
                        sync.ordersRepository.refresh();
                        sync.tablesRepository.refresh();
                        sync.menuRepository.refresh();
                        sync.shiftRepository.refresh();
                        RealtimeSync.refreshOutbox(sync);
                        sync.stopListPoller.trigger();
                        sync.kitchenPoller.trigger();
                        sync.paymentsPoller.trigger();
                        RealtimeSync.refreshFiscalState(sync);
                        B_2.u(sync.scope, null, null, new RealtimeSyncTask(sync, null, 4), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    RealtimeSync sync = (RealtimeSync) target;
                    KassaSocket socket = sync.socket;
                    a.e(obj);
                    if (this.Z$0) {
                        ReentrantLock lock = AppLogger.lock;
                        AppLogger.info("Connectivity online \u2192 reconnect + refresh", category);
                        // apiKey is the value open receives below. Without it, or on a socket that
                        // has not started, only the data refresh runs.
                        String url = socket.apiKey;
                        if (url != null && socket.started) {
                            // The attempt counter is reset to 0, and any pending reconnectJob is
                            // cancelled and cleared, before the direct open.
                            socket.reconnectAttempts = 0;
                            Job reconnectJob = socket.reconnectJob;
                            if (reconnectJob != null) {
                                reconnectJob.cancel(null);
                            }
                            socket.reconnectJob = null;
                            // open runs only while _online holds false, so a socket that is
                            // already online is not reopened.
                            if (!(Boolean) socket._online.getValue()) {
                                AppLogger.info("Socket.forceReconnectNow", category);
                                socket.open(url);
                            }
                        }
                        sync.ordersRepository.refresh();
                        sync.tablesRepository.refresh();
                        sync.menuRepository.refresh();
                        sync.shiftRepository.refresh();
                        RealtimeSync.refreshOutbox(sync);
                        sync.stopListPoller.trigger();
                        sync.kitchenPoller.trigger();
                        sync.paymentsPoller.trigger();
                        RealtimeSync.refreshFiscalState(sync);
                        B_2.u(sync.scope, null, null, new RealtimeSyncTask(sync, null, 5), 3);
                    } else {
                        ReentrantLock lock = AppLogger.lock;
                        AppLogger.warn("Connectivity offline \u2192 markOffline", category);
                        // A socket that was never started is left alone, and only the warning is
                        // logged.
                        if (socket.started) {
                            AppLogger.info("Socket.markOffline", category);
                            Job reconnectJob = socket.reconnectJob;
                            if (reconnectJob != null) {
                                reconnectJob.cancel(null);
                            }
                            socket.reconnectJob = null;
                            // The heartbeat and watchdog jobs are cancelled, then the WebSocket is
                            // cancelled and its field cleared, and _online becomes false. A later
                            // true signal therefore passes the _online check and calls open.
                            Job heartbeatJob = socket.heartbeatJob;
                            if (heartbeatJob != null) {
                                heartbeatJob.cancel(null);
                            }
                            Job watchdogJob = socket.watchdogJob;
                            if (watchdogJob != null) {
                                watchdogJob.cancel(null);
                            }
                            WebSocket webSocket = socket.webSocket;
                            if (webSocket != null) {
                                webSocket.cancel();
                            }
                            socket.webSocket = null;
                            MutableStateFlow connected = socket._online;
                            Boolean offline = Boolean.FALSE;
                            connected.setValue(offline);
                        }
                    }
                    return unit;
                }
            default:
                {
                    a.e(obj);
                    boolean z = this.Z$0;
                    // The flag goes straight to f.a with the Context and the RescheduleReceiver
                    // class; this branch does no logging or refresh.
                    f.a((Context) target, RescheduleReceiver.class, z);
                    return unit;
                }
        }
    }
}
