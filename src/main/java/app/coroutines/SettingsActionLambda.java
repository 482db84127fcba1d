/*
 * Implements one two-argument function object whose `kind` field picks which of 24 unrelated
 * behaviours `invoke` runs. Each branch casts the two arguments and the captured `target` to the
 * types that branch expects, so a `kind` that does not match the target's type fails with a
 * ClassCastException at the cast. Several branches are composable bodies that take a `Composer`
 * and an int of changed flags. The others compare selectables, test rectangles, forward
 * snapshot-apply notifications, search text, check saveable lists, fold modifiers, start a scroll,
 * compute alignment offsets or draw a layer. Values 0 to 22 have their own branch, and any other
 * value falls to the layer-drawing branch.
 */
package app.coroutines;

import ui.animation.effects.BasicText;
import material.LabelState;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.cashier.flows.SuspendFunction1;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Recomposer;
import app.compose.runtime.RecomposerState;
import channels.Channel;
import collection.CompositionSupport;
import collection.MutableScatterSet;
import kotlinx.coroutines.CancellableContinuationImpl;
import coroutinescope.CoroutineLaunchers;
import foundation.FoundationContent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import graphics.LayerScope;
import graphics.RectConversions;
import interop.InteropContent;
import interop.InteropOverlay;
import jvmsupport.FunctionArity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlincollections.CollectionsKt;
import kotlincollections.ListUtils;
import kotlinhelpers.ComparisonsKt;
import kotlinhelpers.SingletonLists;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import layout.Arrangements;
import layout.ComposableHost;
import layout.HorizontalArrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.RowPolicies;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.Alignment;
import modifier.Alignments;
import androidx.compose.ui.ComposedModifier;
import modifier.ComposedModifiers;
import modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierElement;
import modifier.VerticalAlignment;
import node.KeyHashSetter;
import androidx.compose.ui.node.LayoutNode;
import node.LayoutNodes;
import node.NodeCallbacks;
import androidx.compose.ui.node.NodeCoordinator;
import node.NodeFactory;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import node.UiNode;
import node.UiNodeSetters;
import platform.DrawLambda;
import platform.OwnerView;
import platform.PlatformContent;
import platform.PlatformLambda;
import platform.RootContent;
import pointer.PointerChange;
import androidx.compose.runtime.saveable.SaveableHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import scroll.ScrollByLambda;
import scroll.ScrollNode;
import app.cache.CacheContract;
import selection.CacheContracts;
import selection.CachedValue;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import strings.StringsKt;
import unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import app.trigger.CashierUtils;

public final class SettingsActionLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch in `invoke`. It is fixed at construction and never changes afterwards.
     */
    public final int kind;
    /**
     * Captured object shared by every call. Its runtime type must agree with `kind`, since each
     * branch casts it without checking.
     */
    public final Object target;

    /**
     * `marker` is accepted but never stored, so this behaves exactly like the two-argument
     * constructor.
     */
    public SettingsActionLambda(int marker, int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Starts as null, so the branches that return `result` (kinds 0, 12 and 13) return null
        // when they find nothing.
        Object result = null;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    // Kind 0 ignores the holder and returns the id boxed as a Long when the cache
                    // contract contains it, otherwise null.
                    SaveableHolder holder = (SaveableHolder) first;
                    long id = ((Number) second).longValue();
                    return CacheContracts.contains((CacheContract) target, id) ? Long.valueOf(id) : result;
                }
            case 1:
                {
                    // The changed-flags argument is unboxed but not used. The content is rendered
                    // with the value returned by `currentKey(1)` instead.
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    StateSaver.save((CachedValue) target, composer, ComposeHelpersKt.currentKey(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PointerChange change = (PointerChange) first;
                    // Only the packed long form of the drag offset reaches `onDrag`. The pointer
                    // change itself is ignored.
                    long dragAmount = ((Offset) second).packedValue;
                    ((DragHandler) target).onDrag(dragAmount);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    ((ScopeHolder) target).bind(ComposeHelpersKt.currentKey(1), composer);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    // Recomposition can be skipped only when the low two bits of the flags equal 2
                    // and the composer reports skipping. For example, flags 6 gives 6 & 3 = 2, so
                    // the group is skipped, while flags 7 gives 3, so the content is rendered.
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ((PlatformContent) target).render(0, composer);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    ((RootContent) target).render(ComposeHelpersKt.currentKey(1), composer);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Kind 6 is a comparator that orders two selectables by their position inside
                    // `container`. It sorts top to bottom, then left to right when the rows match.
                    Selectable firstSelectable = (Selectable) first;
                    Selectable secondSelectable = (Selectable) second;
                    LayoutCoordinates container = (LayoutCoordinates) target;
                    LayoutCoordinates firstCoordinates = firstSelectable.getLayoutCoordinates();
                    LayoutCoordinates secondCoordinates = secondSelectable.getLayoutCoordinates();
                    // A selectable without layout coordinates is treated as sitting at the packed
                    // origin 0.
                    long secondPosition = 0L;
                    long firstPosition;
                    if (firstCoordinates != null) {
                        firstPosition = container.localPositionOf(firstCoordinates, 0L);
                    } else {
                        firstPosition = 0L;
                    }
                    if (secondCoordinates != null) {
                        secondPosition = container.localPositionOf(secondCoordinates, 0L);
                    }
                    // The x values are compared only when the y values are exactly equal. For
                    // example, first at (10, 20) and second at (5, 20) compares x 10 against 5 and
                    // gives a positive result, so the second sorts first. First at (0, 30) and
                    // second at (99, 20) compares y only and also gives a positive result.
                    return Offset.getY(firstPosition) == Offset.getY(secondPosition)
                            ? ComparisonsKt.compareValues(Float.valueOf(Offset.getX(firstPosition)),
                                    Float.valueOf(Offset.getX(secondPosition)))
                            : ComparisonsKt.compareValues(Float.valueOf(Offset.getY(firstPosition)),
                                    Float.valueOf(Offset.getY(secondPosition)));
                }
            case 7:
                {
                    // Kind 7 converts both platform rectangles to Compose rectangles, then tests
                    // them in a way that depends on the captured lambda's own kind.
                    RectF firstRectF = (RectF) first;
                    RectF secondRectF = (RectF) second;
                    PlatformLambda platformLambda = (PlatformLambda) target;
                    Rect firstRect = RectConversions.toComposeRect(firstRectF);
                    Rect secondRect = RectConversions.toComposeRect(secondRectF);
                    boolean matches;
                    switch (platformLambda.kind) {
                        // Kind 24 tests for any overlap between the two rectangles.
                        case 24:
                            matches = firstRect.overlaps(secondRect);
                            break;
                        default:
                            {
                                // Every other kind checks whether the first rectangle's centre
                                // lies inside the second, with left and top inclusive and right
                                // and bottom exclusive. For first (0,0,10,10) the centre is (5,5).
                                // That matches second (5,5,20,20) but not second (0,0,5,5),
                                // because 5 < 5 is false.
                                long center = firstRect.getCenter();
                                // Throws NullPointerException for a null rectangle before any of
                                // its bounds are read.
                                secondRect.getClass();
                                matches = Offset.getX(center) >= secondRect.left && Offset.getX(center) < secondRect.right
                                        && Offset.getY(center) >= secondRect.top
                                        && Offset.getY(center) < secondRect.bottom;
                                break;
                            }
                    }
                    return matches;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 8 emits a Row layout node with start arrangement and vertically
                        // centred children, then runs the captured content inside it with
                        // `RowScopeInstance`.
                        HorizontalArrangement arrangement = Arrangements.start;
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        Function3 content = (Function3) target;
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment,
                                composer, 54);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materializeModifier(composer, modifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeSetters.constructor;
                        // Opens the reusable node group. The `end(true)` below must close it, or
                        // the composer's group stack is left unbalanced.
                        composer.startReusableNode();
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused, and the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpersKt.update(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
                        ComposeHelpersKt.update(UiNodeSetters.setCompositionLocalMap, composer, localMap);
                        KeyHashSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                        // The key hash is applied only on first insertion or when the remembered
                        // value differs from the current hash, which avoids rewriting an unchanged
                        // value.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            CompositionSupport.applyCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeHelpersKt.update(UiNodeSetters.setModifier, composer, materialized);
                        // Content runs after the node's policy, locals, key hash and modifier are
                        // set, so its children attach to a fully configured row.
                        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 9 shows the label's text through `BasicText.text`. Every other
                        // value argument is passed as null, zero or false.
                        BasicText.text(((LabelState) target).label.text, null, 0L, 0L, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Kind 10 handles a snapshot apply notification for a Recomposer. Changed
                    // objects are queued under `stateLock`, but only when the recomposer's state
                    // compares at or above Idle.
                    Set set = (Set) first;
                    Snapshot snapshot = (Snapshot) second;
                    Recomposer recomposer = (Recomposer) target;
                    synchronized (recomposer.stateLock) {
                        if (((RecomposerState) recomposer._state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                            MutableScatterSet invalidations = recomposer.snapshotInvalidations;
                            // A `ScatterSetWrapper` is walked through its backing arrays directly.
                            // Any other set is walked with its iterator. Both paths skip a
                            // `StateObjectImpl` whose `isReadIn(1)` is false.
                            if (set instanceof ScatterSetWrapper) {
                                MutableScatterSet scatterSet = ((ScatterSetWrapper) set).set;
                                Object[] elements = scatterSet.elements;
                                long[] metadata = scatterSet.metadata;
                                // Each metadata long packs eight one-byte slots, and a byte below
                                // 128 marks an occupied slot whose element sits at index group * 8
                                // + slot. A metadata array shorter than two entries makes
                                // `lastGroup` negative, and nothing is visited.
                                int lastGroup = metadata.length - 2;
                                // Walk the metadata groups and visit every occupied slot.
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long slots = metadata[group];
                                        // A group that fails this mask test is skipped whole,
                                        // without looking at its slots.
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Gives 8 for every group before the last and 7 for
                                            // the last. For example, with `lastGroup` 1, group 0
                                            // gives ~(-1) >>> 31 = 0, so 8 slots, and group 1
                                            // gives ~0 >>> 31 = 1, so 7 slots.
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((slots & 0xffL) < 128L) {
                                                    Object changed = elements[(group << 3) + slot];
                                                    if (!(changed instanceof StateObjectImpl)
                                                            || ((StateObjectImpl) changed).isReadIn(1)) {
                                                        invalidations.add(changed);
                                                    }
                                                }
                                                // Shifts the next slot's byte into the low eight
                                                // bits for the following test.
                                                slots >>= 8;
                                            }
                                            // Only the last group scans fewer than eight slots, so
                                            // this ends the walk after it.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        // Ends the walk when the last group was skipped by the
                                        // mask test.
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object changed : set) {
                                    if (changed instanceof StateObjectImpl && !((StateObjectImpl) changed).isReadIn(1)) {
                                        continue;
                                    }
                                    invalidations.add(changed);
                                }
                            }
                            // May return a continuation that is waiting for work. It is resumed
                            // below, after the synchronized block has released `stateLock`.
                            result = recomposer.deriveStateLocked();
                        }
                    }
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((CancellableContinuationImpl) result).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Kind 11 sends the whole changed set to the captured channel at most once,
                    // and only if some element passes the `isReadIn(4)` filter. Non-state objects
                    // always pass.
                    Set set = (Set) first;
                    Snapshot snapshot = (Snapshot) second;
                    if (set instanceof ScatterSetWrapper) {
                        MutableScatterSet scatterSet = ((ScatterSetWrapper) set).set;
                        Object[] elements = scatterSet.elements;
                        long[] metadata = scatterSet.metadata;
                        int lastGroup = metadata.length - 2;
                        // Walk the metadata groups and visit every occupied slot.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            Object changed = elements[(group << 3) + slot];
                                            if (!(changed instanceof StateObjectImpl)
                                                    || ((StateObjectImpl) changed).isReadIn(4)) {
                                                ((Channel) target).trySend(set);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection returns at once without creating an iterator.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object changed = iterator.next();
                            // Excluded state objects are skipped. The first element that is not
                            // excluded breaks out of the loop to the send below, and running out
                            // of elements returns without sending.
                            if (changed instanceof StateObjectImpl && !((StateObjectImpl) changed).isReadIn(4)) {
                                continue;
                            }
                            break;
                        }
                        return Unit.INSTANCE;
                    }
                    ((Channel) target).trySend(set);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Kind 12 finds the first position at or after `startIndex` holding any of the
                    // captured characters. It returns a Pair of that position and a length fixed
                    // at 1, or null when none is found. For example, searching "a,b" for ',' from
                    // 0 gives (1, 1).
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = ((Number) second).intValue();
                    Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
                    int position = StringsKt.indexOfAny(sequence, (char[]) target, startIndex, false);
                    if (position >= 0) {
                        Integer foundAt = position;
                        Integer length = 1;
                        result = new Pair(foundAt, length);
                    }
                    return result;
                }
            case 13:
                {
                    // Kind 13 wraps a save function. It calls that function, then checks each
                    // non-null item against the holder's registry before the list is kept.
                    SaveableHolder holder = (SaveableHolder) first;
                    List list = (List) ((Function2) (Lambda) target).invoke(holder, second);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        if (item != null) {
                            SaveableStateRegistry registry = holder.registry;
                            // The check is skipped when the holder has no registry. An item the
                            // registry rejects fails the whole save with IllegalArgumentException.
                            if (registry != null && !registry.canBeSaved(item)) {
                                throw new IllegalArgumentException("item can't be saved");
                            }
                        }
                    }
                    // Returns a new ArrayList copy of a non-empty list, and null for an empty one.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    ((InteropContent) target).render(ComposeHelpersKt.currentKey(1), composer);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    ((InteropOverlay) target).render(ComposeHelpersKt.currentKey(1), composer);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Kind 16 appends a snapshot's changed set to the observer's pending changes
                    // without locking, then may schedule their processing.
                    Set set = (Set) first;
                    Snapshot snapshot = (Snapshot) second;
                    SnapshotStateObserver observer = (SnapshotStateObserver) target;
                    AtomicReference pendingChanges = observer.pendingChanges;
                    while (true) {
                        Object old = pendingChanges.get();
                        Collection updated;
                        // The pending value grows in steps. Null becomes the set itself, a single
                        // Set becomes a two-element list, and a List gets the new set appended.
                        // Any other value is reported as an unexpected notification.
                        if (old == null) {
                            updated = (Collection) set;
                        } else if (old instanceof Set) {
                            updated = CollectionsKt.listOf(new Set[]{(Set) old, set});
                        } else {
                            if (!(old instanceof List)) {
                                ComposeHelpersKt.fail("Unexpected notification");
                                throw null;
                            }
                            updated = ListUtils.plus((Collection) old, SingletonLists.listOf(set));
                        }
                        do {
                            // On a successful swap the changes are drained, and
                            // `onChangedExecutor` is asked to run a `NotifyLambda` only when
                            // `drainChanges` returns true.
                            if (pendingChanges.compareAndSet(old, updated)) {
                                if (SnapshotStateObserver.drainChanges(observer)) {
                                    ((SuspendFunction1) observer.onChangedExecutor).invoke(new NotifyLambda(27, observer));
                                }
                                return Unit.INSTANCE;
                            }
                        } while (pendingChanges.get() == old);
                    }
                }
            case 17:
                {
                    // Kind 17 is a fold step that appends each modifier element to the accumulated
                    // chain.
                    Modifier accumulated = (Modifier) first;
                    Modifier element = (ModifierElement) second;
                    Composer composer = (Composer) target;
                    // A composed element's factory is checked to take three arguments and is
                    // invoked with the companion modifier, the composer and 0. Its result is
                    // materialized recursively before it is appended, so the chain holds no
                    // unexpanded composed elements.
                    if (element instanceof ComposedModifier) {
                        Lambda factory = ((ComposedModifier) element).factory;
                        FunctionArity.check(3, factory);
                        element = ComposedModifiers.materializeImpl(composer,
                                (Modifier) ((Function3) factory).invoke(ModifierCompanion.INSTANCE, composer, 0));
                    }
                    return accumulated.then(element);
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    ((FoundationContent) target).render(ComposeHelpersKt.currentKey(1), composer);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Kind 19 starts a scroll by (x, y) in the node's coroutine scope and returns
                    // true at once, without waiting for the scroll to run.
                    float x = ((Number) first).floatValue();
                    float y = ((Number) second).floatValue();
                    ScrollNode scrollNode = (ScrollNode) target;
                    CoroutineLaunchers.launch(scrollNode.getCoroutineScope(), null, null,
                            new ScrollByLambda(scrollNode, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    ComposableHost.show((Modifier) target, composer, ComposeHelpersKt.currentKey(1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Kind 21 aligns a zero-size box inside the given size and direction. For
                    // example, a centred alignment in 100 by 50 gives (50, 25).
                    long size = ((IntSize) first).packedValue;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    long offset = ((Alignment) target).align(0L, size, layoutDirection);
                    return new IntOffset(offset);
                }
            case 22:
                {
                    long size = ((IntSize) first).packedValue;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    // Kind 22 uses only the width, taken from the high 32 bits of the packed size,
                    // and aligns horizontally. The vertical offset is fixed at 0.
                    long offset = CashierUtils.packOffset(
                            ((HorizontalAlignment) target).align(0, (int) (size >> 32), layoutDirection), 0);
                    return new IntOffset(offset);
                }
            default:
                {
                    // Draws the coordinator's layer. Reads made while drawing are observed under
                    // `onCommitAffectingLayer`, so later state changes can trigger a redraw.
                    Canvas canvas = (Canvas) first;
                    GraphicsLayer graphicsLayer = (GraphicsLayer) second;
                    NodeCoordinator coordinator = (NodeCoordinator) target;
                    LayoutNode layoutNode = coordinator.layoutNode;
                    // An unplaced node is not drawn. The flag records whether the last draw was
                    // skipped.
                    if (layoutNode.isPlaced()) {
                        OwnerSnapshotObserver snapshotObserver = ((OwnerView) LayoutNodes.requireOwner(layoutNode))
                                .getSnapshotObserver();
                        LayerScope layerScope = NodeCoordinator.sharedLayerScope;
                        snapshotObserver.observeReads(coordinator, NodeCallbacks.onCommitAffectingLayer,
                                new DrawLambda(coordinator, canvas, graphicsLayer, 6));
                        coordinator.lastLayerDrawingWasSkipped = false;
                    } else {
                        coordinator.lastLayerDrawingWasSkipped = true;
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor that stores the branch selector and its captured object.
     */
    public SettingsActionLambda(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind to 13 and stores the given save function as the target.
     */
    public SettingsActionLambda(Function2 saveFunction) {
        super(2);
        this.kind = 13;
        this.target = (Lambda) saveFunction;
    }
}
