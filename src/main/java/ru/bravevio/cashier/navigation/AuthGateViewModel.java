/*
 * Exposes a StateFlow of AuthState that decides where the cashier is sent, plus two actions on the
 * stores it reads. The state combines the pairing and validating flows of AppPreferences with the
 * flag of TokenStore through AuthStateResolver, and it is held in viewModelScope. retry writes to
 * that same flag, so its effect comes back through the combined state. unpair hands a coroutine to
 * viewModelScope.
 */
package ru.bravevio.cashier.navigation;

import U2.B_2;

import X2.U_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.session.AppPreferences;
import app.session.TokenStore;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.coroutines.CoroutineLambda;

import app.fiscal.receipt.AuthState;
import app.fiscal.receipt.AuthStateResolver;

/**
 * Источник решения «куда направить кассира». Собирает три потока (учётка,
 * pairing, состояние сессии) в единый [AuthState].
 */
@HiltViewModel
public final class AuthGateViewModel extends ViewModel {
    public final AppPreferences authStore;
    public final TokenStore sessionState;
    private final StateFlow gate;

    public AuthGateViewModel(AppPreferences authStore, TokenStore sessionState) {
        super();
        Intrinsics.checkNotNullParameter(authStore, "authStore");
        Intrinsics.checkNotNullParameter(sessionState, "sessionState");
        this.authStore = authStore;this.sessionState = sessionState;
        // combine waits until each of its three sources has emitted, so gate reads
        // AuthState.Loading until then.
        this.gate = FlowKt.stateIn(FlowKt.combine(authStore.pairingFlow, authStore.validatingFlow, sessionState.flag, new AuthStateResolver(4, null)), ViewModelKt.getViewModelScope(this), U_2.a, AuthState.Loading);
    }

    public final StateFlow getGate() {
        return this.gate;
    }


    /**
     * «Попробовать снова» — сбрасывает [SessionState.retryFlag] в {@code false}.
     */
    public final void retry() {
        final var retryFlag = this.sessionState.flag;
        final var value = Boolean.FALSE;
        retryFlag.setValue(value);
    }


    /**
     * Сбросить привязку: отвязка выполняется корутиной в {@code viewModelScope}.
     */
    public final void unpair() {
        B_2.u(ViewModelKt.getViewModelScope(this), null, null, new CoroutineLambda(this, null, 22), 3);
    }

}
