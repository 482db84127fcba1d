/*
 * Hilt view model that receives the shift and table stores but keeps its two suspend-style methods
 * inert: requestedTableId returns null and openShiftIfAsked returns z_2.a at once, without using
 * either store or the continuation.
 */
package ru.bravevio.cashier.debug;

import J2.l_2;

import app.tables.TableStore;

import app.shift.ShiftStore;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import v2.z_2;

import kotlin.coroutines.Continuation;

@HiltViewModel
public final class DebugLaunchViewModel extends ViewModel {
	private final ShiftStore shiftStore;
	private final TableStore tableStore;
	public static final int $stable = 8;

	public DebugLaunchViewModel(ShiftStore shiftStore, TableStore tableStore) {
		super();
		l_2.e(shiftStore, "shiftStore");
		l_2.e(tableStore, "tableStore");
		this.shiftStore = shiftStore;
		this.tableStore = tableStore;
	}

	/**
	 * Static accessor that hands the private tableStore to callers outside the class.
	 */
	public static final TableStore access$getTableStore$p(DebugLaunchViewModel model) {
		return model.tableStore;
	}

	public final Object requestedTableId(Continuation<? super String> continuation) {
		return null;
	}

	public final Object openShiftIfAsked(Continuation<? super z_2> continuation) {
		return z_2.a;
	}
}
