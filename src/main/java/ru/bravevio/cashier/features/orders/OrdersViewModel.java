/*
 * Exposes the order screen's state to the UI and runs the order query again whenever the status
 * filter or the search text changes. The constructor reads three flows once, from the store, the
 * socket and the device config, and each getter returns that same reference. Edits to the filter
 * and the query go through store.mutableState in a compare-and-set retry loop. store.load() is
 * called only after the new state has been written.
 */
package ru.bravevio.cashier.features.orders;

import kotlin.jvm.internal.Intrinsics;

import app.orders.ui.OrdersStore;
import app.orders.ui.OrdersUiState;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import ru.bravevio.cashier.core.realtime.KassaSocket;
import ru.bravevio.cashier.features.store.DeviceConfigStore;

/**
 * Экран заказов: отдаёт состояние стора и перезапрашивает заказы при смене фильтра или поиска.
 */
@HiltViewModel
public final class OrdersViewModel extends ViewModel {
    private final OrdersStore store;

    private final StateFlow state;
    private final StateFlow isOnline;
    private final StateFlow hideRevenue;

    @Inject
    public OrdersViewModel(OrdersStore store,
                           KassaSocket socket,
                           DeviceConfigStore deviceConfig) {
        // These checks run before any field is assigned, so a null dependency fails at
        // construction rather than on first use.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(socket, "socket");
        Intrinsics.checkNotNullParameter(deviceConfig, "deviceConfig");
        this.store = store;
        this.state = store.state;
        this.isOnline = socket.onlineState;
        this.hideRevenue = deviceConfig.fiscalOnlyFlow;
    }

    public final StateFlow getState() {
        return this.state;
    }

    public final StateFlow isOnline() {
        return this.isOnline;
    }

    public final StateFlow getHideRevenue() {
        return this.hideRevenue;
    }

    /**
     * Returns the Job that store.load() gives back, so a caller can wait for the reload or cancel
     * it. No state is changed before the load starts.
     */
    public final Job refresh() {
        return store.load();
    }

    /**
     * Choosing the status that is already in the filter does nothing: there is no state write and
     * no load.
     */
    public final void selectStatus(OrderStatus status) {
        MutableStateFlow mutableState = store.mutableState;
        if (((OrdersUiState) mutableState.getValue()).statusFilter == status) {
            return;
        }
        // Статус меняет выборку, поэтому переключаем фильтр и сразу запрашиваем заказы.
        while (true) {
            // Each pass copies the latest value. If another writer changed the state between
            // getValue and compareAndSet, the loop tries again, so that writer's change to other
            // fields is kept.
            Object current = mutableState.getValue();
            OrdersUiState uiState = (OrdersUiState) current;
            // Маска 61: в копии заменяется только фильтр статуса.
            if (mutableState.compareAndSet(current, OrdersUiState.copy$default(uiState, null, status, null, false, null, 61))) {
                // The load starts exactly once, and only after the new filter has been stored.
                store.load();
                return;
            }
        }
    }

    /**
     * Unlike selectStatus, there is no equality check. Setting the same query again still writes
     * the state and starts a load.
     */
    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        MutableStateFlow mutableState = store.mutableState;
        // Поиск тоже меняет выборку заказов.
        while (true) {
            // This uses the same retry loop as selectStatus, so a concurrent change to the status
            // or to other fields is not lost.
            Object current = mutableState.getValue();
            OrdersUiState uiState = (OrdersUiState) current;
            // Маска 59: в копии заменяется только строка поиска.
            if (mutableState.compareAndSet(current, OrdersUiState.copy$default(uiState, null, null, query, false, null, 59))) {
                store.load();
                return;
            }
        }
    }

}
