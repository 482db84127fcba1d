/*
 * Holds many one-argument callbacks in one class: $case picks the body, and $this and $user carry
 * the two objects that body needs. Several cases only map a list index to an item through an
 * ItemMapper. Others react to a failure or cancellation by cancelling work or releasing waiters,
 * build a text field's context menu, resolve and cache typefaces, place layout items with a layer,
 * or set up scene and popup effects that return a disposable. A few cases take their lock from the
 * captured object and change shared lists, caches or state only while holding it.
 */
package app.background2;

import android.content.ClipDescription;
import android.os.CancellationSignal;

import androidx.work.Worker;

import app.cashier.tasks.ItemMapper;
import app.compose.IntrinsicMeasureDelegate;
import app.contextmenu.ContextMenuContentHolder;
import app.contextmenu.ContextMenuState;
import app.printer2.MenuItemKind;
import app.printer2.ScreenState;
import app.render2.AndroidClipboard;
import app.render2.ClipboardAccess;
import app.shimmer.FadeLoop;
import app.store.screen.CleanupRunnable;
import app.support.WorkStopException;
import app.ui.screens2.LockedCache;
import app.ui.screens2.ValueHolder;

import base.ResultHandler;
import kotlin.Unit;

import caches.RequestCache;

import channels.MessageChannel;
import channels.ReceiveResult;

import collections.ValueSet;

import coroutines.CoroutineBridge;
import coroutines.CoroutineStarter;
import coroutines.DeferredResult;
import coroutines.FailedCompletion;
import coroutines.PendingContinuation;
import coroutines.StartMode;

import datastore.UpdateRequest;

import flow.StateCell;

import fonts.DefaultFamily;
import fonts.FontFamilyBase;
import fonts.FontResolver;
import fonts.FontWeightValue;
import fonts.GenericFamily;
import fonts.LoadedTypeface;
import fonts.TypefaceFactory;
import fonts.TypefaceQuery;

import functions.ClickAction;

import futures.WorkFuture;

import lambdas.IntHolder;
import lambdas.LambdaBase;

import layout.PlaceableItem;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import modifiers.LayerBlockNode;
import modifiers.SimpleLayerNode;

import outbox.MessageActor;

import pointer.PointerChange;

import popup.AnchorPositioner;
import popup.NoOpDisposable;
import popup.PopupWindowView;

import runtime.CompositionHost;
import runtime.EffectScope;
import runtime.FrameAwaiter;
import runtime.FrameClock;
import androidx.compose.runtime.Recomposer;
import runtime.RecomposerState;
import runtime.SnapshotState;

import scenes.Animator;
import scenes.DisposeHandle;
import scenes.Entry;
import scenes.SceneState;

import scopes.BoundScope;

import androidx.compose.foundation.text.selection.SelectionMode;

import tasks.CompletionCallback;

import text.RegexMatch;

import textfield.ItemSource;
import textfield.MenuItemAction;

import transitions.StatePair;
import transitions.TransitionValue;

import ui.text.TextPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ResultCallbacks extends LambdaBase implements ClickAction {
    /**
     * The two captured objects. Their types change per case, and each branch casts them without a
     * check.
     */
    public final Object $this;
    public final Object $user;
    public final int $case;

    public ResultCallbacks(Object obj, int i, Object obj2) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.$case = i;
        this.$this = obj;
        this.$user = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$case) {
            case 0:
                // The failure argument is not read. Cancellation always cancels both the Android
                // CancellationSignal and the coroutine starter, in that order.
                Throwable cause = (Throwable) obj;
                ((CancellationSignal) this.$this).cancel();
                ((CoroutineStarter) this.$user).cancel(null);
                return Unit.INSTANCE;
            case 1:
                // Tracks the span covered by successive regex matches. Start is written only while
                // it still holds -1, so it keeps the first match's start, while end moves to one
                // past each new match. For example, matches 2..4 then 7..9 leave start at 2 and
                // end at 10.
                RegexMatch interval = (RegexMatch) obj;
                IntHolder start = (IntHolder) this.$this;
                if (start.value == -1) {
                    start.value = interval.range().first;
                }
                ((IntHolder) this.$user).value = interval.range().last + 1;
                break;
            case 2:
                // The argument is used as an index into the captured list, and the item found
                // there is passed to the mapper. An index outside the list throws from get. Cases
                // 3, 6, 7, 15–18 and 20–23 do the same.
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 3:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 4:
                PointerChange interval2 = (PointerChange) obj;
                ValueHolder valueHolder = (ValueHolder) this.$this;
                long position = interval2.position;
                SelectionMode adjustment = (SelectionMode) this.$user;
                ItemSource manager = (ItemSource) valueHolder.source;
                boolean handled = false;
                ScreenState fieldState;
                // A selection is made only if the source is enabled, its text is non-empty, and a
                // field state with a layout result exists. Only then is the pointer change
                // consumed, so other handlers still see it in every other case.
                if (manager.isEnabled() && manager.currentValue().content.text.length() != 0 && (fieldState = manager.state) != null && fieldState.layoutResult() != null) {
                    valueHolder.select(manager.currentValue(), position, false, adjustment);
                    handled = true;
                }
                if (handled) {
                    interval2.consume();
                }
                return Unit.INSTANCE;
            case 5:
                ContextMenuContentHolder menu = (ContextMenuContentHolder) obj;
                ItemSource selectionOwner = (ItemSource) this.$this;
                SnapshotState editable = selectionOwner.editable;
                // A collapsed selection has no selected characters. Both of the first two items
                // depend on this, and the first one also needs the field to be editable.
                boolean collapsed = TextPosition.isCollapsed(selectionOwner.currentValue().selection);
                ContextMenuState contextMenuState = (ContextMenuState) this.$user;
                ContextMenuContentHolder.addItem(menu, new MenuItemKind(1), !collapsed && ((Boolean) editable.getValue()).booleanValue(), new MenuItemAction(contextMenuState, selectionOwner, 0));
                ContextMenuContentHolder.addItem(menu, new MenuItemKind(2), !collapsed, new MenuItemAction(contextMenuState, selectionOwner, 1));
                boolean canPaste = false;
                if (((Boolean) editable.getValue()).booleanValue()) {
                    ClipboardAccess clipboard = selectionOwner.clipboard;
                    if (clipboard != null) {
                        ClipDescription primaryClipDescription = ((AndroidClipboard) clipboard).manager.getPrimaryClipDescription();
                        canPaste = primaryClipDescription != null && primaryClipDescription.hasMimeType("text/*");
                    }
                }
                ContextMenuContentHolder.addItem(menu, new MenuItemKind(3), canPaste, new MenuItemAction(contextMenuState, selectionOwner, 2));
                // The fourth item is enabled whenever the selection does not already span the
                // whole text. For text "abc" with all three characters selected it is disabled;
                // with one character selected it is enabled.
                boolean selectsPart = TextPosition.length(selectionOwner.currentValue().selection) != selectionOwner.currentValue().content.text.length();
                ContextMenuContentHolder.addItem(menu, new MenuItemKind(4), selectsPart, new MenuItemAction(contextMenuState, selectionOwner, 3));
                return Unit.INSTANCE;
            case 6:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 7:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 8:
                TransitionValue loaded = (TransitionValue) obj;
                IntrinsicMeasureDelegate delegate = (IntrinsicMeasureDelegate) this.$this;
                // The previously captured value and the newly loaded one are stored together as a
                // pair.
                StatePair pair = new StatePair((TransitionValue) this.$user, loaded);
                delegate.lazyMeasurer.setValue(pair);
                return Unit.INSTANCE;
            case 9:
                ClickAction callback = (ClickAction) obj;
                FontResolver resolver = (FontResolver) this.$this;
                TypefaceQuery request = (TypefaceQuery) this.$user;
                FontFamilyBase family = request.family;
                TypefaceFactory typefaces = (TypefaceFactory) resolver.platformAdapter.typefaces;
                int style = request.style;
                FontWeightValue weight = request.weight;
                LoadedTypeface typefaceResult;
                // A null family or a DefaultFamily gets the default typeface, and a GenericFamily
                // is created by name. Any other family leaves the result null, and the check below
                // turns that into an exception. The callback argument is never used.
                if (family == null || family instanceof DefaultFamily) {
                    typefaceResult = new LoadedTypeface(typefaces.createDefault(weight, style));
                } else if (family instanceof GenericFamily) {
                    typefaceResult = new LoadedTypeface(typefaces.createNamed((GenericFamily) family, weight, style));
                } else {
                    typefaceResult = null;
                }
                if (typefaceResult == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return typefaceResult;
            case 10:
                LoadedTypeface result = (LoadedTypeface) obj;
                LockedCache descriptor = (LockedCache) this.$this;
                LockToken cacheLock = (LockToken) descriptor.lock;
                TypefaceQuery query = (TypefaceQuery) this.$user;
                // Under the cache's lock, a cacheable result is stored under its query. A result
                // that is not cacheable removes the query's entry instead, so an older entry is
                // not served for that query.
                synchronized (cacheLock) {
                    if (result.cacheable) {
                        ((RequestCache) descriptor.cache).put(query, result);
                    } else {
                        ((RequestCache) descriptor.cache).remove(query);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Throwable clockCause = (Throwable) obj;
                FrameClock clock = (FrameClock) this.$this;
                Object clockLock = clock.lock;
                FrameAwaiter invalidation = (FrameAwaiter) this.$user;
                // The awaiter is removed, and hasAwaiters is cleared only when the list becomes
                // empty. Both happen under the clock's lock, so the emptiness check matches the
                // list at that moment.
                synchronized (clockLock) {
                    clock.awaiters.remove(invalidation);
                    if (clock.awaiters.isEmpty()) {
                        clock.hasAwaiters.set(0);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Throwable gateCause = (Throwable) obj;
                AwaitGate gate = (AwaitGate) this.$this;
                Object gateLock = gate.lock;
                PendingContinuation continuation = (PendingContinuation) this.$user;
                synchronized (gateLock) {
                    ((ArrayList) gate.awaiters).remove(continuation);
                }
                return Unit.INSTANCE;
            case 13:
                Throwable throwable = (Throwable) obj;
                Recomposer recomposer = (Recomposer) this.$this;
                Object stateLock = recomposer.stateLock;
                // $user holds the cause to report. If it is null, closeCause becomes null whatever
                // arrives. Otherwise an arriving throwable that is not a CancellationException is
                // attached to it as suppressed. For example, an IOException in $user with an
                // arriving CancellationException leaves closeCause as that IOException with
                // nothing added. The state becomes ShutDown in every case.
                Throwable th = (Throwable) this.$user;
                synchronized (stateLock) {
                    if (th != null) {
                        if (throwable != null) {
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }
                            if (throwable != null) {
                                ResultHandler.addSuppressed(th, throwable);
                            }
                        }
                    } else {
                        th = null;
                    }
                    recomposer.closeCause = th;
                    StateCell stateFlow = recomposer._state;
                    stateFlow.updateState(null, RecomposerState.ShutDown);
                }
                return Unit.INSTANCE;
            case 14:
                ((CompositionHost) this.$this).recordWrite(obj);
                // The written value is always recorded on the host. It is also added to the
                // modified set when one was captured.
                ValueSet modified = (ValueSet) this.$user;
                if (modified != null) {
                    modified.add(obj);
                }
                return Unit.INSTANCE;
            case 15:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 16:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 17:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 18:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 19:
                Throwable workCause = (Throwable) obj;
                // The stop reason is stored only if the field still holds -256, so the first
                // stored reason is kept. The future is cancelled for every cause, including a null
                // one.
                if (workCause instanceof WorkStopException) {
                    ((Worker) this.$this).stopReason.compareAndSet(-256, ((WorkStopException) workCause).reason);
                }
                ((WorkFuture) this.$user).cancel(false);
                return Unit.INSTANCE;
            case 20:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 21:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 22:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 23:
                return ((ItemMapper) this.$this).invoke(((List) this.$user).get(((Number) obj).intValue()));
            case 24:
                EffectScope effectScope = (EffectScope) obj;
                PopupWindowView popupView = (PopupWindowView) this.$this;
                popupView.setPositionProvider((AnchorPositioner) this.$user);
                popupView.refreshPosition();
                return new NoOpDisposable();
            case 25:
                PlacementScope.placeWithLayer((PlacementScope) obj, (PlaceableItem) this.$this, ((LayerBlockNode) this.$user).layerBlock);
                return Unit.INSTANCE;
            case 26:
                PlacementScope.placeWithLayer((PlacementScope) obj, (PlaceableItem) this.$this, ((SimpleLayerNode) this.$user).layerBlock);
                return Unit.INSTANCE;
            case 27:
                Unit unit = Unit.INSTANCE;
                Throwable failure = (Throwable) obj;
                ((CompletionCallback) this.$this).invoke(failure);
                MessageChannel queue = (MessageChannel) ((MessageActor) this.$user).queue;
                // The queue is closed first so no new messages arrive, and then whatever is
                // already queued is drained.
                queue.close(failure, false);
                Unit step;
                do {
                    // The loop repeats while tryReceive still yields a message. Each queued
                    // request has its result completed as a failure, so no caller is left waiting.
                    Object message = ReceiveResult.getOrNull(queue.tryReceive());
                    if (message != null) {
                        DeferredResult ack = ((UpdateRequest) message).result;
                        // With no failure given, waiters receive a CancellationException rather
                        // than a null cause.
                        Throwable completionCause = failure == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : failure;
                        ack.complete(new FailedCompletion(completionCause, false));
                        step = unit;
                    } else {
                        step = null;
                    }
                } while (step != null);
                return unit;
            case 28:
                EffectScope effectScope2 = (EffectScope) obj;
                SceneState immediateAppState = (SceneState) this.$this;
                Entry element = (Entry) this.$user;
                // The entry is added and the scene is marked visible. The returned runnable
                // carries the same state and entry for later cleanup.
                immediateAppState.entries.add(element);
                immediateAppState.visible.setValue(Boolean.TRUE);
                return new CleanupRunnable(immediateAppState, 2, element);
            default:
                EffectScope effectScope3 = (EffectScope) obj;
                // Starts the fade loop without dispatch in the bound scope. The returned
                // DisposeHandle is what the effect hands back.
                CoroutineBridge.launch((BoundScope) this.$this, null, StartMode.UNDISPATCHED, new FadeLoop((Animator) this.$user, null), 1);
                return new DisposeHandle();
        }
        return "";
    }
}
