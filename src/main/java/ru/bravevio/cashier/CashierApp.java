/*
 * Starts the cashier application: on creation it fills six dependency fields from the generated
 * application component, logs the chosen server address and sets up long-running background work.
 * Real-time sync is started once per RealtimeSync instance, guarded by its started flag, by
 * launching the outbox and heartbeat workers and attaching collectors for outbox updates, session
 * state, socket state, network status and socket events to the sync scope. After that it launches
 * polling in its own application scope, starts pruning unless a pruning job is already active,
 * starts the print keep-alive and attaches a lifecycle observer. Everything in onCreate depends on
 * inject() having run first.
 */
package ru.bravevio.cashier;

import android.app.Application;

import androidx.lifecycle.D_2;
import androidx.lifecycle.L_2;

import app.cashier.SyncCoordinatorTask;

import app.components.ComponentProvider;

import app.coroutines.CoroutineLambda;
import app.coroutines.SuspendTask;

import app.di.ApplicationComponent;
import app.di.CashierApp_GeneratedInjector;
import app.di.LifecycleListener;
import app.di.PollTask;

import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatch.IoDispatcher;

import app.flowops.TransformFlow;

import app.format.ConfirmDialog;

import app.jobs.CoroutineLaunchers;
import app.jobs.DispatcherHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

import app.kassa.ConnectivityMonitor;
import app.kassa.InstanceChoice;
import app.kassa.PageLoader;

import app.logging.AppLogger;
import app.logging.LogCategory;

import app.print.IndexedFlow;
import app.print.WakeLockManager;

import app.result.ResultChecks;
import app.result.ResultHelper;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.di.SuspendBody;

import app.snapshot.SnapshotPruner;

import app.sync.ConnectivityObserverTask;
import app.sync.FiscalHeartbeatService;
import app.sync.InboundEventHandler;
import app.sync.OutboxSync;
import app.sync.RealtimeSync;
import app.sync.StepRunner;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import app.ui.coroutines.FlowUtils;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.concurrent.locks.ReentrantLock;

import ru.bravevio.cashier.core.realtime.KassaSocket;
import ru.bravevio.cashier.features.settings.PrinterSettings;

/**
 * Application entry: Hilt injection and one-time startup of real-time sync,
 * snapshot pruning and the print keep-alive.
 */
@HiltAndroidApp
public final class CashierApp extends Application implements GeneratedComponentManagerHolder {

    /**
     * Set by the first inject() call so the component lookups run once; later calls skip straight
     * to super.onCreate().
     */
    public boolean Injected = false;
    // Application-lifetime scope: supervisor job on the IO dispatcher.
    public final CoroutineScope appScope;

    public PageLoader instances;
    public RealtimeSync sync;
    public PrinterSettings appSettings;
    public FiscalHeartbeatService intentSync;
    public SnapshotPruner pruner;
    public WakeLockManager printKeepAlive;

    /**
     * Created with the instance, so generatedComponent() and componentManager() always return the
     * same manager and the component it builds.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentProvider(8, this));

    public CashierApp() {
        CompletableJob supervisor = CoroutineLaunchers.supervisorJob();
        CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        appScope = CoroutineLaunchers.createScope(ConfirmDialog.withDispatcher(supervisor, IoDispatcher.instance));
    }

    /**
     * Copies the six provider results into the fields and then calls super.onCreate(); the
     * override below relies on this, so Application.onCreate runs here, after the fields are set.
     */
    public final void inject() {
        if (!Injected) {
            Injected = true;
            CashierApp_GeneratedInjector _generatedComponent = (CashierApp_GeneratedInjector) generatedComponent();
            CashierApp _injectedCastInstance = (CashierApp) UnsafeCasts.unsafeCast(this);
            ApplicationComponent _component = (ApplicationComponent) _generatedComponent;
            _injectedCastInstance.instances = (PageLoader) _component.instancesProvider.get();
            _injectedCastInstance.sync = (RealtimeSync) _component.syncProvider.get();
            _injectedCastInstance.appSettings = (PrinterSettings) _component.appSettingsProvider.get();
            _injectedCastInstance.intentSync = (FiscalHeartbeatService) _component.intentSyncProvider.get();
            _injectedCastInstance.pruner = (SnapshotPruner) _component.prunerProvider.get();
            _injectedCastInstance.printKeepAlive = (WakeLockManager) _component.printKeepAliveProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final void onCreate() {
        // Must come first: every field read below is filled in by inject(), and the checks that
        // follow throw UninitializedPropertyAccessException naming any field still null; the throw
        // null after each is never reached.
        inject();
        ReentrantLock logLock = AppLogger.lock;
        PageLoader instances = this.instances;
        if (instances == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instances");
            throw null;
        }
        // Reads the loader's state flow value once, so the log shows the address chosen at launch,
        // not later changes.
        String message = "CashierApp launched, сервер "
                + ((InstanceChoice) ((StateFlow) instances.getState()).getValue()).address;
        LogCategory category = LogCategory.LIFECYCLE;
        AppLogger.info(message, category);
        RealtimeSync sync = this.sync;
        if (sync == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sync");
            throw null;
        }
        ConnectivityMonitor connectivity = sync.connectivity;
        KassaSocket socket = sync.socket;
        OutboxSync outbox = sync.outbox;
        CoroutineScope scope = sync.scope;
        // The started flag makes this whole block run once per RealtimeSync instance; a second
        // onCreate with the same instance skips to the polling launch.
        if (!sync.started) {
            sync.started = true;
            AppLogger.info("SyncCoordinator started", category);
            // Each worker has its own one-shot flag: the outbox task is launched only while paused
            // is false, and flipping it first keeps a repeat call from launching a second task.
            if (!outbox.paused) {
                outbox.paused = true;
                CoroutineLaunchers.launch(outbox.scope, null, null, new SuspendTask(outbox, null, 13), 3);
            }
            FiscalHeartbeatService heartbeat = sync.heartbeat;
            // Collection of intent changes runs in the heartbeat's own scope, not the sync scope,
            // and also only once.
            if (!heartbeat.started) {
                heartbeat.started = true;
                Flow changes = heartbeat.intents.changes;
                CoroutineLambda onChange = new CoroutineLambda(heartbeat, null, 6);
                FlowUtils.launchIn(new TransformFlow(changes, onChange), heartbeat.scope);
            }
            SharedFlow outboxUpdates = outbox.updates;
            StepRunner stepRunner = new StepRunner(sync, null, 1);
            // The collectors from here on run in sync.scope; launchIn returns at once, so onCreate
            // is not blocked while they collect.
            FlowUtils.launchIn(new TransformFlow(outboxUpdates, stepRunner), scope);
            // distinctUntilChanged drops repeats, so a state emitted twice in a row triggers the
            // coordinator task only once.
            Flow sessionState = FlowUtils.distinctUntilChanged(sync.session.state);
            SyncCoordinatorTask coordinatorTask = new SyncCoordinatorTask(sync, null, 6);
            FlowUtils.launchIn(new TransformFlow(sessionState, coordinatorTask), scope);
            StateFlow connectionState = socket.connectionState;
            Flow socketState = FlowUtils.distinctUntilChanged(new IndexedFlow(connectionState, 13));
            ConnectivityObserverTask socketTask = new ConnectivityObserverTask(sync, null, 0);
            FlowUtils.launchIn(new TransformFlow(socketState, socketTask), scope);
            // registered is set before the attempt and never reset, so a failed registration is
            // logged once and not retried; update(null) is called before registering, even when
            // registration then fails.
            if (!connectivity.registered) {
                connectivity.registered = true;
                connectivity.update(null);
                Object result;
                // Any Throwable from registerDefaultNetworkCallback becomes a failure result
                // instead of escaping, so startup continues and only an error line is logged.
                try {
                    connectivity.connectivityManager.registerDefaultNetworkCallback(connectivity.networkCallback);
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ResultHelper.failure(error);
                }
                Throwable failure = ResultChecks.exceptionOrNull(result);
                if (failure != null) {
                    ReentrantLock failureLock = AppLogger.lock;
                    AppLogger.error("ConnectivityObserver register failed: " + failure.getMessage(), category);
                }
            }
            StateFlow status = connectivity.status;
            Flow networkState = FlowUtils.distinctUntilChanged(new IndexedFlow(status, 13));
            ConnectivityObserverTask networkTask = new ConnectivityObserverTask(sync, null, 1);
            // This collector is started whether or not registration succeeded, reading the same
            // status flow either way.
            FlowUtils.launchIn(new TransformFlow(networkState, networkTask), scope);
            Flow socketEvents = socket.events;
            InboundEventHandler eventHandler = new InboundEventHandler(sync, null, 1);
            FlowUtils.launchIn(new TransformFlow(socketEvents, eventHandler), scope);
        }
        // Launched on every onCreate with no guard, in the application scope rather than a
        // component scope.
        CoroutineLaunchers.launch(this.appScope, null, null, new PollTask(this, null, 0), 3);
        SnapshotPruner pruner = this.pruner;
        if (pruner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pruner");
            throw null;
        }
        // Start pruning only when no pruning job is running.
        Job pruneJob = pruner.job;
        if (pruneJob == null || !pruneJob.isActive()) {
            // Keeping the returned Job lets the check above see an active run on a later call and
            // skip a second launch.
            pruner.job = CoroutineLaunchers.launch(pruner.scope, null, null, new SuspendBody(pruner, null, 25), 3);
        }
        WakeLockManager printKeepAlive = this.printKeepAlive;
        if (printKeepAlive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("printKeepAlive");
            throw null;
        }
        // Unlike pruning, the keep-alive task is launched without checking for an earlier one.
        CoroutineLaunchers.launch(printKeepAlive.scope, null, null, new CoroutineLambda(printKeepAlive, null, 4), 3);
        LifecycleOwner lifecycle = D_2.l;
        // The observer holds this application, and the task launched next receives both the
        // lifecycle owner and this application.
        lifecycle.getLifecycle().addObserver(new LifecycleListener(this));
        CoroutineLaunchers.launch(L_2.f(lifecycle), null, null, new SuspendBody(lifecycle, this, null, 23), 3);
    }
}
