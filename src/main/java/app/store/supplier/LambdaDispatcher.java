/*
 * Bundles many small one-argument callbacks into one class. The constructor stores a case number,
 * a target and an extra argument, and invoke casts its input and both stored objects to the types
 * that case needs. The cases cover several kinds of work: index lookups into lists, effects that
 * register something and return a disposer, layer placement and path drawing, draining a failed
 * update queue, drag-end velocity, scroll deltas, grid span constraints and lazy item placement.
 * An instance owns only its three final fields, and every mutation lands on the target or argument
 * objects. Case numbers outside 0 to 21 all run the default branch.
 */
package app.store.supplier;

import app.actors.SimpleActor;
import app.cashier.flows.CompositionLocals;
import app.cashier.flows.ViewConfig;
import app.cashier.ui.DispatchFunction;
import app.cashier.ui2.SemanticsLambda;
import app.channels.Channel;
import app.channels.ChannelResults;
import app.channels.SharedFlowEmitter;
import app.collections.ArrayUtils;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.coroutines.DisposableCallback;
import app.datastore.UpdateMessage;
import app.drawing.DrawScopes;
import app.format.ConfirmDialog;
import app.format.Preconditions;
import app.functions.SuspendFunction1;
import app.cashier.ui4.CashierScreensKt;
import app.gestures.DragDefaults;
import androidx.compose.foundation.gestures.DragEvent.DragDelta;
import app.gestures.DragStartCallback;
import app.gestures.DragStoppedEvent;
import app.gestures.DraggableNode;
import app.gestures.FlingAccumulator;
import androidx.compose.foundation.gestures.Orientation;
import app.gestures.Pipeline;
import app.gestures.PressHandler;
import androidx.compose.foundation.interaction.PressInteraction;
import app.gestures.ScrollDragHandler;
import androidx.compose.foundation.gestures.ScrollingLogic;
import app.graphics.Brush;
import app.graphics.GraphicsLayerNode;
import app.graphics.GraphicsPath;
import app.graphics.LayerNode;
import app.graphics.PathOutline;
import app.handles.PendingEntry;
import app.handles.PendingRegistry;
import app.insets.ViewInsetsCompat;
import app.insets.ViewInsetsListeners;
import app.interaction.IndicationListener;
import app.interaction.IndicationNode;
import app.interaction.ItemTracker;
import app.interaction.LaunchDisposer;
import app.interaction.TrackedItem;
import kotlin.jvm.internal.Lambda;
import app.jobs.CoroutineLaunchers;
import app.jobs.DisplayJob;
import app.jobs.FailedResult;
import app.jobs.StartMode;
import app.lang.PairValue;
import kotlin.Unit;
import app.layout.InsetsListener;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import app.lazy.GridSpanProvider;
import app.lazy.LazyItemLayout;
import app.node.CompositionLocalReader;
import app.node.DrawContentScope;
import app.offset.Offsets;
import app.overscroll.FailureHandler;
import app.overscroll.OverscrollHandler;
import app.placement.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import app.pointer.PointerChange;
import app.popup.PopupDisposer;
import app.popup.PopupWindowLayout;
import app.popup.PositionProvider;
import app.registry.KeyRegistry;
import kotlinx.coroutines.CoroutineScope;
import app.tasks.IndicationJob;
import app.text.TextBuffer;
import app.ui.effects.ScrollDispatcher;
import androidx.compose.ui.unit.Constraints;
import unit.IntOffset;
import app.unit.VelocityValues;
import app.velocity.VelocityAxis;
import app.velocity.VelocitySample;
import app.velocity.VelocityTracker;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// Shared one-argument lambda; caseId selects which behaviour runs.
public final class LambdaDispatcher extends Lambda implements SuspendFunction1 {
    /**
     * Selects the branch in invoke. Values 0 to 21 have their own case, and every other value runs
     * the default branch.
     */
    public final int caseId;
    /**
     * Main receiver of the chosen case. Its runtime type must match the cast that case applies, or
     * invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured value. It holds a list, node, item, key or callback, depending on the case.
     */
    public final Object argument;

    public LambdaDispatcher(Object target, int caseId, Object argument) {
        // Declares an arity of one to Lambda, which matches invoke taking a single input.
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        int id = caseId;
        // Used only by case 15, as the replacement for a NaN y velocity.
        float defaultFloat = 0.0F;
        Unit unit = Unit.INSTANCE;
        Object arg = argument;
        Object target = this.target;

        switch (id) {
            // The input is an index, and the element at that index is passed together with the
            // index. An index outside the list makes List.get throw IndexOutOfBoundsException.
            // Case 2 behaves the same way.
            case 0:
                int index2 = ((Number) input).intValue();
                return ((DispatchFunction) target)
                        .invoke(index2, ((List) arg).get(index2));


            // Like case 0, but the target receives only the element and not its index. Case 4 is
            // identical.
            case 1:
                int index6 = ((Number) input).intValue();
                return ((SemanticsLambda) target).invoke(((List) arg).get(index6));


            case 2:
                int index1 = ((Number) input).intValue();
                return ((DispatchFunction) target)
                        .invoke(index1, ((List) arg).get(index1));


            // The new position provider is stored before updatePosition runs, so the position
            // update happens after the provider is replaced. The returned PopupDisposer is the
            // effect's cleanup object.
            case 3:
                DisposableEffectScope scope4 = (DisposableEffectScope) input;
                PopupWindowLayout holder3 = (PopupWindowLayout) target;
                holder3.setPositionProvider((PositionProvider) arg);
                holder3.updatePosition();
                return new PopupDisposer();


            case 4:
                int index5 = ((Number) input).intValue();
                return ((SemanticsLambda) target).invoke(((List) arg).get(index5));


            // Places the target with the layer block read from the argument node at placement
            // time. Case 6 does the same with a GraphicsLayerNode.
            case 5:
                PlacementScope.placeWithLayer((PlacementScope) input, (Placeable) target, ((LayerNode) arg).layerBlock);
                return unit;

            case 6:
                PlacementScope.placeWithLayer((PlacementScope) input, (Placeable) target, ((GraphicsLayerNode) arg).layerBlock);
                return unit;


            // Registers the item and marks the tracker active. The returned DisposableCallback
            // with code 8 carries the same tracker and item for disposal.
            case 7:
                DisposableEffectScope scope6 = (DisposableEffectScope) input;
                ItemTracker holder = (ItemTracker) target;
                TrackedItem item2 = (TrackedItem) arg;
                holder.entries.register(item2);
                holder.active.setValue(Boolean.TRUE);
                return new DisposableCallback(holder, 8, item2);


            // Starts an IndicationJob for the node in UNDISPATCHED mode on the given coroutine
            // scope. The effect's disposer is a fresh LaunchDisposer.
            case 8:
                DisposableEffectScope scope3 = (DisposableEffectScope) input;
                CoroutineScope coroutineScope = (CoroutineScope) target;
                IndicationNode holder2 = (IndicationNode) arg;
                IndicationJob block = new IndicationJob(holder2, null);
                CoroutineLaunchers.launch(coroutineScope, null, StartMode.UNDISPATCHED, block, 1);
                return new LaunchDisposer();

            // Adds the listener to the node. The code 9 disposer receives the same node and
            // listener.
            case 9:
                DisposableEffectScope scope2 = (DisposableEffectScope) input;
                IndicationNode holder1 = (IndicationNode) target;
                IndicationListener item1 = (IndicationListener) arg;
                holder1.listeners.add(item1);
                return new DisposableCallback(holder1, 9, item1);


            // Content is drawn first and the outline path second, so the path is painted over the
            // content. Case 11 does the same with a GraphicsPath given directly.
            case 10:
                DrawContentScope drawScope4 = (DrawContentScope) input;
                drawScope4.drawContent();
                DrawScopes.drawPath(drawScope4, ((PathOutline) target).path, (Brush) arg, 0.0f, null, 60);
                return unit;

            case 11:
                DrawContentScope drawScope3 = (DrawContentScope) input;
                drawScope3.drawContent();
                DrawScopes.drawPath(drawScope3, (GraphicsPath) target, (Brush) arg, 0.0f, null, 60);
                return unit;


            // The cause is ignored. The entry is unregistered whatever the input is.
            case 12:
                Throwable cause5 = (Throwable) input;
                ((PendingRegistry) target).unregister((PendingEntry) arg);
                return unit;

            // The failure handler sees the cause first. The actor's queue is then closed with that
            // same cause, and any messages still waiting are drained after that.
            case 13:
                Throwable cause4 = (Throwable) input;
                ((FailureHandler) target).invoke(cause4);
                Channel channel = (Channel) ((SimpleActor) arg).messageQueue;
                channel.closeWith(cause4, false);

                // Fail every queued update that can no longer run.
                Unit done;
                // Each pass takes one message without suspending. The loop stops when tryReceive
                // yields no element, because getOrNull then returns null and done becomes null.
                do {
                    Object owner2 = ChannelResults.getOrNull(channel.tryReceive());
                    if (owner2 != null) {
                        DisplayJob job = ((UpdateMessage) owner2).ack;
                        // A null cause means the scope ended without an error. A
                        // CancellationException is used instead, so every waiting updateData
                        // caller still fails rather than hanging.
                        Throwable toComplete = (cause4 == null)
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause4;
                        // This dereferences the ack job, so a null ack throws NullPointerException
                        // before completion is attempted.
                        job.getClass();
                        job.makeCompleting(new FailedResult(toComplete, false));
                        done = unit;
                    } else {
                        done = null;
                    }
                } while (done != null);
                return unit;


            case 14:
                Throwable cause3 = (Throwable) input;
                ((PressHandler) target).interactionSource.tryEmit((PressInteraction) arg);
                return unit;


            // Feeds the last pointer change into the tracker, then computes the release velocity
            // and clears the tracker. The velocity is then sent as a DragStoppedEvent.
            case 15:
                PointerChange event2 = (PointerChange) input;
                VelocityTracker state2 = (VelocityTracker) target;
                VelocityAxis yAxis = state2.yAxis;
                VelocityAxis xAxis = state2.xAxis;

                ConfirmDialog.addPointerInputChange(state2, event2);

                DraggableNode dragScope2 = (DraggableNode) arg;
                float maxVelocity = ((ViewConfig) CompositionLocalReader.currentValueOf(dragScope2, CompositionLocals.LOCAL_VIEW_CONFIGURATION)).getMaximumFlingVelocity();
                // The view configuration's maximum fling velocity caps both axes. For example,
                // 8000 becomes the pair (8000, 8000).
                long limits = CashierScreensKt.packFloatPair(maxVelocity, maxVelocity);

                // The check fails for zero, negative or NaN limits, because a NaN comparison with
                // 0 is false. That makes throwIllegalArgument run with the described limits.
                boolean bad = !(VelocityValues.x(limits) > 0.0f) || !(VelocityValues.y(limits) > 0.0f);
                if (bad) {
                    Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValues.describe(limits));
                    throw null;
                }

                // Velocities are read before the sample buffers are cleared below. Clearing them
                // first would leave nothing to compute from.
                long velocity = CashierScreensKt.packFloatPair(
                        xAxis.calculateVelocity(VelocityValues.x(limits)),
                        yAxis.calculateVelocity(VelocityValues.y(limits))
                );

                // Clearing the samples and indices on both axes and zeroing lastMoveTime leaves
                // the tracker empty for the next gesture.
                ArrayUtils.fill((VelocitySample[]) xAxis.samples, null);
                xAxis.index = 0;
                ArrayUtils.fill((VelocitySample[]) yAxis.samples, null);
                yAxis.index = 0;
                state2.lastMoveTime = 0L;

                SharedFlowEmitter emitter = dragScope2.dragEvents;
                // With no dragEvents emitter the velocity is computed and discarded. trySend does
                // not suspend.
                if (emitter != null) {
                    DragStartCallback spec = DragDefaults.NO_OP;
                    // Each NaN component becomes 0. For example, (NaN, 120) is sent as (0, 120).
                    long newVelocity = CashierScreensKt.packFloatPair(
                            (Float.isNaN(VelocityValues.x(velocity)) ? 0.0f : VelocityValues.x(velocity)),
                            (!Float.isNaN(VelocityValues.y(velocity)) ? VelocityValues.y(velocity) : defaultFloat)
                    );
                    emitter.trySend(new DragStoppedEvent(newVelocity));
                }

                return unit;


            // Turns a drag delta into a scroll amount. For example, a delta of (3, -5) with
            // reverseDirection becomes (-3, 5). A vertical orientation then scrolls by 5, and a
            // horizontal one by -3.
            case 16:
                DragDelta evt3 = (DragDelta) input;
                ScrollDispatcher holder0 = (ScrollDispatcher) target;
                ScrollingLogic dragState = (ScrollingLogic) arg;
                long pos = evt3.delta;
                long signed = Offsets.times(dragState.reverseDirection ? -1.0F : 1.0F, pos);

                Orientation orientation = dragState.orientation;
                DragStartCallback spec0 = DragDefaults.NO_OP;
                float offset = (orientation == Orientation.Vertical)
                        ? Offsets.getY(signed)
                        : Offsets.getX(signed);

                holder0.scrollScope.scrollBy(offset);
                return unit;


            // Feeds a drag delta to the handler's pipeline. First the delta is rebuilt through
            // Offsets.copy with a zero and a selector that depends on the argument pipeline's
            // orientation.
            case 17:
                DragDelta pointerDelta = (DragDelta) input;
                ScrollDragHandler guideOwner = (ScrollDragHandler) target;
                Pipeline pipeline = (Pipeline) arg;

                long delta;
                if (pipeline.orientation == Orientation.Horizontal) {
                    delta = Offsets.copy(pointerDelta.delta, 0.0f, 1);
                } else {
                    delta = Offsets.copy(pointerDelta.delta, 0.0f, 2);
                }

                Pipeline pipe = guideOwner.logic;
                // The scroll source is set to 1 before either path below reads it.
                pipe.scrollSource = 1;
                OverscrollHandler listener = pipe.overscrollEffect;

                // The overscroll effect handles the delta only if one exists and the state can
                // scroll in at least one direction. Otherwise the delta goes straight to the outer
                // scroll scope.
                if (listener != null && (pipe.scrollableState.canScrollForward() || pipe.scrollableState.canScrollBackward())) {
                    listener.applyToScroll(delta, pipe.scrollSource, pipe.scrollAction);
                } else {
                    Pipeline.dispatchScroll(pipe, pipe.outerScrollScope, delta, 1);
                }

                return unit;


            // The long input is read and ignored. The pending delta is handed to the callback, and
            // the field is reset beforehand, so a pending 12.5 is delivered once and then reads 0.
            case 18:
                ((Number) input).longValue();
                FlingAccumulator node = (FlingAccumulator) target;
                float accumulated = node.pendingDelta;
                node.pendingDelta = 0.0F;

                ((SuspendFunction1) arg).invoke(accumulated);
                return unit;


            // The holder counts its users in accessCount. Attach is requested only if the view is
            // already attached to a window. The code 10 disposer receives the holder and the view.
            case 19:
                DisposableEffectScope scope0 = (DisposableEffectScope) input;
                WindowInsetsHolder handler = (WindowInsetsHolder) target;
                View view = (View) arg;

                InsetsListener listener0 = handler.insetsListener;
                // Listeners are attached only for the first holder user.
                if (handler.accessCount == 0) {
                    int tag = ViewInsetsCompat.TAG_KEY;
                    ViewInsetsListeners.setOnApplyWindowInsetsListener(view, listener0);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener0);
                    ViewInsetsCompat.setInsetsAnimationCallback(view, listener0);
                }
                // Incremented on every call, including the first. So after two effects the count
                // is 2.
                handler.accessCount++;

                return new DisposableCallback(handler, 10, view);


            // Builds one (item index, Constraints) pair per span in a grid line. Item indices
            // count up from firstItemIndex, and the cell offset grows by each span. For example,
            // firstItemIndex 6 with spans 1 and 2 gives (6, constraintsFor(0, 1)) and (7,
            // constraintsFor(1, 2)). An empty span list returns an empty list.
            case 20:
                int groupIndex = ((Number) input).intValue();
                TextBuffer buf = ((GridSpanProvider) target).getLineConfiguration(groupIndex);

                int nextId = buf.firstItemIndex;
                List chunks = (List) buf.spans;
                int total = chunks.size();

                ArrayList list = new ArrayList(total);
                VelocityAxis measurer = (VelocityAxis) arg;

                int totalLen = chunks.size();
                int j1 = 0;
                for (int i1 = 0; i1 < totalLen; i1++) {
                    // The span width is the span's packed value truncated to int.
                    int chunkLen = (int) ((GridItemSpan) chunks.get(i1)).packedValue;
                    Integer itemIndex = nextId;
                    long size = measurer.constraintsFor(j1, chunkLen);
                    Constraints range = new Constraints(size);

                    list.add(new PairValue(itemIndex, range));
                    nextId++;
                    j1 += chunkLen;
                }

                return list;


            // Places every placeable of every item at the item's offset plus its visualOffset. All
            // placeables of one item therefore share a position. Afterwards the MutableState value
            // is read and discarded; under Compose snapshot rules, that read during placement
            // makes placement re-run when the state changes.
            case 21:
                PlacementScope layoutScope = (PlacementScope) input;
                ArrayList nodes = (ArrayList) target;
                Object offsetState = arg;

                int i = 0;
                for (int size = nodes.size(); i < size; i++) {
                    LazyItemLayout nodeN = (LazyItemLayout) nodes.get(i);
                    nodeN.getClass();

                    List placeables = nodeN.placeables;
                    // Integer.MIN_VALUE marks an item whose position has not been computed.
                    // Placing such an item throws instead of using that size.
                    if (nodeN.mainAxisLayoutSize == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }

                    int count = placeables.size();
                    int j = 0;
                    while (j < count) {
                        Placeable placeable = (Placeable) placeables.get(j);
                        int parentSize = placeable.height;
                        long baseOffset = nodeN.offset;
                        nodeN.itemAnimator.getAnimation(j, nodeN.key);
                        long pos2 = IntOffset.plus(baseOffset, nodeN.visualOffset);

                        PlacementScope.place(layoutScope, placeable, pos2);
                        j++;
                    }
                }

                ((MutableState) offsetState).getValue();
                return unit;


            // Removes the key from the registry's active set. The code 11 disposer receives the
            // registry and the same key.
            default:
                DisposableEffectScope scope5 = (DisposableEffectScope) input;
                KeyRegistry sHolder = (KeyRegistry) target;
                Object key0 = arg;
                sHolder.activeKeys.remove(key0);
                return new DisposableCallback(sHolder, 11, key0);

        }
    }
}
