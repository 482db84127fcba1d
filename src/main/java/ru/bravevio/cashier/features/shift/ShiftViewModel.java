/*
 * Keeps the shift screen's editable form in one MutableStateFlow and exposes it read-only together
 * with the repository's state and a revenue-hiding flag. Every setter rewrites the form through a
 * compareAndSet retry loop, so concurrent updates are never lost. openShift and closeShift read
 * the form at the moment of the call and hand the values to coroutines launched in the view-model
 * scope. That scope is cancelled when the ViewModel is cleared.
 */
package ru.bravevio.cashier.features.shift;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.store.DeviceConfigRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.math.BigDecimal;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

import ranges.RangeUtils;

import settings.AppSettings;

import shift.ShiftForm;
import shift.ShiftRepository;
import shift.ShiftUiState;

import app.cashier.tasks.CashierCoroutine;
import app.cashier.tasks.SuspendTask;

@HiltViewModel
public final class ShiftViewModel extends ViewModel {
    public static final int $stable = 8;

    /**
     * Starts with an empty cashier name, a null second field, the flag false and both cash amounts
     * zero. Only this class's setters write to it.
     */
    public final MutableStateFlow _form;
    private final StateFlow form;

    private final StateFlow hideRevenue;

    private final ShiftRepository store;
    public final AppSettings settings;

    public ShiftViewModel(@NotNull ShiftRepository store, @NotNull AppSettings settings, @NotNull DeviceConfigRepository deviceConfigStore) {
        super();
        this.store = store;
        this.settings = settings;
        BigDecimal zero = BigDecimal.ZERO;
        _form = StateFlowKt.MutableStateFlow(new ShiftForm("", null, false, zero, zero));
        form = FlowKt.asStateFlow(_form);
        // Holds the same flow object as the device config, so changes there show up here without
        // copying.
        hideRevenue = deviceConfigStore.hideRevenue;
        // The coroutine is launched once, at construction, and runs in viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CashierCoroutine(7, this, null));
    }

    @NotNull
    public final ShiftRepository getStore() {
        return store;
    }

    @NotNull
    public final StateFlow getForm() {
        return form;
    }

    @NotNull
    public final StateFlow getState() {
        // Exposes the repository's flow directly; dismissError writes to its mutable backing
        // field.
        return store.state;
    }

    @NotNull
    public final StateFlow getHideRevenue() {
        return hideRevenue;
    }

    public final void dismissError() {
        // Retries when another writer changes the state between the read and the compareAndSet.
        MutableStateFlow state = store._state;
        Object value;
        // copy$default: each set bit of the mask keeps the current value of the matching argument.
        while (!state.compareAndSet(value = state.getValue(),
                ShiftUiState.copy$default((ShiftUiState) value, null, null, false, false, null, 31))) {}
    }

    public final void refresh() {
        store.refresh();
    }

    public final void setCashierName(@NotNull String value) {
        while (true) {
            Object current = _form.getValue();
            // Mask 28 keeps the last three fields, so the name is replaced and the second field is
            // cleared to null.
            if (_form.compareAndSet(current, ShiftForm.copy$default((ShiftForm) current, value, null, false, null, null, 28))) {
                return;
            }
        }
    }

    public final void setOpeningCash(@NotNull BigDecimal value) {
        Object current;
        do {
            current = _form.getValue();
        } while (!_form.compareAndSet(current, ShiftForm.copy$default((ShiftForm) current, null, null, false,
                (BigDecimal) RangeUtils.coerceAtLeastZero(value), null, 23)));
    }

    public final void setClosingCash(@NotNull BigDecimal value) {
        Object current;
        do {
            current = _form.getValue();
        } while (!_form.compareAndSet(current, ShiftForm.copy$default((ShiftForm) current, null, null, false, null,
                (BigDecimal) RangeUtils.coerceAtLeastZero(value), 15)));
    }

    public final void openShift() {
        // The name is trimmed first, so "  Ann " is sent as "Ann" and "   " becomes empty.
        String name = StringsKt.trim(((ShiftForm) _form.getValue()).cashierName).toString();
        // A blank name puts a fixed message in the second field (mask 29 changes only that field)
        // and returns without launching anything.
        if (name.length() == 0) {
            Object value;
            do {
                value = _form.getValue();
            } while (!_form.compareAndSet(value,
                    ShiftForm.copy$default((ShiftForm) value, null,
                    "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0438\u043c\u044f \u043a\u0430\u0441\u0441\u0438\u0440\u0430",
                    false, null, null, 29)));
            return;
        }
        // The amount is read after validation and passed by value, so later edits do not affect
        // the launched task.
        BigDecimal openingCash = ((ShiftForm) _form.getValue()).openingCash;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTask(this, name, openingCash, null, 9));
    }

    public final void requestClose() {
        Object value;
        do {
            value = _form.getValue();
        } while (!_form.compareAndSet(value, ShiftForm.copy$default((ShiftForm) value, null, null, true, null, null, 27)));
    }

    public final void confirmClose() {
        Object value;
        do {
            value = _form.getValue();
        } while (!_form.compareAndSet(value, ShiftForm.copy$default((ShiftForm) value, null, null, false, null, null, 27)));
        // The flag is cleared before closeShift reads the closing cash.
        closeShift();
    }

    public final void dismissClose() {
        Object value;
        do {
            value = _form.getValue();
        } while (!_form.compareAndSet(value, ShiftForm.copy$default((ShiftForm) value, null, null, false, null, null, 27)));
    }

    public final void closeShift() {
        // The form is read when the call is made. Any edit made after the launch is not used.
        BigDecimal closingCash = ((ShiftForm) _form.getValue()).closingCash;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTask(this, closingCash, null, 8));
    }
}
