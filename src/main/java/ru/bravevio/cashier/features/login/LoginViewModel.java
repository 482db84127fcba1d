/*
 * Holds the state of a six-digit login code entry and submits the code once it is complete. Input
 * methods read the current LoginUiState from one shared MutableStateFlow and write changes back
 * through compare-and-set retry loops. When appendDigit brings the code to six digits, it calls
 * submit, which starts a CashierCoroutine in the view-model scope. Observers see only the
 * read-only flow returned by getState.
 */
package ru.bravevio.cashier.features.login;

import app.cashier.AuthApiHolder;
import app.cashier.LoginUiState;
import auth.LoginViewModelCompanion;
import app.cashier.tasks.CashierCoroutine;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import coroutines.CoroutineBridge;

import flow.ChannelUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import flow.StateSource;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class LoginViewModel extends AndroidViewModel {
    public static final int $stable = 8;
    /**
     * Code length limit, the same 6 that appendDigit checks as a literal.
     */
    public static final int MAX_LEN = 6;
    public static final LoginViewModelCompanion Companion = new LoginViewModelCompanion();

    public final AuthApiHolder repository;
    /**
     * Single mutable source of UI state, changed only through compare-and-set loops below.
     */
    public final MutableStateFlow _state;
    private final StateFlow state;

    @Inject
    public LoginViewModel(Application application, AuthApiHolder repository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Mask 0xf: every field of the initial state takes its default value
        this._state = ChannelUtils.MutableStateFlow(
            new LoginUiState((0xf & 1) != 0 ? "" : null, (0xf & 2) != 0 ? false : true,
                    (0xf & 4) != 0 ? null : "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0438\u043b\u0438 \u043f\u0440\u043e\u0441\u0440\u043e\u0447\u0435\u043d\u043d\u044b\u0439 \u043a\u043e\u0434",
                    null)
        );
        // Wraps the mutable flow so collectors of getState cannot write to it.
        StateFlow readonlyState = new ReadonlyStateFlow(this._state);
        this.state = readonlyState;
    }

    public final void appendDigit(char digit) {
        if (!Character.isDigit(digit)) return;
        LoginUiState s = (LoginUiState)((StateSource) this._state).getValue();
        String code = s.code;
        // The guard uses a snapshot, so digits are ignored while a submission runs or once six
        // digits are present.
        if (s.isSubmitting || code.length() >= 6) return;
        String newCode = code + digit;
        StateSource e = (StateSource) this._state;
        while (true) {
            Object currentValue = e.getValue();
            // Mask 10 keeps the second and fourth fields, replaces the code and sets the third
            // field to null; the loop retries until no concurrent write intervenes.
            boolean updated = e.compareAndSet(currentValue, LoginUiState.copy$default((LoginUiState)currentValue, newCode, false, null, null, 10));
            if (updated) break;
        }
        // For example, "12345" plus '6' gives "123456", which triggers submission right away.
        if (newCode.length() == 6) {
            this.submit(newCode);
        }
    }

    public final void deleteDigit() {
        LoginUiState s = (LoginUiState)((StateSource) this._state).getValue();
        if (s.isSubmitting || s.code.length() == 0) return;
        StateSource e = (StateSource) this._state;
        while (true) {
            Object currentValue = e.getValue();
            LoginUiState st = (LoginUiState)currentValue;
            // Recomputed inside the loop and clamped at 0, so a code emptied concurrently never
            // yields a negative length; "12" gives 1.
            int len = st.code.length() - 1;
            if (len < 0) len = 0;
            String newCode = StringUtils.take(len, st.code);
            boolean updated = e.compareAndSet(currentValue, LoginUiState.copy$default((LoginUiState)currentValue, newCode, false, null, null, 10));
            if (updated) break;
        }
    }

    public final void clearError() {
        StateSource e = (StateSource) this._state;
        while (true) {
            Object currentValue = e.getValue();
            // Mask 11 keeps code, second and fourth fields, setting only the third field to null.
            boolean updated = e.compareAndSet(currentValue, LoginUiState.copy$default((LoginUiState)currentValue, null, false, null, null, 11));
            if (updated) break;
        }
    }

    private final void submit(String code) {
        // Runs in the view-model scope, so the coroutine is cancelled when the view model is
        // cleared.
        CoroutineBridge.launch(ViewModelKt.getViewModelScope(this), null, null, new CashierCoroutine(this, code, null, 3), 3);
    }

    public final StateFlow getState() {
        return this.state;
    }
}
