/*
 * A flow collector whose c method acts on target according to kind. It forwards floats to
 * target.d, calls C.g_2.a.a with an input method manager and a view, updates mode state, keeps an
 * interaction counter, patches payment UI state, or starts suspend work on the supplies view model
 * or an o1.x_2 store. Any kind above 6 applies a fiscal device profile. The suspending branches
 * return A2.a.COROUTINE_SUSPENDED when the callee suspends; every other path returns v2.z_2.a.
 */
package app.cashier.flows;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.fiscal.FiscalDeviceManager;
import app.mode.ModeState;
import app.payment.PaymentUiState;
import app.source.DataSource;
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class StateCollector implements X2.i_2 {
    public final int kind;
    public final Object target;

    public StateCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object c(Object arg1, z2.d_2 continuation) {
        switch (this.kind) {
            case 0: {
                float value = ((Number) arg1).floatValue();
                ((A0.F0_2) this.target).d.i(value);
                return v2.z_2.a;
            }
            case 1: {
                C.q_2 state = (C.q_2) this.target;
                // On API levels below 34 this kind does nothing and just returns.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodManager manager = state.f();
                    View view = (View) state.e;
                    C.g_2.a.a(manager, view);
                }
                return v2.z_2.a;
            }
            case 2: {
                DataSource source = (DataSource) arg1;
                ModeState state = (ModeState) this.target;
                // Any source other than DataSource.LOCAL, including null, sets local to false
                // before ModeState.update runs.
                state.local = source == DataSource.LOCAL;
                ModeState.update(state);
                return v2.z_2.a;
            }
            case 3: {
                s.h_2 interaction = (s.h_2) arg1;
                O.b0_2 counter = (O.b0_2) this.target;
                // Example: l_2, then d_2, then m_2 leaves the counter one above its start;
                // interaction types not listed leave it unchanged.
                if (interaction instanceof s.l_2 || interaction instanceof s.d_2) {
                    counter.i(counter.h() + 1);
                } else if (interaction instanceof s.m_2 || interaction instanceof s.e_2 || interaction instanceof s.k_2) {
                    counter.i(counter.h() - 1);
                }
                return v2.z_2.a;
            }
            case 4: {
                boolean enabled = (Boolean) arg1;
                X2.I uiFlow = ((PaymentViewModel) this.target)._ui;
                X2.c0_2 state;
                Object value;
                // Retries until the state update is applied atomically.
                do {
                    // Example: enabled true writes false into the sixth flag argument of
                    // copy$default. If k fails because the value changed in between, the read and
                    // the copy repeat on the new value, so a concurrent update is not overwritten.
                    state = (X2.c0_2) uiFlow;
                    value = state.getValue();
                } while (!state.k(value,
                        PaymentUiState.copy$default((PaymentUiState) value, null, null, null, 0, false, !enabled, null, null, null,
                        null, null, null, null, null, 524223)));
                return v2.z_2.a;
            }
            case 5: {
                Object result = ((SuppliesViewModel) this.target).refreshExpenses(continuation);
                // The result of refreshExpenses is dropped; only the suspended marker is passed
                // through.
                return result != A2.a.COROUTINE_SUSPENDED ? v2.z_2.a : result;
            }
            case 6: {
                o1.x_2 store = (o1.x_2) this.target;
                // The store call is skipped when g.i() already returns an o1.y_2, and c then
                // returns at once.
                if (!(store.g.i() instanceof o1.y_2)) {
                    Object result = o1.x_2.c(store, true, continuation);
                    if (result == A2.a.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return v2.z_2.a;
            }
            default: {
                FiscalDeviceProfile profile = (FiscalDeviceProfile) arg1;
                ((FiscalDeviceManager) this.target).apply(profile);
                return v2.z_2.a;
            }
        }
    }
}
