/*
 * Packs many unrelated suspend bodies into one function object. Each constructor fixes a numeric
 * kind and up to three captured values. invoke switches on that kind and casts the captures and
 * its single input to whatever the chosen branch expects. The cashier branches update view-model
 * state for device pairing, opening and closing a shift, table selection and receipt printing.
 * Kind 25 turns a Retrofit call into ApiException-based results. The remaining branches forward to
 * collaborators for flows, channels, work execution, pointer input and bring-into-view requests.
 * Any kind outside 0 to 27 falls into the channel-consuming fallback. A capture of the wrong type
 * surfaces only when invoke runs.
 */
package app.cashier.tasks

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.work.Worker
import app.cashier.ui.OnlinePayResult
import app.cashier.ui.PaymentMethod
import app.cashier.ui.PaymentUiState
import app.logging.AppLog
import app.logging.LogTag
import app.network.ApiErrorMapper
import app.network.ApiException
import app.pairing.DevicePairingSession
import app.printer.PrintEvent
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.features.hall.HallViewModel
import ru.bravevio.cashier.features.login.LoginViewModel
import ru.bravevio.cashier.features.payment.PaymentViewModel
import ru.bravevio.cashier.features.shift.ShiftViewModel

/**
 * Several coroutine bodies sharing one class; [taskKind] selects which one runs.
 * [receiver], [extra] and [argument] hold the captured values of the selected body.
 */
@Suppress("UNCHECKED_CAST")
class CashierCoroutine private constructor(
    private val taskKind: Int,
    private val receiver: Any?,
    private val extra: Any?,
    private val argument: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver and extra null, so it fits branches that read only argument and input, such
     * as the fallback branch; branches that cast extra to a non-null type throw on these
     * instances.
     */
    constructor(taskKind: Int, argument: Any?) : this(taskKind, null, null, argument)

    /**
     * Kind 25: the request lambda goes into receiver, the name used as a log prefix into extra,
     * and the log tag into argument; invoke then delegates to executeRequest.
     */
    constructor(request: suspend () -> Response<*>, name: String, tag: LogTag) : this(25, request, name, tag)

    /**
     * Kind 12: the block is kept in extra and the completer in argument; receiver stays null.
     */
    constructor(block: suspend (CoroutineScope) -> Any?, completer: V0.i_2) : this(12, null, block, completer)

    /**
     * Kind 24: the block is invoked later with the scope and a value built from the position's c
     * field.
     */
    constructor(
        block: suspend (q.L_2, d0.e_2) -> Any?,
        scope: q.L_2,
        position: q0.q_2,
    ) : this(24, block, scope, position)

    /**
     * General form with all three captures; the kind comes last here, unlike in the primary
     * constructor.
     */
    constructor(receiver: Any?, extra: Any?, argument: Any?, taskKind: Int) : this(taskKind, receiver, extra, argument)

    constructor(extra: Any?, argument: Any?, taskKind: Int) : this(taskKind, null, extra, argument)

    /**
     * Kind 18: the store sits in extra and the transform in argument, matching the casts in that
     * branch.
     */
    constructor(store: l1.y_2, transform: suspend (Any?) -> Any?) : this(18, null, store, transform)

    constructor(state: q.g0_2, block: suspend (q.e0_2) -> Any?) : this(23, null, state, block)

    /**
     * Kind 27: all three captures are consumed by bringIntoView.
     */
    constructor(node: x.g_2, coordinates: w0.a0_2, rectProvider: () -> Any?) : this(27, node, coordinates, rectProvider)

    /**
     * input is whatever the caller passes when invoking the function, often a CoroutineScope or
     * collector; most branches return Unit, while kinds 10, 13, 18 and 25 return the result of
     * their last call.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (taskKind) {
            0 -> {
                val viewModel = extra as HallViewModel
                val table = argument as TableDto
                // runCatching swallows any failure from selectTable, so a failed selection leaves
                // no trace and the branch still returns Unit.
                runCatching { viewModel.tableStore.selectTable(table) }
                Unit
            }

            1 -> {
                val pointerScope = input as q0.y_2
                val tracker = D.l_2(w0.f.v(pointerScope).v)
                d0.b_2.I(pointerScope, A.a_2(extra as U1.l_2, tracker, argument as app.printer2.T_2, null))
                Unit
            }

            // Builds a flow from extra and collects it with a collector made from argument, mode 0
            // and the input scope.
            2 -> {
                val scope = input as CoroutineScope
                val flow = Q1.j_2(H3.q_2(D.C_2(extra as L.N0_2, 1), null))
                flow.collect(D.F(argument as n.d_2, 0, scope))
                Unit
            }

            3 -> {
                val viewModel = extra as LoginViewModel
                // Loading is set and any earlier error cleared before the network call, so the
                // screen shows progress and no stale message.
                viewModel._state.update { it.copy(isLoading = true, error = null) }
                val contentResolver = viewModel.getApplication<Application>().contentResolver
                // runCatching covers a settings read that throws, and a blank stored name counts
                // as unset.
                val savedName = runCatching { Settings.Global.getString(contentResolver, "device_name") }
                    .getOrNull()
                    ?.takeUnless { it.isBlank() }
                // Falls back to "<Manufacturer> <model>" when the system device name is not set.
                val deviceName = savedName ?: run {
                    var manufacturer = Build.MANUFACTURER
                    // The length check keeps the empty-manufacturer case from indexing position 0;
                    // only the first character is uppercased, so "samsung" with model "SM-A515F"
                    // gives "Samsung SM-A515F".
                    if (manufacturer.length > 0) {
                        manufacturer = manufacturer[0].uppercaseChar() + manufacturer.substring(1)
                    }
                    // trim drops the separator space when one part is empty, and when both are
                    // empty the fixed fallback name is used.
                    val name = "$manufacturer ${Build.MODEL}".trim()
                    if (name.isBlank()) "Android-\u043a\u0430\u0441\u0441\u0430" else name
                }
                val code = argument as String
                runCatching {
                    val repository = viewModel.repository
                    // The pairing call runs on the IO dispatcher, and its result is cast to
                    // DevicePairingSession.
                    withContext(Dispatchers.IO) { repository.pairDevice(code, deviceName) } as DevicePairingSession
                }.onSuccess { session ->
                    viewModel._state.update {
                        // On success the entered code is cleared and the returned deviceId is
                        // stored for the UI.
                        it.copy(pairingCode = "", isLoading = false, pairedDeviceId = session.deviceId)
                    }
                }.onFailure { error ->
                    val message = (error as? ApiException)?.userMessage
                        ?: error.message
                        ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e"
                    // Failure also clears the code and loading flag. The message prefers
                    // ApiException.userMessage, then the exception's own message, then a fixed
                    // text.
                    viewModel._state.update { it.copy(pairingCode = "", isLoading = false, error = message) }
                }
                Unit
            }

            4 -> {
                val interaction = argument as s.m_2
                val node = extra as G.c_2
                val interactions = node.A
                // The finally block runs g and w0.f.n even when a() throws or is cancelled.
                try {
                    (receiver as G.j_2).a()
                } finally {
                    interactions.g(interaction)
                    w0.f.n(node)
                }
                Unit
            }

            5 -> {
                val scope = input as CoroutineScope
                val interactions = (extra as s.k_2).a
                // Collects the interaction flow held in extra, using mode 1 with the input scope.
                interactions.collect(D.F(argument as G.a_2, 1, scope))
            }

            6 -> {
                val order = (extra as PaymentUiState).order
                val viewModel = receiver as PaymentViewModel
                val paymentTitle = (argument as OnlinePayResult).method.title
                // markPrinted runs only after print returns normally, so a print that throws
                // leaves the order unmarked.
                viewModel.printRouter.print(order, PrintEvent.ON_PAYMENT, paymentTitle)
                viewModel.printRouter.markPrinted(order.id)
                Unit
            }

            7 -> {
                val order = extra as OrderDto
                val viewModel = receiver as PaymentViewModel
                val paymentTitle = (argument as PaymentMethod).title
                // Same print-then-mark order as kind 6, but the order and the payment method come
                // directly from the captures.
                viewModel.printRouter.print(order, PrintEvent.ON_PAYMENT, paymentTitle)
                viewModel.printRouter.markPrinted(order.id)
                Unit
            }

            8 -> {
                val viewModel = extra as ShiftViewModel
                val amount = argument as BigDecimal
                // Opening cash is reset only on success. On failure the entered amount stays in
                // the form and the error is dropped by runCatching.
                runCatching { viewModel.store.openShift(amount) }.onSuccess {
                    viewModel._form.update { it.copy(openingCash = BigDecimal.ZERO) }
                }
                Unit
            }

            9 -> {
                val cashierName = extra as String
                val viewModel = receiver as ShiftViewModel
                // The steps run in order: close the shift, remember the cashier in DataStore, then
                // reset closing cash. An ApiException at any step skips the rest and is absorbed,
                // while other exceptions propagate.
                try {
                    viewModel.store.closeShift(cashierName, argument as BigDecimal)
                    val settings = viewModel.settings
                    settings.dataStore.edit { prefs -> settings.rememberLastShift(prefs, cashierName) }
                    viewModel._form.update { it.copy(closingCash = BigDecimal.ZERO) }
                } catch (e: ApiException) {
                }
                Unit
            }

            10 -> (extra as L.v0_2).b(input as CoroutineScope, argument as L.V_2)

            // Passes block a new object made from argument and the caller's coroutine context.
            11 -> {
                val scope = input as CoroutineScope
                val block = extra as suspend (L.n0_2) -> Any?
                block(L.n0_2(argument as L.a0_2, scope.coroutineContext))
                Unit
            }

            12 -> {
                val completer = argument as V0.i_2
                val scope = input as CoroutineScope
                try {
                    // A normal result goes to completer.a. This catch must precede the Throwable
                    // catch; otherwise cancellation would be reported through completer.b like a
                    // failure.
                    val value = (extra as suspend (CoroutineScope) -> Any?)(scope)
                    completer.a(value)
                } catch (e: CancellationException) {
                    // d is set before the future is touched. The a, b and c fields are cleared
                    // only when a future exists and its cancel(true) call returns true.
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.e.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } catch (e: Throwable) {
                    completer.b(e)
                }
                Unit
            }

            13 -> {
                val worker = extra as Worker
                val wrapper = receiver as M1.G_2
                val spec = wrapper.a
                // The executor dispatcher step runs only when spec.q is set and the device runs
                // API level below 31; otherwise the worker starts right away.
                if (spec.q && Build.VERSION.SDK_INT < 31) {
                    val mainThreadExecutor = wrapper.d.g as W1.a_2
                    withContext(
                        mainThreadExecutor.asCoroutineDispatcher(),
                        A1.d_2(worker, spec, argument as V1.l_2, wrapper.b, null, 8) as suspend CoroutineScope.() -> Any?,
                    )
                }
                L1.t_2.d().a(M1.H_2.a, "Starting work for " + spec.c)
                // The worker's call is submitted on its backgroundExecutor. The resulting future,
                // together with the worker, goes to M1.H_2.a, whose result this branch returns.
                val future = U1.f.I(L1.m_2(worker.backgroundExecutor, L1.A_2(worker, 1)))
                M1.H_2.a(future, worker)
            }

            14 -> {
                val tracker = argument as Q1.e_2
                val producer = input as ProducerScope<Any?>
                val request = (extra as L1.d_2).a()
                // Without a request from extra, the channel is closed at once, so collectors
                // finish without receiving anything.
                if (request == null) {
                    producer.channel.close()
                } else {
                    // A child job is launched in the producer before the callback is registered,
                    // and the callback receives both the job and the producer.
                    val job = producer.launch(block = A.b_2(tracker, producer, null, 15) as suspend CoroutineScope.() -> Unit)
                    val callback = Q1.d_2(job, producer)
                    L1.t_2.d().a(Q1.k_2.a, "NetworkRequestConstraintController register callback")
                    tracker.a.registerNetworkCallback(request, callback)
                    // An object built from the tracker and the callback is handed to M1.v_2.q
                    // together with the producer.
                    M1.v_2.q(producer, D.W_2(tracker, 2, callback))
                }
                Unit
            }

            15 -> {
                val spec = extra as U1.n_2
                val tracker = receiver as L.m0_2
                // Keeps only the entries whose c accepts spec and turns each into a flow via
                // b(spec.j). If nothing matches, an empty array is combined.
                val flows = tracker.d
                    .filter { (it as R1.d_2).c(spec) }
                    .map { (it as R1.d_2).b(spec.j) }
                val combined = U2.Q_2.i(Q1.j_2(0, flows.toList().toTypedArray()))
                combined.collect(D.F(argument as Q1.g_2, 3, spec))
                Unit
            }

            16 -> {
                val scope = input as CoroutineScope
                val collector = extra as FlowCollector<Any?>
                val channelFlow = argument as V2.e_2
                // An optional channel (-3) is produced with the default buffered capacity (-2).
                val capacity = if (channelFlow.e == -3) -2 else channelFlow.e
                val channel = L1.z_2.h(capacity, 4, channelFlow.f)
                val producer = T2.s_2(scope.newCoroutineContext(channelFlow.d), channel)
                // CoroutineStart.ATOMIC makes the producer body start even if the scope is
                // cancelled before it is dispatched. The collector then reads from the producer.
                producer.m0(CoroutineStart.ATOMIC, producer, A.b_2(19, channelFlow, null))
                U2.Q_2.j(collector, producer, true)
                Unit
            }

            17 -> {
                val store = argument as l1.y_2
                val collector = input as FlowCollector<Any?>
                // The current state is read inside the context of store.c and cast to l1.G_2.
                val current = withContext(
                    store.c.coroutineContext,
                    l1.n_2(store, null, 1) as suspend CoroutineScope.() -> Any?,
                ) as l1.G_2
                // Only the l1.c_2 state emits. l1.I_2 throws IllegalStateException, l1.B_2
                // rethrows its stored throwable, and l1.z_2 ends the flow without emitting.
                if (current is l1.c_2) {
                    collector.emit(current.b)
                } else {
                    if (current is l1.I_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (current is l1.B_2) {
                        throw current.b
                    }
                    if (current is l1.z_2) {
                        return Unit
                    }
                }
                val updates = U2.o_2(store.g.d as U2.d0_2, L.t0(2, null, 2), 3)
                val transform = A1.g_2(8, current, null)
                // A collector of type U2.f0_2 rethrows its d before any update is collected.
                if (collector is U2.f0_2) {
                    throw collector.d
                }
                updates.collect(U2.u_2(G2.s_2(), K3.p_2(collector, 6), transform))
                Unit
            }

            18 -> {
                val store = extra as l1.y_2
                val scope = input as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val current = store.g.i()
                // The message carries the transform, the ack deferred, the current state and the
                // caller's context, so the consumer can complete ack for this caller.
                val message = l1.A_2(argument as suspend (Any?) -> Any?, ack, current, scope.coroutineContext)
                val actor = store.k
                val result = (actor.d as Channel<Any?>).trySend(message)
                // A closed channel rethrows its close cause, or a ClosedSendChannelException when
                // it closed normally. check then turns any other failed send into
                // IllegalStateException.
                if (result.isClosed) {
                    throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(result.isSuccess)
                // Only the first pending message starts the consumer.
                if (((actor.e as U1.l_2).d as AtomicInteger).getAndIncrement() == 0) {
                    (actor.b as CoroutineScope).launch(block = A.b_2(27, actor, null) as suspend CoroutineScope.() -> Unit)
                }
                // The caller stays suspended until the consumer completes ack, and that value is
                // returned.
                ack.await()
            }

            19 -> {
                (receiver as s.k_2).a(extra as s.j_2)
                (argument as R2.M_2?)?.a()
                Unit
            }

            20 -> {
                val pressed = (extra as q.n_2).d
                val scope = input as q.M_2
                // The flag is true only while the block runs; the finally block resets it even on
                // cancellation or exception.
                pressed.setValue(true)
                try {
                    (argument as suspend (q.M_2) -> Any?)(scope)
                } finally {
                    pressed.setValue(false)
                }
                Unit
            }

            21 -> {
                val node = receiver as q.n_2
                val mutex = node.c
                val scope = node.b
                // Wraps kind 20 for the same node, then hands it with the node's mutex and scope
                // to Y_2, which is passed to R2.B_2.f.
                val inner = CashierCoroutine(node, argument, 20)
                R2.B_2.f(app.kassa.coroutines.Y_2(extra as app.kassa.coroutines.W_2, mutex, inner, scope, null))
                Unit
            }

            22 -> {
                (extra as q.F).c(n.c0_2(input as q.e0_2, 6, argument as q.g0_2))
                Unit
            }

            23 -> {
                val state = extra as q.g0_2
                // The input is stored in state.h before the block runs, so the block sees it
                // through the state.
                state.h = input as q.M_2
                (argument as suspend (q.e0_2) -> Any?)(state.i)
                Unit
            }

            24 -> {
                val block = receiver as suspend (q.L_2, d0.e_2) -> Any?
                block(extra as q.L_2, d0.e_2((argument as q0.q_2).c))
                Unit
            }

            25 -> executeRequest()

            26 -> {
                val collector = argument as L.n0_2
                val flow = extra as Flow<Any?>
                val context = receiver as CoroutineContext
                // With an empty context, the flow is collected directly in the caller's context;
                // any other context is entered through withContext first.
                if (context == EmptyCoroutineContext) {
                    flow.collect(v1.a_2(collector, 0))
                } else {
                    withContext(context, o.e_2(flow, collector, null, 4) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }

            27 -> {
                bringIntoView()
                Unit
            }

            else -> {
                (argument as ReceiveChannel<Any?>).consumeEach {
                    // Each channel element resets the flag, then checks for changes under the
                    // V.n_2.b lock; V.n_2.a() is called after the lock is released. The loop ends
                    // when the channel closes.
                    x0.l0_2.b.set(false)
                    val hasChanges = synchronized(V.n_2.b) {
                        val modified = (V.n_2.i.get() as V.b_2).h
                        modified != null && modified.h()
                    }
                    if (hasChanges) {
                        V.n_2.a()
                    }
                }
                Unit
            }
        }
    }

    /**
     * Performs the captured request and returns the non-null body. Failures always surface as
     * ApiException, except cancellation, which passes through unchanged.
     */
    private suspend fun executeRequest(): Any? {
        val tag = argument as LogTag
        val name = extra as String
        val response = try {
            (receiver as suspend () -> Response<*>).invoke()
        } catch (e: IOException) {
            AppLog.warn("$name: network error: ${e.message}", tag)
            throw ApiException(
                "NETWORK",
                0,
                "\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442.",
                e,
            )
        } catch (e: ApiException) {
            // ApiException and cancellation are rethrown before the Throwable catch, so they are
            // not wrapped again or logged as unexpected.
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.error("$name: unexpected: ${e.message}", tag, e)
            // Any other throwable becomes "UNKNOWN" with status 0, keeping its message when it has
            // one.
            throw ApiException(
                "UNKNOWN",
                0,
                e.message
                    ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u0437\u0430\u043f\u0440\u043e\u0441",
                e,
            )
        }
        // A non-2xx status is mapped by ApiErrorMapper, logged with status, code and message, then
        // thrown.
        if (!response.isSuccessful) {
            val error = ApiErrorMapper.fromResponse(response)
            AppLog.warn("$name: http=${error.httpStatus} code=${error.errorCode} msg=${error.userMessage}", tag)
            throw error
        }
        // A successful response with a null body is still an error: a 204 reply throws
        // "EMPTY_BODY" carrying code 204.
        return response.body()
            ?: throw ApiException(
                "EMPTY_BODY",
                response.code(),
                "\u0421\u0435\u0440\u0432\u0435\u0440 \u0432\u0435\u0440\u043d\u0443\u043b \u043f\u0443\u0441\u0442\u043e\u0439 \u043e\u0442\u0432\u0435\u0442",
                null,
            )
    }

    /**
     * Returns at once when the provider yields no rect or requester.E0 accepts it. Otherwise it
     * suspends until the queued request's continuation is resumed or cancelled.
     */
    private suspend fun bringIntoView() {
        val node = receiver as x.g_2
        val requester = node.q
        val rectProvider = x.e_2(node, extra as w0.a0_2, argument as () -> Any?)
        val rect = rectProvider.invoke() as d0.g_2?
        if (rect == null || requester.E0(rect, requester.x)) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = q.i_2(rectProvider, continuation)
            val queue = requester.t
            val requests = queue.a
            // The provider is read again; if it now returns null, the call resumes immediately and
            // nothing is queued.
            val bounds = rectProvider.invoke() as d0.g_2?
            if (bounds == null) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }
            // The cancellation handler is registered before the request is inserted.
            continuation.invokeOnCancellation(n.c0_2(queue, 4, request))
            // Newest requests sit at the end; insert after the first one that contains this one.
            run insert@{
                var index = requests.f - 1
                if (index >= 0) {
                    while (true) {
                        // Walks from the newest entry to the oldest, skipping entries whose
                        // provider returns null.
                        val other = (requests.d[index] as q.i_2).a.invoke() as d0.g_2?
                        if (other != null) {
                            val intersection = bounds.d(other)
                            // When bounds.d(other) equals bounds, the new request is placed right
                            // after that entry and the walk stops.
                            if (intersection == bounds) {
                                requests.a(index + 1, request)
                                return@insert
                            }
                            // When the result differs from other, the continuations of every entry
                            // from the newest down to this index receive the cause, and the walk
                            // continues toward older entries.
                            if (intersection != other) {
                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                var last = requests.f - 1
                                if (last >= index) {
                                    while (true) {
                                        (requests.d[last] as q.i_2).b.l(cause)
                                        if (last == index) {
                                            break
                                        }
                                        last--
                                    }
                                }
                            }
                        }
                        if (index == 0) {
                            break
                        }
                        index--
                    }
                }
                // If no entry matched the first rule, the request goes to the front of the queue.
                requests.a(0, request)
            }
            // F0 is called only when requester.y is false, so a second call does not repeat it
            // while the flag stays set.
            if (!requester.y) {
                requester.F0()
            }
        }
    }
}
