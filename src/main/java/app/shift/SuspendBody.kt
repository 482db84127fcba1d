/*
 * A single suspendable callable picks one of many unrelated coroutine bodies by an integer case
 * index: view-model refreshes, network-constraint tracking, flow plumbing, image loading, gesture
 * handling, notice timing and periodic archive pruning. Each instance captures up to two values
 * plus the index. invoke casts those values and its argument to the types the chosen case expects,
 * so a mismatched index and payload fails with ClassCastException only when invoked. Case 13
 * creates a nested instance with index 12 so the image request runs on the main dispatcher. Most
 * cases return Unit; cases 7, 12, 13 and 19 return whatever their final call produces.
 */
package app.shift

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import api.ApiCalls
import archive.ReceiptArchive
import atomics.AtomicHolder
import bringintoview.BringIntoViewNode
import bringintoview.DefaultViewParent
import bringintoview.ViewParentResponder
import collectors.StateCollector
import constraints.ConstraintController
import constraints.ConstraintListener
import draggesture.DragGestureBlock
import dragging.DragTarget
import dragnode.DragNode
import dragnode.DragNodeLambda
import fiscal.TasksError
import fiscal.TasksResponse
import flowops.ChannelSourceFlow
import flowops.OperatorFlow
import flowops.SubscribedFlow
import gestureblocks.PointerBlock
import gestures.GestureCallback
import gestures.GestureState
import gestures.PointerNode
import gestureutil.HandlerChains
import gestureutil.PointerScopes
import handlers.HandlerTarget
import handlers.ValueBox
import images.RealImageLoader
import interaction.InteractionEmitter
import interaction.InteractionEnd
import androidx.compose.foundation.interaction.InteractionSource
import interaction.InteractionStart
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lambdas.CloseLambda
import lambdas.CollectorLambda
import lambdas.PointerLambda
import layout.ContentScales
import logging.WorkLogger
import logs.AppLog
import logs.LogCategory
import network.ConstraintsUnmet
import network.NetworkRequestWatcher
import network.NetworkTags
import nodes.BoundsProvider
import nodes.ContextKeys
import nodes.NodeLambda
import notices.Notice
import notices.NoticeCenter
import painters.ErrorState
import painters.ImagePainter
import painters.PainterBinding
import painters.SuccessState
import androidx.compose.ui.input.pointer.PointerInputScope
import popup.FrameCallbacks
import androidx.compose.ui.window.PopupLayout
import queue.SerialQueue
import receipts.ReceiptTaskItems
import requests.ErrorResult
import requests.ImageRequest
import requests.SuccessResult
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.features.shift.ShiftViewModel
import ru.bravevio.cashier.features.supplies.SuppliesViewModel
import ru.bravevio.cashier.features.table.TableDetailViewModel
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel
import runtime.CollectedState
import runtime.FrameClocks
import runtime.ObservedState
import sizing.PrecisionMode
import sizing.ScaleMode
import startup.AppStartBlock
import supplies.CategoriesRequest
import trackerlambdas.TrackerLambda
import trackers.TrackerTags
import traversal.NodeTraversal
import velocity.VelocityTracker

/**
 * Suspend body whose [caseIndex] selects one of the coroutine bodies;
 * [primary] and [secondary] are the values that body works on.
 */
class SuspendBody(
    private val primary: Any?,
    private val secondary: Any?,
    private val caseIndex: Int
) {

    /**
     * Leaves primary null, so it suits only cases that read nothing but secondary and the call
     * argument.
     */
    constructor(secondary: Any?, caseIndex: Int) : this(null, secondary, caseIndex)

    /**
     * Pairs a suspend block with a ValueBox under case 19, which reads the box's value when
     * invoked, not when constructed.
     */
    constructor(block: suspend (Any?) -> Any?, box: ValueBox) : this(block, box, 19)

    /**
     * The argument depends on the case (a producer scope, collector, pointer scope, image request
     * or notice); cases that use only the captured values ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The captured loader runs first; if it throws, the form is left untouched and the
                // exception propagates. On success any earlier error is cleared together with
                // setting the summary.
                val summary = (primary as suspend () -> Any?).invoke() as ShiftSummary
                (secondary as ShiftViewModel)._form.update { it.copy(error = null, summary = summary) }
                Unit
            }
            1 -> {
                // The timeout is read once, so the delay and the logged duration always agree.
                val timeoutMs = (primary as NetworkRequestWatcher).timeoutMs
                delay(timeoutMs)
                // This is reached only if the coroutine was not cancelled during the delay;
                // trySend does not suspend and reports a closed channel through its result instead
                // of throwing.
                WorkLogger.get().debug(
                    NetworkTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $timeoutMs ms"
                )
                (secondary as ProducerScope<Any?>).trySend(ConstraintsUnmet(7))
                Unit
            }
            2 -> {
                // The producer scope arrives as the argument, while the controller is captured, so
                // one instance can serve several producers.
                val scope = argument as ProducerScope<Any?>
                val controller = secondary as ConstraintController
                val listener = ConstraintListener(controller, scope)
                val tracker = controller.tracker
                synchronized(tracker.lock) {
                    // add returns false for a listener already present, and in that case no
                    // initial state is delivered.
                    if (tracker.listeners.add(listener)) {
                        // The first listener reads the initial state and starts tracking.
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readSystemState()
                            WorkLogger.get().debug(
                                TrackerTags.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                            )
                            tracker.startTracking()
                        }
                        // Every newly added listener immediately receives the current state,
                        // whether it started tracking or joined an existing tracker.
                        listener.onConstraintChanged(tracker.currentState)
                    }
                }
                // awaitClose keeps the producer alive until its channel is closed or cancelled,
                // then runs the CloseLambda built from this controller and listener.
                scope.awaitClose(CloseLambda(controller, 13, listener))
                Unit
            }
            3 -> {
                val viewModel = secondary as SuppliesViewModel
                // A failing call is captured instead of thrown; success replaces only the
                // categories, while failure rewrites the state with an unchanged copy of itself.
                val result = runCatching {
                    ApiCalls.call(CategoriesRequest(viewModel.repo, null, 0), "expenses.categories", LogCategory.NETWORK)
                }
                result.onSuccess { categories ->
                    viewModel._state.update { it.copy(categories = categories) }
                }
                if (result.exceptionOrNull() != null) {
                    viewModel._state.update { it.copy() }
                }
                Unit
            }
            4 -> {
                (primary as TableDetailViewModel).orderStore.refreshTable(secondary as String)
                Unit
            }
            5 -> {
                val viewModel = secondary as FiscalReceiptTasksViewModel
                // The fiscal shift value is read at call time and passed to the task service.
                val result = runCatching {
                    viewModel.service.loadTasks(viewModel.shiftFiscal.current()) as TasksResponse
                }
                val failure = result.exceptionOrNull()
                // A failure becomes a synthetic response carrying an error with the exception
                // message, or the built-in fallback text if the message is null, so the list below
                // is always rebuilt.
                val response = if (failure != null) {
                    TasksResponse(
                        0,
                        TasksError(
                            failure.message
                                ?: "\u041d\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435.",
                            null
                        ),
                        2
                    )
                } else {
                    result.getOrThrow()
                }
                // Unknown ids are read after loading, and the message is cleared in the same
                // update as the task list.
                val unknownIds = viewModel.unknownTaskIds()
                viewModel._state.update {
                    it.copy(unknownTaskIds = unknownIds, message = null, tasks = ReceiptTaskItems.from(response))
                }
                Unit
            }
            6 -> {
                val scope = argument as CoroutineScope
                // Each iteration waits for one frame, then compares the popup's stored screen
                // position with the view's current one; for example, old (10, 20) and new (10, 24)
                // triggers an update, while an unchanged position does not.
                while (scope.isActive) {
                    val context = coroutineContext
                    // No policy is expected in the context; finding one fails the cast.
                    if (context[ContextKeys.animationPolicy] != null) {
                        throw ClassCastException()
                    }
                    // Suspending on the context's frame clock limits the loop to one check per
                    // frame.
                    FrameClocks.clockOf(context).withFrame(FrameCallbacks.EMPTY)
                    val popup = secondary as PopupLayout
                    val location = popup.locationOnScreen
                    // The old coordinates are copied out before getLocationOnScreen overwrites the
                    // same array.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.composeView.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }
            7 -> {
                val collector = argument as FlowCollector<Any?>
                // The holder starts with a null element and is shared with the collector lambda
                // for the whole collection.
                val holder = Ref.ObjectRef<Any?>()
                (secondary as SubscribedFlow).collect(CollectorLambda(holder, 12, collector))
            }
            8 -> {
                (secondary as ChannelSourceFlow).collectTo(argument as ProducerScope<Any?>)
                Unit
            }
            9 -> {
                (secondary as OperatorFlow).flowCollect(argument as FlowCollector<Any?>)
                Unit
            }
            10 -> {
                (secondary as FlowCollector<Any?>).emit(argument)
                Unit
            }
            11 -> {
                (secondary as suspend CoroutineScope.() -> Any?).invoke(argument as CoroutineScope)
                Unit
            }
            // Reached from case 13, which runs it on the main dispatcher.
            12 -> RealImageLoader.executeMain(primary as RealImageLoader, secondary as ImageRequest, 1)
            13 -> {
                val painter = secondary as ImagePainter
                val request = argument as ImageRequest
                // The loader is read from the painter's state at call time, so a later loader
                // change affects only later requests.
                val loader = painter.imageLoaderState.value as RealImageLoader
                val builder = ImageRequest.newBuilder(request)
                // Results are routed to the painter; the resolved lifecycle, size resolver and
                // scale are reset to null after each builder change.
                builder.target = PainterBinding(painter)
                builder.resolvedLifecycle = null
                builder.resolvedSizeResolver = null
                builder.resolvedScale = null
                val defined = request.defined
                // The painter supplies the size only when the request has not defined its own size
                // resolver.
                if (defined.sizeResolver == null) {
                    builder.sizeResolver = PainterBinding(painter)
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = null
                }
                if (defined.scale == null) {
                    val contentScale = painter.contentScale
                    // A fit or inside content scale maps to FIT; any other content scale maps to
                    // FILL.
                    builder.scale = if (contentScale != ContentScales.fit && contentScale != ContentScales.inside) {
                        ScaleMode.FILL
                    } else {
                        ScaleMode.FIT
                    }
                }
                // Any precision except an explicit EXACT becomes INEXACT.
                if (defined.precision != PrecisionMode.EXACT) {
                    builder.precision = PrecisionMode.INEXACT
                }
                val updated = builder.build()
                // Main.immediate skips redispatching when already on the main thread. The result
                // is then mapped: success wraps its drawable as a painter, error wraps its
                // drawable only if one exists, and any other result type throws.
                val result = withContext(Dispatchers.Main.immediate) {
                    SuspendBody(loader, updated, 12).invoke(this)
                }
                when (result) {
                    is SuccessResult -> SuccessState(painter.toPainter(result.drawable), result)
                    is ErrorResult -> ErrorState(result.drawable?.let { painter.toPainter(it) }, result)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            14 -> {
                (primary as InteractionEmitter).emit(secondary as InteractionStart)
                Unit
            }
            15 -> {
                (primary as InteractionEmitter).emit(secondary as InteractionEnd)
                Unit
            }
            16 -> {
                (secondary as PointerNode).handleInput(argument as PointerInputScope)
                Unit
            }
            17 -> {
                // forEachGesture runs the block built from the captured gesture state for each
                // successive gesture.
                PointerScopes.forEachGesture(
                    argument as PointerInputScope,
                    PointerBlock(secondary as GestureState, null, 2)
                )
                Unit
            }
            18 -> {
                // Hands the whole captured handler list and the target to the shared dispatcher.
                HandlerChains.dispatchAll(secondary as List<*>, argument as HandlerTarget)
                Unit
            }
            // The box is read at this moment, so updates made after construction are seen.
            19 -> (primary as suspend (Any?) -> Any?).invoke((secondary as ValueBox).value)
            20 -> {
                val queue = secondary as SerialQueue
                val pending = (queue.pending as AtomicHolder).counter as java.util.concurrent.atomic.AtomicInteger
                // Precondition: at least one pending request, otherwise check throws
                // IllegalStateException before anything is received.
                check(pending.get() > 0)
                // Drains one item per pending request until the counter reaches zero.
                do {
                    (queue.scope as CoroutineScope).coroutineContext.ensureActive()
                    // The consumer and channel are reread each pass, and ensureActive throws once
                    // the queue's scope is cancelled.
                    val consumer = queue.consumer as suspend (Any?) -> Any?
                    val item = (queue.channel as Channel<Any?>).receive()
                    // With a counter of 3, three items are received and consumed as it drops to 2,
                    // 1 and 0; an increment made during consumption keeps the loop running.
                    consumer.invoke(item)
                } while (pending.decrementAndGet() != 0)
                Unit
            }
            21 -> {
                // The drag target is wrapped in a gesture callback, and the block is rerun for
                // each gesture.
                PointerScopes.forEachGesture(
                    argument as PointerInputScope,
                    PointerBlock(GestureCallback(4, secondary as DragTarget), null, 3)
                )
                Unit
            }
            22 -> {
                val scope = argument as PointerInputScope
                // One velocity tracker per input scope is shared by the start, end and drag
                // handlers so they see the same samples.
                val velocityTracker = VelocityTracker()
                val node = secondary as DragNode
                val startHandler = PointerLambda(node, 6, velocityTracker)
                val endHandler = TrackerLambda(velocityTracker, 15, node)
                val cancelHandler = DragNodeLambda(node, 0)
                val stopHandler = DragNodeLambda(node, 1)
                val dragHandler = NodeLambda(velocityTracker, 11, node)
                // coroutineScope returns only after every child started by the drag block has
                // finished.
                coroutineScope(
                    DragGestureBlock(
                        node, scope, startHandler, endHandler, cancelHandler, stopHandler, dragHandler, null
                    ) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            // repeatOnLifecycle starts the block each time the owner reaches STARTED, cancels it
            // when the state drops below, and returns only once the lifecycle is destroyed.
            23 -> {
                (primary as LifecycleOwner).lifecycle.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    AppStartBlock(secondary as CashierApp, null, 1) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            24 -> {
                // The list is shared with the collector lambda for as long as the interaction flow
                // is collected.
                val interactions = ArrayList<Any?>()
                (primary as InteractionSource).interactions()
                    .collect(CollectorLambda(interactions, 14, secondary as ObservedState))
                Unit
            }
            25 -> {
                val scope = argument as CoroutineScope
                // Prunes old entries once a day while the scope is active.
                while (scope.isActive) {
                    val archive = secondary as ReceiptArchive
                    // A prune failure is logged rather than rethrown, so the loop keeps running
                    // and tries again after the next delay.
                    val failure = runCatching { archive.prune(System.currentTimeMillis()) }.exceptionOrNull()
                    if (failure != null) {
                        AppLog.write("Prune failed: ${failure.message}", LogCategory.LIFECYCLE)
                    }
                    // 86,400,000 ms equals 24 hours.
                    delay(86400000L)
                }
                Unit
            }
            26 -> {
                val node = primary as BringIntoViewNode
                // If the inner node is detached, parent stays null and nothing happens; otherwise
                // the nearest responder ancestor is used, with a default parent wrapping this node
                // as fallback.
                if (node.isAttached) {
                    var parent: ViewParentResponder? = null
                    if (node.node.isAttached) {
                        parent = NodeTraversal.findAncestor(node, BringIntoViewNode.TRAVERSAL_KEY) as ViewParentResponder?
                        if (parent == null) {
                            parent = DefaultViewParent(node)
                        }
                    }
                    if (parent != null) {
                        parent.bringChildIntoView(NodeTraversal.layoutCoordinates(node), secondary as BoundsProvider)
                    }
                }
                Unit
            }
            27 -> {
                // A null notice returns at once; otherwise the notice is shown after a 300 ms
                // delay.
                val notice = (argument as Notice?) ?: return Unit
                delay(300L)
                NoticeCenter.show(secondary as NoticeCenter, notice)
                Unit
            }
            28 -> {
                // The holder is captured before the wait; if another notice replaces this one
                // within 5 s, the identity check fails and the newer notice stays.
                val current = (primary as NoticeCenter).current
                delay(5000L)
                // Clears the notice only if it is still the one shown.
                if (current.value === secondary as Notice) {
                    current.value = null
                }
                Unit
            }
            else -> {
                (primary as Flow<Any?>).collect(StateCollector(secondary as CollectedState, 1))
                Unit
            }
        }
    }
}
