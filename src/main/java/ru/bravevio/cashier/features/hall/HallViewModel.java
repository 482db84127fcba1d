/*
 * Holds the hall screen's state. tables merges the table list, the selected zone, the order carts
 * and the outbox's pending tables into one HallUiState flow kept in viewModelScope. canOpenShift
 * follows the device feature flags, and hideRevenue is the device's fiscal-only flag passed
 * through unchanged. Deleting takes two steps: requestDelete puts a ConfirmDelete dialog in
 * _dialog, and confirmDelete clears it and launches a task with the table. The two dismiss methods
 * edit the state owned by TableStore, so any other holder of that store sees the change too.
 */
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
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import X2.E_2;
import X2.K_2;
import X2.P_2;
import X2.U_2;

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
	private final StateFlow hideRevenue;
	private final StateFlow canOpenShift;
	private final MutableStateFlow _selectedZone;
	private final StateFlow selectedZone;
	private final StateFlow tables;
	private final MutableStateFlow _dialog;
	private final StateFlow dialog;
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
		// Starts from isFeatureEnabled("shift.open"), read once here, and then follows
		// featuresFlow through IndexedFlow; it stays collected for as long as viewModelScope
		// lives.
		this.canOpenShift = P_2.s(featureFlags, ViewModelKt.getViewModelScope(this), U_2.a, deviceConfig.isFeatureEnabled("shift.open"));
		// null means no zone has been chosen yet; selectZone only accepts non-null zones, so it
		// cannot clear the choice.
		this._selectedZone = P_2.c(null);
		this.selectedZone = new K_2(this._selectedZone);
		// The four sources are handed together to StateMapperLambda, which builds each HallUiState
		// the screen reads.
		E_2 combinedFlow = new E_2(new Flow[]{this.tableStore.getTables(), this._selectedZone, this.orderStore.getCartsView(), this.orderStore.outbox.getPendingTables()}, new StateMapperLambda(5, null, 0));
		// The last argument is the state shown before the mapped flow yields, with the string hall
		// and both flags false.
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

	public final StateFlow getHideRevenue() {
		return hideRevenue;
	}

	public final StateFlow getCanOpenShift() {
		return canOpenShift;
	}

	public final StateFlow getSelectedZone() {
		return selectedZone;
	}

	public final StateFlow getTables() {
		return tables;
	}

	public final StateFlow getDialog() {
		return dialog;
	}

	public final Job refresh() {
		// Returns the job that TableStore starts, so callers can wait for the reload or cancel it.
		return this.tableStore.launchRefresh();
	}

	public final void dismissError() {
		MutableStateFlow state = this.tableStore.state;
		// Read-copy-compareAndSet loop: if another writer changes the state between the read and
		// the write, the copy is rebuilt from the new value, so neither update is lost.
		while (true) {
			Object prevValue = state.getValue();
			TablesUiState currentState = (TablesUiState) prevValue;
			TablesUiState tablesUiState = TablesUiState.copy$default(currentState, null, false, null, null, 23);
			if (state.compareAndSet(prevValue, tablesUiState)) {
				return;
			}
		}
	}

	public final void dismissRefreshError() {
		MutableStateFlow state = this.tableStore.state;
		while (true) {
			Object prevValue = state.getValue();
			TablesUiState currentState = (TablesUiState) prevValue;
			// Same loop as dismissError, differing only in the copy$default mask (15 instead of
			// 23), which picks the fields that are reset.
			TablesUiState tablesUiState = TablesUiState.copy$default(currentState, null, false, null, null, 15);
			if (state.compareAndSet(prevValue, tablesUiState)) {
				return;
			}
		}
	}

	public final void selectZone(String zone) {
		l_2.e(zone, "zone");
		this._selectedZone.setValue(zone);
	}

	public final void addTable() {
		// The zone comes from the current tables state rather than _selectedZone, so before the
		// first mapped state arrives it is the initial state's value.
		String selectedZone = ((HallUiState) this.tables.getValue()).selectedZone;
		B_2.u(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(this, selectedZone, null, 24), 3);
	}

	public final void requestDelete(TableDto table) {
		l_2.e(table, "table");
		// Replaces whatever dialog was shown; nothing happens to the table until confirmDelete.
		this._dialog.setValue(new ConfirmDelete(table));
	}

	public final void dismissDialog() {
		this._dialog.setValue(DialogState.INSTANCE);
	}

	public final void confirmDelete(TableDto table) {
		l_2.e(table, "table");
		// Closes the dialog before launching the task, so the screen does not wait on it.
		this._dialog.setValue(DialogState.INSTANCE);
		B_2.u(ViewModelKt.getViewModelScope(this), null, null, new SuspendTaskRunner(this, table, null, 14), 3);
	}
}
