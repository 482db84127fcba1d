package app.cashier.flows

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.kassa.KassaCashShortage
import app.print.PrintRouter
import app.print.PrintTrigger
import app.print.PrinterRouter
import app.print.ReceiptBuilder
import app.print.ReceiptType
import app.trigger.CashierUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import ru.bravevio.cashier.core.network.dto.SupplyDto
import ru.bravevio.cashier.core.network.dto.WriteOffListDto
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.store.StoreViewModel
import java.math.BigDecimal
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

// Kept out of the build: members of CashierCoroutine, the readable copy of an O suspend-lambda group, that are library
// code R8 merged into the group (Compose's window recomposer, Room's table observer, lifecycle's repeatOnLifecycle, the
// animation channel, MutatorMutex.mutate, tap gestures: the libraries run their own) or that call what no file has
// (printOrderOnServer: PrinterProfile.printLocally/lineWidth, ReceiptBuilder.columnsFor; createSupply:
// app.trigger.CashierUtils, KassaCashShortage.paid). Moved here verbatim so that the group's settings kind 3 compiles.
class CashierCoroutineOtherKinds {
    suspend fun CoroutineScope.observeViewLifecycle(durationScale: A0.F0_2?, recomposer: Recomposer, owner: LifecycleOwner, observer: LifecycleEventObserver, view: View) {
        var launch: Job? = null
        try {
            if (durationScale != null) {
                val scaleFlow = A0.t1_2.a(view.context.applicationContext)
                // The current scale is applied before collecting starts, so the first frame
                // already uses it.
                durationScale.d.i(scaleFlow.value)
                // Keep the animation duration scale in sync with the system setting
                launch = launch {
                    scaleFlow.collect { durationScale.d.i(it) }
                }
            } else {
                launch = null
            }
            // This suspends until the recomposer stops. Collection and the observer are then
            // cleaned up even on cancellation.
            recomposer.runRecomposeAndApplyChanges()
        } finally {
            launch?.cancel(null)
            owner.lifecycle.removeObserver(observer)
        }
    }

    suspend fun CoroutineScope.loadTables(db: RoomDatabase, observer: InvalidationTracker.Observer, signals: Channel<Unit>, query: Callable<Any?>, results: Channel<Any?>) {
        val tracker = db.invalidationTracker
        tracker.addObserver(observer)
        try {
            // Re-run the query on every invalidation signal and forward the result
            for (signal in signals) {
                val result = query.call()
                results.send(result)
            }
        } finally {
            tracker.removeObserver(observer)
        }
    }

    suspend fun printOrderOnServer(router: PrintRouter, items: ArrayList<OrderItemDto>, order: OrderDto, trigger: PrintTrigger, note: String, target: PrinterProfile): Any? {
        // In this branch the receipt bytes are returned to the caller and the router is not used.
        if (target.printLocally) {
            // Build the receipt bytes on the device
            val sectionTitle = PrinterRouter.drawerKickCommand(target, items)
            // Only ON_CANCEL produces a cancellation receipt. Every other trigger prints an order
            // receipt.
            val isCancelledTrigger = trigger == PrintTrigger.ON_CANCEL
            val raster = target.rasterMode
            val width = target.lineWidth
            // Dot width depends only on lineWidth. For example, 48 or more columns gives 576 dots
            // and 32 columns gives 384.
            val dots = if (width >= 48) 576 else 384
            return if (isCancelledTrigger && raster) {
                ReceiptBuilder.toRasterBytes(ReceiptBuilder.buildCancellationReceipt(order, sectionTitle, items, ReceiptBuilder.columnsFor(width)), width, dots, true, false)
            } else if (isCancelledTrigger) {
                ReceiptBuilder.toTextPrintBytes(ReceiptBuilder.buildCancellationReceipt(order, sectionTitle, items, ReceiptBuilder.columnsFor(width)), width, target.textEncoding(), false)
            } else if (raster) {
                ReceiptBuilder.toRasterBytes(ReceiptBuilder.buildOrderReceipt(order, sectionTitle, items, ReceiptBuilder.columnsFor(width)), width, dots, true, false)
            } else {
                ReceiptBuilder.toTextPrintBytes(ReceiptBuilder.buildOrderReceipt(order, sectionTitle, items, ReceiptBuilder.columnsFor(width)), width, target.textEncoding(), false)
            }
        } else {
            // This mapping follows the declaration order of PrintTrigger, so reordering its
            // constants changes which template each trigger prints with.
            val template = when (trigger.ordinal) {
                0 -> ReceiptType.PRECHECK
                1 -> ReceiptType.SALE
                2 -> ReceiptType.CANCELLED
                else -> throw kotlin.NoWhenBranchMatchedException()
            }
            // For ON_ADD the totals are rebuilt from the given items, and the discount is dropped
            // so that total equals subtotal. For example, 150.00 × 3 plus 20.00 × 2 gives 490.00.
            val printOrder = if (trigger == PrintTrigger.ON_ADD) {
                // Recalculate line totals and order sums for the items being printed
                val list = ArrayList<OrderItemDto>(items.size)
                for (item in items) {
                    val total = item.price.multiply(BigDecimal.valueOf(item.quantity.toLong()))
                    list.add(item.copy(total = total))
                }
                var sum = BigDecimal.ZERO
                for (item in list) {
                    sum = sum.add(item.total)
                }
                order.copy(items = list, subtotal = sum, discount = BigDecimal.ZERO, total = sum)
            } else if (items.size != order.items.size) {
                order.copy(items = items)
            } else {
                order
            }
            return router.printer.printOrderReceipt(target, printOrder, template, note)
        }
    }

    suspend fun CoroutineScope.createSupply(request: CreateSupplyRequest, error: MutableState<String?>, loading: MutableState<Boolean>, pendingShortage: MutableState<Pair<KassaCashShortage, CreateSupplyRequest>?>, onDone: () -> Unit, service: suspend (CreateSupplyRequest) -> Result<SupplyDto>) {
        val result = service(request)
        // This only clears the flag; setting it is the caller's responsibility.
        loading.value = false
        result.onSuccess {
            onDone()
        }.onFailure { failure ->
            val shortage = CashierUtils.cashShortage(failure)
            // A paid value of null counts as unpaid. The shortage is kept together with the
            // request so that it can be resubmitted.
            if (shortage != null && request.paid != true) {
                pendingShortage.value = Pair(shortage, request)
            } else {
                error.value = failure.message ?: "Не удалось провести поставку"
            }
        }
    }

    suspend fun CoroutineScope.observeLifecycleState(lifecycle: Lifecycle, event: Lifecycle.State, coroutineScope: CoroutineScope, listener: suspend CoroutineScope.() -> Unit) {
        // Nothing is registered when the lifecycle is already destroyed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            // This suspends until ON_DESTROY. If the caller is cancelled first, the finally block
            // cancels the listener job and detaches the observer.
            suspendCancellableCoroutine<Unit> { cont ->
                val startEvent = when (event) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val cancelEvent = when (event) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                    else -> null
                }
                // The lock makes a restarted listener wait until the cancelled run has unwound, so
                // listener runs never overlap.
                val mutex = Mutex()
                val newObserver = LifecycleEventObserver { _, current ->
                    if (current == startEvent) {
                        launchedJob = coroutineScope.launch {
                            mutex.withLock {
                                coroutineScope { listener() }
                            }
                        }
                        // Returning here keeps a start event from also being handled as a cancel
                        // or destroy event.
                        return@LifecycleEventObserver
                    }
                    // For CREATED the cancel event is ON_DESTROY, so the job is cancelled just
                    // before the coroutine resumes.
                    if (current == cancelEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (current == Lifecycle.Event.ON_DESTROY) {
                        cont.resume(Unit)
                    }
                }
                observer = newObserver
                // When added, the lifecycle replays the events up to its current state. If it is
                // already at the target state, the listener therefore starts at once.
                lifecycle.addObserver(newObserver)
            }
        } finally {
            launchedJob?.cancel(null)
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    suspend fun CoroutineScope.collectChannel(channel: Channel<Any?>, animatable: Animatable<Any?, AnimationVector>, animSpec: MutableState<AnimationSpec<Any?>>, listener: MutableState<((Any?) -> Unit)?>) {
        for (value in channel) {
            // Skip ahead to the newest queued value, if any
            val latest = channel.tryReceive().getOrNull() ?: value
            // Each value animates in its own child coroutine. A later animateTo on the same
            // Animatable cancels the running one.
            launch {
                // A value equal to the current target starts no animation and does not notify the
                // listener.
                if (latest != animatable.targetValue) {
                    animatable.animateTo(latest, animSpec.value)
                    listener.value?.invoke(animatable.value)
                }
            }
        }
    }

    suspend fun <R> CoroutineScope.mutate(mutatorMutex: n.K_2, block: suspend () -> R): R {
        // The calling context must contain a Job, otherwise this throws.
        val newData = n.J_2(coroutineContext[Job]!!)
        val current: AtomicReference<n.J_2?> = mutatorMutex.a
        while (true) {
            val running = current.get()
            // Both mutations have the same priority, so a running one is always interrupted
            if (running != null && 1 - 1 < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another mutation swapped in between get and set, the loop retries with the fresh
            // value.
            if (current.compareAndSet(running, newData)) {
                // The previous holder is cancelled before this one waits for the lock, so the lock
                // frees once that holder unwinds.
                running?.a?.cancel(O.P_2("Mutation interrupted", 2))
                break
            }
        }
        return mutatorMutex.b.withLock {
            try {
                block()
            } finally {
                // The slot is cleared only if it still holds this mutation, so a newer mutation's
                // entry survives.
                current.compareAndSet(newData, null)
            }
        }
    }

    suspend fun CoroutineScope.detectTapGestures(pointerScope: PointerInputScope, onPress: suspend PressGestureScope.(Offset) -> Unit, onDoubleTap: ((Offset) -> Unit)?, onLongPress: ((Offset) -> Unit)?, onTap: ((Offset) -> Unit)?) {
        val pressScope = q.O_2(pointerScope)
        X3.m0_2.H(pointerScope, q.s0_2(this, onPress, onDoubleTap, onLongPress, onTap, pressScope, null))
    }
}
