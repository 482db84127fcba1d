package ru.bravevio.cashier.features.hall;

import app.coroutines.SuspendTask;
import app.coroutines.SuspendTaskRunner;

import app.print.IndexedFlow;

import J2.l_2;

import app.tables.ConfirmDelete;
import tables.DialogState;
import app.tables.HallUiState;
import app.tables.StateMapperLambda;
import app.tables.TableStore;
import app.tables.TablesUiState;

import app.shift.ShiftStore;

import U2.B_2;
import U2.d0_2;

import X2.E_2;
import X2.I;
import X2.K_2;
import X2.P_2;
import X2.U_2;
import X2.a0_2;
import X2.c0_2;
import X2.h_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.store.DeviceConfigStore;
import ru.bravevio.cashier.features.table.OrderStore;

import w2.t_2;
import w2.u_2;

@HiltViewModel
public final class HallViewModel extends ViewModel {
	private final TableStore tableStore;
	private final ShiftStore shiftStore;
	private final OrderStore orderStore;
	private final a0_2 hideRevenue;
	private final a0_2 canOpenShift;
	private final I _selectedZone;
	private final a0_2 selectedZone;
	private final a0_2 tables;
	private final I _dialog;
	private final a0_2 dialog;
	public static final int $stable = 8;

	public HallViewModel(TableStore tableStore, ShiftStore shiftStore, OrderStore orderStore, DeviceConfigStore deviceConfig) {
		super();
		l_2.e(tableStore, "tableStore");
		l_2.e(shiftStore, "shiftStore");
		l_2.e(orderStore, "orderStore");
		l_2.e(deviceConfig, "deviceConfig");
		this.tableStore = tableStore;
		this.shiftStore = shiftStore;
		this.orderStore = orderStore;
		this.hideRevenue = deviceConfig.fiscalOnlyFlow;
		K_2 featuresFlow = deviceConfig.featuresFlow;
		IndexedFlow featureFlags = new IndexedFlow(featuresFlow, 2);
		// Starts from isFeatureEnabled("shift.open") and then follows featuresFlow for as long as
		// the view model scope lives.
		this.canOpenShift = P_2.s(featureFlags, ViewModelKt.getViewModelScope(this), U_2.a, deviceConfig.isFeatureEnabled("shift.open"));
		// null means no zone has been picked yet.
		this._selectedZone = P_2.c(null);
		this.selectedZone = new K_2(this._selectedZone);
		// Any change to tables, the selected zone, pending orders or order lines rebuilds the hall
		// state. The initial value below stays visible until the first combination arrives.
		E_2 combinedFlow = new E_2(new h_2[]{this.tableStore.tables, this._selectedZone, this.orderStore.pending, this.orderStore.lines.items}, new StateMapperLambda(5, null, 0));
		this.tables = P_2.s(combinedFlow, ViewModelKt.getViewModelScope(this), U_2.a, new HallUiState(t_2.d, t_2.d, t_2.d, "hall", false, false, null, null, u_2.d));
		this._dialog = P_2.c(DialogState.INSTANCE);
		this.dialog = new K_2(this._dialog);
	}

	public final ShiftStore getShiftStore() {
		return shiftStore;
	}

	public final TableStore getTableStore() {
		return tableStore;
	}

	public final a0_2 getHideRevenue() {
		return hideRevenue;
	}

	public final a0_2 getCanOpenShift() {
		return canOpenShift;
	}

	public final a0_2 getSelectedZone() {
		return selectedZone;
	}

	public final a0_2 getTables() {
		return tables;
	}

	public final a0_2 getDialog() {
		return dialog;
	}

	public final d0_2 refresh() {
		return this.tableStore.refresh();
	}

	public final void dismissError() {
		c0_2 state = this.tableStore.state;
		// Retry loop: if another writer changes state between the read and k, the copy is rebuilt
		// from the fresh value so that write is not lost.
		while (true) {
			Object prevValue = state.getValue();
			TablesUiState currentState = (TablesUiState) prevValue;
			TablesUiState tablesUiState = TablesUiState.copy$default(currentState, null, false, null, null, 23);
			if (state.k(prevValue, tablesUiState)) {
				return;
			}
		}
	}

	public final void dismissRefreshError() {
		c0_2 state = this.tableStore.state;
		while (true) {
			Object prevValue = state.getValue();
			TablesUiState currentState = (TablesUiState) prevValue;
			// Same loop as dismissError, but mask 15 instead of 23 makes copy$default reset a
			// different set of fields.
			TablesUiState tablesUiState = TablesUiState.copy$default(currentState, null, false, null, null, 15);
			if (state.k(prevValue, tablesUiState)) {
				return;
			}
		}
	}

	public final void selectZone(String zone) {
		l_2.e(zone, "zone");
		((c0_2) this._selectedZone).m(null, zone);
	}

	public final void addTable() {
		// The zone comes from the last combined state, not from _selectedZone, so it can lag a
		// selectZone call that has not yet been combined.
		String selectedZone = ((HallUiState) this.tables.getValue()).selectedZone;
		B_2.u(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(this, selectedZone, null, 24), 3);
	}

	public final void requestDelete(TableDto table) {
		l_2.e(table, "table");
		((c0_2) this._dialog).m(null, new ConfirmDelete(table));
	}

	public final void dismissDialog() {
		((c0_2) this._dialog).m(null, DialogState.INSTANCE);
	}

	public final void confirmDelete(TableDto table) {
		// The dialog closes before the delete task starts, so it is gone whatever the task's
		// outcome.
		l_2.e(table, "table");
		((c0_2) this._dialog).m(null, DialogState.INSTANCE);
		B_2.u(ViewModelKt.getViewModelScope(this), null, null, new SuspendTaskRunner(this, table, null, 14), 3);
	}
}
