/*
 * Builds a StateFlow list of alert strips for the fiscal notice band from five sources. Two of
 * those sources are built here, each by combining three flows through MenuSectionsBuilder. shell
 * comes from the fiscal config, the registrar state and the shift state. paperwork comes from the
 * fiscal journal and the pending and sent task flows. These two, the intent handler's shift state,
 * the tables and a clock feed FiscalAlertsBuilder, and the result is held in viewModelScope.
 */
package ru.bravevio.cashier.navigation;

import X2.E_2;
import X2.U_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.fiscal.shift.MenuSectionsBuilder;

import dagger.hilt.android.lifecycle.HiltViewModel;

import database.DatabaseHolder;

import app.payments.FiscalRepository;

import flows.StateFlowHolder;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.fiscal.CashierRepository;
import app.fiscal.FiscalIntentHandler;
import app.fiscal.FiscalTaskHandler;

import ru.bravevio.cashier.features.store.DeviceConfigStore;

import app.shift.PollingCoroutine;
import app.shift.ShiftStore;

import app.fiscal.receipt.FiscalAlertsBuilder;
import status.NoticeCompanion;

import app.tables.TableStore;

/**
 * Собирает воедино всё, что нужно неотложной полосе ФП.
 *
 * Конфиг + статус ФР + смена + журнал задач + пробитые чеки + столы плюс
 * тикающие часы.
 */
@HiltViewModel
public final class FiscalNoticeViewModel extends ViewModel {
    private static final NoticeCompanion Companion = new NoticeCompanion();
    private final StateFlow strips;

    /** Период часов, мс. */
    @Deprecated
    public static final long TICK_MS = 60_000L;
    private final Flow clock;
    private final Flow shell;
    private final Flow paperwork;

    public FiscalNoticeViewModel(DeviceConfigStore deviceConfig, CashierRepository registrar, ShiftStore shiftStore, TableStore tableStore, FiscalIntentHandler shifts, FiscalRepository journal, FiscalTaskHandler refunds) {
        super();
        Intrinsics.checkNotNullParameter(deviceConfig, "deviceConfig");
        Intrinsics.checkNotNullParameter(registrar, "registrar");
        Intrinsics.checkNotNullParameter(shiftStore, "shiftStore");
        Intrinsics.checkNotNullParameter(tableStore, "tableStore");
        Intrinsics.checkNotNullParameter(shifts, "shifts");
        Intrinsics.checkNotNullParameter(journal, "journal");
        Intrinsics.checkNotNullParameter(refunds, "refunds");
        final var ticker = new PollingCoroutine(2, null, 1);
        this.clock = new StateFlowHolder(ticker);
        // combine emits nothing until each of its three flows has emitted once, so one silent
        // source holds back shell and, through it, the strips.
        this.shell = FlowKt.combine(deviceConfig.fiscalConfigFlow, registrar.readOnlyState, shiftStore.state, new MenuSectionsBuilder(4, null, 2));
        // journal must be a DatabaseHolder at runtime; otherwise this cast throws
        // ClassCastException and the ViewModel is not created.
        this.paperwork = FlowKt.combine(((DatabaseHolder) journal).observeJournal(), refunds.pendingTasksFlow, refunds.sentTasksFlow, new MenuSectionsBuilder(4, null, 1));
        final var shiftState = shifts.stateReader;
        final var tables = tableStore.tables;
        final var alertsBuilder = new FiscalAlertsBuilder(null);
        final var sources = new Flow[]{this.shell, shiftState, this.paperwork, tables, this.clock};
        // Until the combined source first emits, getStrips holds EmptyList.INSTANCE.
        this.strips = FlowKt.stateIn(new E_2(sources, alertsBuilder), ViewModelKt.getViewModelScope(this), U_2.a(2), EmptyList.INSTANCE);
    }

    public final StateFlow getStrips() {
        return this.strips;
    }

}
