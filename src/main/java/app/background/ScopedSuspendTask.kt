/*
 * Bundles many small suspend bodies into one two-argument function object. The private primary
 * constructor records which branch to run, plus a receiver, an argument and a host index. invoke
 * starts the private start method as a coroutine, using its second argument as the continuation.
 * start then casts receiver, argument and the invoke input to whatever that branch expects and
 * runs the body. Branches 22, 23 and 26 return a computed value, while every other branch ends
 * with Unit. A branch number paired with a wrongly typed argument fails with ClassCastException at
 * the first cast.
 */
package app.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import printers.PrinterInfo
import printers.PrinterScanner
import ru.bravevio.cashier.core.data.AppDatabase_Impl
import ru.bravevio.cashier.features.hall.HallViewModel
import ru.bravevio.cashier.features.table.OrderStore
import ru.bravevio.cashier.features.table.TableDetailViewModel
import sync.SyncManager
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * receiver and argument are untyped and cast separately in each branch, and hostIndex is read only
 * by branch 12; all fields are vals, so an instance always runs the same body.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ScopedSuspendTask private constructor(
    private val branch: Int,
    private val receiver: Any?,
    private val argument: Any?,
    private val hostIndex: Int,
) : (Any?, Any?) -> Any? {

    // The continuation is handed over on each invoke, so the constructors ignore it.
    constructor(branch: Int, argument: Any?, completion: Continuation<*>?) :
        this(branch, null, argument, 0)

    /**
     * Fixes the branch to 26, which applies block to the element's b field and returns that
     * result.
     */
    constructor(block: suspend (Any?) -> Any?, element: l1.c_2, completion: Continuation<*>?) :
        this(26, block, element, 0)

    /**
     * Fixes the branch to 12, the port probe, which is the only branch that uses hostIndex.
     */
    constructor(scanner: PrinterScanner, prefix: String, hostIndex: Int, completion: Continuation<*>?) :
        this(12, scanner, prefix, hostIndex)

    /**
     * Unlike the other secondary constructors, this one takes the branch number last.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, branch: Int) :
        this(branch, receiver, argument, 0)

    /**
     * startCoroutineUninterceptedOrReturn runs start on the caller's thread without going through
     * a dispatcher; it returns either the finished result or the suspension marker, and in the
     * latter case completion receives the result later.
     */
    override fun invoke(input: Any?, completion: Any?): Any? =
        this::start.startCoroutineUninterceptedOrReturn(input, completion as Continuation<Any?>)

    /**
     * Values outside 0 to 28, including negative ones, fall into the else branch.
     */
    private suspend fun start(input: Any?): Any? {
        when (branch) {
            0 -> {
                d0.b_2.I(input as q0.y_2, A.a_2(argument as A.d_2, null))
            }

            1 -> {
                // Pushes pending changes every 20 seconds while online.
                val scope = input as CoroutineScope
                val syncManager = argument as SyncManager
                // The first sync happens only after a full 20 s wait, not on start, and a tick
                // where the device is offline, or where pending is 0, does nothing.
                while (scope.isActive) {
                    delay(20_000)
                    if (syncManager.connectivity.monitor.isOnline.value &&
                        syncManager.outbox.pendingCount.value > 0
                    ) {
                        syncManager.syncPending()
                    }
                }
            }

            2 -> {
                L.d_2.C(coroutineContext).h(L.W_2(B.b_2.e, 0))
                val events = (receiver as B.e_2).i()
                // When i() yields null, nothing is collected and the branch returns at once.
                if (events != null) {
                    events.collect(B.c_2(0, argument as B.q_2))
                }
            }

            3 -> {
                // Blinks the cursor until cancelled, leaving it hidden.
                val cursor = argument as B.k_2
                val previous = receiver as Job?
                if (previous != null) {
                    previous.cancel(null)
                    // join waits until the cancelled job has fully completed, so its cleanup has
                    // finished before this loop starts writing to the cursor.
                    previous.join()
                }
                try {
                    // The loop has no exit condition: it ends only when a delay throws on
                    // cancellation, and each full on/off cycle lasts 1000 ms.
                    while (true) {
                        cursor.b.h(1.0f)
                        delay(500)
                        cursor.b.h(0.0f)
                        delay(500)
                    }
                } finally {
                    // Runs on cancellation as well, so the last value written is always 0.
                    cursor.b.h(0.0f)
                }
            }

            4 -> {
                x0.w0_2.a(receiver as B.r, argument as A1.d_2)
            }

            5 -> {
                val sheet = receiver as C0.d_2
                val anim = sheet.e
                // The call receives the negation of the field's current value, e.g. 0 minus 0.3
                // gives -0.3.
                anim.b(0.0f - anim.b)
                sheet.c.a.value = false
                (argument as Runnable).run()
            }

            6 -> {
                // Only u3.c_2 is swallowed; any other exception from refresh propagates to the
                // caller.
                try {
                    (receiver as HallViewModel).tableStore.refresh(argument as String)
                } catch (ignored: u3.c_2) {
                }
            }

            7 -> {
                (input as q0.y_2).C0(D.y_2(0, argument as F2.c_2, null))
            }

            8 -> {
                coroutineScope(
                    H3.c_2(input as q0.y_2, argument as app.printer2.T_2, null, 4) as suspend CoroutineScope.() -> Unit
                )
            }

            9 -> {
                val scope = input as CoroutineScope
                val state = argument as G.r
                state.q.a.collect(D.F(state, 2, scope))
            }

            10 -> {
                val animatable = (receiver as G.x_2).c as n.d_2
                n.d_2.c(animatable, 0.0f, argument as n.j_2, null, 12)
            }

            11 -> {
                (receiver as s.k_2).a.collect(B.c_2(2, argument as V.q_2))
            }

            12 -> {
                // Probes the printer ports of one host in the local network.
                val scanner = receiver as PrinterScanner
                val host = (argument as String) + "." + hostIndex
                // Ports are tried in the order of PrinterScanner.ports, and the break below stops
                // at the first reachable one, so at most one printer is added per host.
                for (port in PrinterScanner.ports) {
                    // Any connect failure, including the 550 ms timeout, becomes false, so a
                    // silent host costs up to 550 ms for each port in the list.
                    val reachable = runCatching {
                        Socket().use { socket ->
                            socket.connect(InetSocketAddress(host, port), 550)
                        }
                        // Reached only when connect returned without throwing.
                        true
                    }.getOrDefault(false)
                    if (reachable) {
                        // The label is a fixed prefix followed by the host; port 631 is tagged IPP
                        // and every other port RAW.
                        scanner.addPrinter(
                            PrinterInfo(
                                port,
                                "\u041f\u0440\u0438\u043d\u0442\u0435\u0440 " + host,
                                host,
                                if (port == 631) "IPP" else "RAW",
                            )
                        )
                        break
                    }
                }
            }

            13 -> {
                (receiver as TableDetailViewModel).orderStore.loadOrder(argument as String)
            }

            14 -> {
                input as CoroutineScope
                val orderStore = argument as OrderStore
                // Any failure inside is caught and discarded, as is the result.
                runCatching {
                    val dao = orderStore.dao
                    A1.h_2.b(dao.b as AppDatabase_Impl, q3.e_2(0, dao))
                }
            }

            15 -> {
                val timeoutMs = (receiver as Q1.e_2).b
                // The send happens only after the whole timeout has elapsed without this coroutine
                // being cancelled; trySend does not suspend, and its result is ignored.
                delay(timeoutMs)
                L1.t_2.d().a(
                    Q1.k_2.a,
                    "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " +
                        timeoutMs + " ms"
                )
                (argument as ProducerScope<Any?>).trySend(Q1.b_2(7))
            }

            16 -> {
                val producer = input as ProducerScope<Any?>
                val controller = argument as R1.b_2
                val listener = R1.a_2(controller, producer)
                val tracker = controller.a
                // Registration and the first-listener start run under the lock on tracker.c, so
                // two listeners cannot both see a size of 1.
                synchronized(tracker.c) {
                    // The body runs only when add reports the listener as newly added.
                    if (tracker.d.add(listener)) {
                        // The first listener starts tracking.
                        if (tracker.d.size == 1) {
                            // The initial state is read and stored in tracker.e before tracking
                            // starts.
                            tracker.e = tracker.a()
                            L1.t_2.d().a(
                                S1.g_2.a,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.e
                            )
                            tracker.c()
                        }
                        // Each new listener receives the current state immediately instead of
                        // waiting for a change.
                        listener.a(tracker.e)
                    }
                }
                M1.v_2.q(producer, D.W_2(controller, 3, listener))
            }

            17 -> {
                // Repositions the popup whenever its anchor moves on screen.
                val scope = input as CoroutineScope
                val context = coroutineContext
                while (scope.isActive) {
                    if (context[x0.n0_2.d] != null) {
                        throw ClassCastException()
                    }
                    L.d_2.C(context).h(U0.d_2.f)
                    val popup = argument as U0.y_2
                    // location is reused in place, so the old coordinates must be copied out
                    // before getLocationOnScreen overwrites them.
                    val location = popup.D
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.o.getLocationOnScreen(location)
                    // Repositions only on an actual move; for example, (100, 200) becoming (100,
                    // 240) triggers j, while an unchanged position does not.
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.j()
                    }
                }
            }

            18 -> {
                val collector = input as FlowCollector<Any?>
                val ref = G2.s_2()
                (argument as V2.z_2).b(D.F(ref, 8, collector))
            }

            19 -> {
                (argument as V2.e_2).c(input as ProducerScope<Any?>)
            }

            20 -> {
                (argument as V2.f).h(input as FlowCollector<Any?>)
            }

            21 -> {
                (argument as FlowCollector<Any?>).emit(input)
            }

            22 -> {
                return Y1.h_2.a(receiver as Y1.h_2, argument as i2.i_2, 1)
            }

            23 -> {
                val painter = argument as Z1.j_2
                val request = input as i2.i_2
                // The image loader is read from the painter's current state each time this branch
                // runs.
                val imageLoader = painter.w.value as Y1.f
                val builder = i2.i_2.a(request)
                builder.d = Z1.h_2(painter)
                builder.n = null
                builder.o = null
                builder.p = null
                val defined = request.y
                // Fields the original request already defines are kept; only the undefined ones
                // are filled from the painter.
                if (defined.a == null) {
                    builder.l = Z1.h_2(painter)
                    builder.n = null
                    builder.o = null
                    builder.p = null
                }
                if (defined.b == null) {
                    val contentScale = painter.r
                    // Content scale b or c maps to FIT, and any other scale maps to FILL.
                    builder.m = if (contentScale != u0.i_2.b && contentScale != u0.i_2.c) j2.f.FILL else j2.f.FIT
                }
                // Precision stays EXACT only when the request defined it as EXACT; otherwise it
                // becomes INEXACT.
                if (defined.c != j2.d_2.EXACT) {
                    builder.e = j2.d_2.INEXACT
                }
                val newRequest = builder.a()
                // Main.immediate runs the block inline when the caller is already on the main
                // thread and dispatches there otherwise.
                val result = withContext(Dispatchers.Main.immediate) {
                    Y1.h_2.a(imageLoader as Y1.h_2, newRequest, 1)
                } as i2.j_2
                // Successful and error results are both wrapped together with the painter's
                // conversion of the image; an error without an image passes null.
                return when (result) {
                    is i2.o_2 -> Z1.e_2(painter.j(result.a), result)
                    is i2.e_2 -> Z1.c_2(result.a?.let { painter.j(it) }, result)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            24 -> {
                (argument as suspend (CoroutineScope) -> Any?).invoke(input as CoroutineScope)
            }

            25 -> {
                d0.f.f(argument as List<*>, input as l1.i_2)
            }

            26 -> {
                // Returns the block's result directly instead of Unit.
                return (receiver as suspend (Any?) -> Any?).invoke((argument as l1.c_2).b)
            }

            27 -> {
                // Drains queued messages until none remain.
                val actor = argument as q3.f
                val remaining = (actor.e as U1.l_2).d as AtomicInteger
                // Throws IllegalStateException unless at least one message is counted as pending.
                check(remaining.get() > 0)
                // The do-while always takes at least one message, and it stops when the decrement
                // reaches 0; for example, a count of 3 drains three messages.
                do {
                    (actor.b as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = actor.c as suspend (Any?) -> Any?
                    val message = (actor.d as Channel<Any?>).receive()
                    consumer.invoke(message)
                } while (remaining.decrementAndGet() != 0)
            }

            28 -> {
                (receiver as s.k_2).a(argument as s.h_2)
            }

            else -> {
                (receiver as s.k_2).a(argument as s.i_2)
            }
        }
        // Every branch without its own return ends here.
        return Unit
    }
}
