/*
 * Wraps eleven kinds of cleanup behind one DisposableHandle, with the kind chosen by an int. Each
 * instance holds a target and an argument, and dispose casts both according to kind before undoing
 * a registration, clearing state or notifying a view model. Any kind outside 0 to 10 falls to the
 * default branch. A wrong cast, from a kind paired with the wrong objects, fails with
 * ClassCastException only when dispose runs.
 */
package app.coroutines;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.View;

import app.cashier.ui2.DisplayChangeListener;
import app.compose.runtime.DisposableHandle;
import androidx.compose.runtime.MutableState;
import app.store.OrderStore;
import app.ui.coroutines.MutableStateFlow;
import kotlin.collections.EmptyMap;
import events.Listener;
import events.ListenerHost;
import events.Observer;
import events.ObserverOwner;
import functions.SuspendFunction1;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import interaction.EndInteraction;
import androidx.compose.foundation.interaction.InteractionSource;
import interaction.StartInteraction;
import platform.ConfigurationCallback;
import platform.ResourcesCallback;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;
import snapshots.PendingSet;
import viewcompat.InsetsCompat;
import viewcompat.ViewHelper;

public final class DisposableCallback implements DisposableHandle {
    /**
     * Selects the dispose branch. The types that target and argument must have depend entirely on
     * this value.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is (target, kind, argument), which differs from the field order.
     */
    public DisposableCallback(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Case 0 ends a press still in progress. If the state holds a StartInteraction, a
                // matching EndInteraction is emitted and the state is cleared; a null state does
                // nothing.
                MutableState state = (MutableState) target;
                StartInteraction value = (StartInteraction) state.getValue();
                if (value != null) {
                    EndInteraction end = new EndInteraction(value);
                    InteractionSource function = (InteractionSource) argument;
                    // A null interaction source still clears the state; only the emit is skipped.
                    if (function != null) {
                        function.tryEmit(end);
                    }
                    state.setValue(null);
                }
                return;
            }
            case 1: {
                ((ListenerRegistry) target).listeners.remove((SuspendFunction1) argument);
                return;
            }
            case 2:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallback) argument);
                return;
            case 3:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ResourcesCallback) argument);
                return;
            case 4:
                ((PaymentViewModel) target).onScreenClosed((String) argument);
                return;
            case 5:
                ((DisplayManager) target).unregisterDisplayListener((DisplayChangeListener) argument);
                return;
            case 6:
                // Case 6 clears the cart and the supplier profile only while the watched state is
                // non-null.
                if (((MutableState) target).getValue() != null) {
                    OrderStore store = ((StoreViewModel) argument).getStore();
                    MutableStateFlow cartState = store.cartState;
                    // The cart is reset to an empty map rather than null.
                    cartState.updateState(null, EmptyMap.INSTANCE);
                    store.supplierProfileState.setValue(null);
                }
                return;
            case 7:
                ((TableDetailViewModel) target).onScreenLeft((String) argument);
                return;
            case 8: {
                ObserverOwner owner = (ObserverOwner) target;
                Observer observer = (Observer) argument;
                owner.registry.remove(observer);
                return;
            }
            case 9: {
                ListenerHost host = (ListenerHost) target;
                Listener listener = (Listener) argument;
                host.listeners.remove(listener);
                return;
            }
            case 10: {
                WindowInsetsHolder holder = (WindowInsetsHolder) target;
                View view = (View) argument;
                // detach the insets listeners once the last user is gone
                if (--holder.accessCount == 0) {
                    int level = InsetsCompat.apiLevel;
                    ViewHelper.setInsetsListener(view, null);
                    InsetsCompat.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.insetsListener);
                }
                return;
            }
            default: {
                ((PendingSet) target).items.add(argument);
                return;
            }
        }
    }
}
