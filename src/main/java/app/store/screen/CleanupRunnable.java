/*
 * One DisposableResult type whose dispose runs one of nine cleanup actions on the two captured
 * objects, with kind choosing the action. How first and second are cast depends entirely on kind,
 * so a caller must pair each kind with matching objects or dispose fails with ClassCastException.
 * The actions include resetting the store cart, launching a view-model coroutine, detaching view
 * listeners, unregistering component callbacks and ending a pending press.
 */
package app.store.screen;

import android.content.Context;
import android.view.View;

import animation.AnimationChild;
import animation.AnimationGroup;
import animation.TransitionEntry;
import animation.TransitionHolder;

import app.background2.ScreenCoroutine;

import kotlin.collections.EmptyMap;

import compat.AnimationCallbacks;
import compat.InsetsListeners;

import coroutines.Builders;

import kotlinx.coroutines.flow.MutableStateFlow;

import interaction.InteractionSink;
import interaction.PressEvent;
import interaction.ReleaseEvent;

import layout.InsetsHolder;

import platform.ConfigurationCallbacks;
import platform.MemoryCallbacks;

import queue.PendingQueue;

import ru.bravevio.cashier.features.store.StoreViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

import runtime.DisposableResult;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.store.StoreRepository;

public final class CleanupRunnable implements DisposableResult {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second, which is not the field order.
     */
    public CleanupRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // The cart is reset only when the state holds a value: quantities becomes the
                // empty map and the cart supplier is cleared.
                if (((MutableState) first).getValue() != null) {
                    StoreRepository store = ((StoreViewModel) second).getStore();
                    MutableStateFlow quantities = store.quantities;
                    quantities.getClass();
                    quantities.updateState(null, EmptyMap.INSTANCE);
                    store.cartSupplier.set(null);
                }
                return;
            case 1:
                // Starts a ScreenCoroutine bound to the table-detail view model in the captured
                // scope; dispose returns at once without waiting for it.
                Builders.launch((CoroutineScope) first, null, null, new ScreenCoroutine(6, (TableDetailViewModel) second, null), 3);
                return;
            case 2: {
                TransitionHolder holder = (TransitionHolder) first;
                TransitionEntry entry = (TransitionEntry) second;
                holder.owner.removeEntry(entry);
                return;
            }
            case 3: {
                AnimationGroup group = (AnimationGroup) first;
                AnimationChild child = (AnimationChild) second;
                group.children.remove(child);
                return;
            }
            case 4: {
                InsetsHolder insetsHolder = (InsetsHolder) first;
                View view = (View) second;
                // Reference count: each dispose decrements attachCount, and only the one that
                // reaches zero detaches. Example: with attachCount 2, the first dispose leaves 1
                // and keeps the listeners; the second reaches 0 and removes the insets listener,
                // the animation callback and the attach-state listener.
                if (--insetsHolder.attachCount == 0) {
                    int level = AnimationCallbacks.level;
                    InsetsListeners.setListener(view, null);
                    AnimationCallbacks.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.attachListener);
                }
                return;
            }
            // Here disposal adds second to the queue's items rather than removing it.
            case 5:
                ((PendingQueue) first).items.add(second);
                return;
            case 6:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) second);
                return;
            case 7:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((MemoryCallbacks) second);
                return;
            default: {
                MutableState pressState = (MutableState) first;
                PressEvent press = (PressEvent) pressState.getValue();
                // A press still in progress is finished: a ReleaseEvent wrapping it goes to the
                // sink when there is one, and the state is cleared either way, so no stale press
                // remains after disposal.
                if (press != null) {
                    ReleaseEvent release = new ReleaseEvent(press);
                    InteractionSink sink = (InteractionSink) second;
                    if (sink != null) {
                        sink.tryEmit(release);
                    }
                    pressState.setValue(null);
                }
                return;
            }
        }
    }
}
