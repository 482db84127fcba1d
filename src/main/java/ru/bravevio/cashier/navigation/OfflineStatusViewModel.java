/*
 * Publishes an OfflineStatus built from connectivity and outbox state, and lets the screen drop
 * one failed entry. The online flag, the pending and retrying counts, the last error and the
 * failed ids feed OfflineStatusBuilder. The result is held in viewModelScope.
 */
package ru.bravevio.cashier.navigation;

import X2.E_2;
import X2.U_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.kassa.ConnectivityMonitor;

import app.sync.OutboxSync;

import app.fiscal.receipt.OfflineStatus;
import app.fiscal.receipt.OfflineStatusBuilder;

import w2.l_2;

@HiltViewModel
public final class OfflineStatusViewModel extends ViewModel {
    private final OutboxSync outbox;
    private final StateFlow state;

    public OfflineStatusViewModel(ConnectivityMonitor connectivity, OutboxSync outbox) {
        super();
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        Intrinsics.checkNotNullParameter(outbox, "outbox");
        this.outbox = outbox;
        final var online = connectivity.onlineFlow;
        final var pending = outbox.pendingCount;
        final var retrying = outbox.retryingCount;
        final var lastError = outbox.lastErrorFlow;
        final var failed = outbox.failedIdsFlow;
        final var statusBuilder = new OfflineStatusBuilder(null);
        final var sources = new Flow[]{online, pending, retrying, lastError, failed};
        // The status built from three zeros, two nulls and true is what getState holds until the
        // builder's first result.
        this.state = FlowKt.stateIn(new E_2(sources, statusBuilder), ViewModelKt.getViewModelScope(this), U_2.a(2), new OfflineStatus(0, 0, 0, null, null, true));
    }

    /** Убирает первую запись из [OutboxSync.failedIds]. */
    public final void dismissNotice() {
        final var failedIds = this.outbox.failedIds;
        Object value;
        Object updated;
        // Reading, computing and compareAndSet repeat until no other writer has changed failedIds
        // in between, so a concurrent update is not overwritten.
        do {
            value = failedIds.getValue();
            updated = l_2.A0(1, (List) value);
        } while (!failedIds.compareAndSet((List) value, (List) updated));
    }

    public final StateFlow getState() {
        return this.state;
    }

}
