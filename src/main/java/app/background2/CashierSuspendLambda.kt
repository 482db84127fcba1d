/*
 * Runs several unrelated coroutine bodies behind one SuspendLambda type, with caseIndex choosing
 * the body. A caller builds an instance with one of the constructors. The coroutine machinery then
 * calls create, which copies the captured values into a fresh instance bound to a completion
 * continuation, and invokeSuspend runs the body for that caseIndex. Each body is a small state
 * machine: label 0 runs up to its suspending call, label moves to 1 (or 2 in case 8) before
 * suspending, and a resume re-enters invokeSuspend with the result. Some bodies overwrite
 * receiver, capturedA and capturedB to keep values across a suspension. Cases 3, 4 and 5 pass
 * their results to the handleResult helpers, and case 14 builds and runs a case-10 instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.background2

import A1.E
import A1.b_2
import A1.d_2
import A1.h_2
import A1.w_2
import D.S_2
import F0.H_2
import L.U_2
import L.V_2
import L.n0_2
import L.s0_2
import L.v0_2
import L.w0_2
import U2.Q_2
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.K_2
import app.network.ApiException
import app.operations.model.OperationKind
import app.operations.runOperation
import app.orders.ui.OrderActionContinuation
import app.table.OrderUiState
import app.table.PrintableOrderTask
import java.io.Serializable
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import q.L_2
import q.e0_2
import q.x0_2
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.core.network.dto.SupplyDto
import ru.bravevio.cashier.features.store.StoreViewModel
import ru.bravevio.cashier.features.table.TableDetailViewModel
import app.render2.P_2
import app.printer2.O_2
import app.printer2.W_2
import app.printer2.g0_2

/** Several suspend lambda bodies in one class; [caseIndex] selects the body. */
class CashierSuspendLambda : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Chooses the body in both create and invokeSuspend; create turns any value not listed, such
     * as 20, into 14.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Resume point of the state machine: 0 before the first run, 1 after the first suspension, and
     * 2 only in case 8. Any other value on resume fails the body's check with
     * IllegalStateException.
     */
    @JvmField
    var label = 0
    /**
     * Holds the argument that create receives, except in cases 3, 4, 5, 7, 12 and 13, which keep
     * the receiver given to the constructor and drop the argument. Cases 2, 6 and 8 also overwrite
     * it to keep a value across a suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Mutable because cases 2, 6 and 8 store resume state here: the apply observer, the order, or
     * the iterator.
     */
    @JvmField
    var capturedA: Any? = null
    /**
     * Mutable because case 8 stores create's argument here as its starting value and later keeps
     * the collected list here.
     */
    @JvmField
    var capturedB: Any? = null
    /**
     * capturedC and capturedD are fixed at construction and handed on unchanged by create.
     */
    @JvmField
    val capturedC: Any?
    @JvmField
    val capturedD: Any?

    constructor(
        capturedB: Any?,
        capturedC: Serializable?,
        capturedD: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        // Leaves receiver and capturedA null; cases 2 and 6 use this form, and create then fills
        // receiver from its argument.
        this.caseIndex = caseIndex
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * Copies the receiver as given, so create can carry it forward for the cases whose body
     * ignores the lambda argument.
     */
    constructor(
        receiver: Any?,
        capturedA: Any?,
        capturedB: Any?,
        capturedC: Any?,
        capturedD: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * Leaves receiver null for create to fill from its argument; create uses this form for cases
     * 0, 1, 9, 11 and 14.
     */
    constructor(
        capturedA: Any?,
        capturedB: Any?,
        capturedC: Any?,
        capturedD: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * Case 8 form: the source list goes into capturedC and the output list into capturedD, and
     * create afterwards stores its argument in capturedB.
     */
    constructor(source: List<Any?>, collected: ArrayList<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 8
        this.capturedC = source
        this.capturedD = collected
    }

    /**
     * Case 10 form with typed captures; case 14 builds one with a null completion and runs it
     * inside coroutineScope.
     */
    constructor(
        capturedA: q0.y_2,
        capturedB: Function3<*, *, *, *>,
        capturedC: Function1<*, *>,
        capturedD: L_2,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.caseIndex = 10
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * Each call gets a fresh instance from create and starts it with a Unit result, so one lambda
     * object can be invoked repeatedly without sharing label or resume fields.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        if (caseIndex == 1) {
            (create(p1, p2) as CashierSuspendLambda).invokeSuspend(Result.success(Unit))
            // Case 1 either returns COROUTINE_SUSPENDED after handing itself to host.a or throws,
            // so returning the marker here agrees with every path that returns.
            return COROUTINE_SUSPENDED
        }
        return (create(p1, p2) as CashierSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Binds a copy of the captures to completion. The argument value goes into receiver for cases
     * 0, 1, 2, 6, 9, 10, 11 and 14, into capturedB for case 8, and is dropped for the rest.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (caseIndex) {
            0 -> {
                val lambda = CashierSuspendLambda(capturedA, capturedB, capturedC, capturedD, continuation, 0)
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = CashierSuspendLambda(capturedA, capturedB, capturedC, capturedD, continuation, 1)
                lambda.receiver = value
                return lambda
            }
            2 -> {
                // The cast selects the constructor taking a Serializable; case 2 reads capturedA
                // only after storing into it itself.
                val lambda = CashierSuspendLambda(capturedB, capturedC as Serializable, capturedD, continuation, 2)
                lambda.receiver = value
                return lambda
            }
            3 -> return CashierSuspendLambda(receiver, capturedA, capturedB, capturedC, capturedD, continuation, 3)
            4 -> return CashierSuspendLambda(receiver, capturedA, capturedB, capturedC, capturedD, continuation, 4)
            5 -> return CashierSuspendLambda(receiver, capturedA, capturedB, capturedC, capturedD, continuation, 5)
            6 -> {
                // capturedC is the order id String that case 6 looks up in orderStore.
                val lambda = CashierSuspendLambda(capturedB, capturedC as String, capturedD, continuation, 6)
                lambda.receiver = value
                return lambda
            }
            7 -> return CashierSuspendLambda(receiver, capturedA, capturedB, capturedC, capturedD, continuation, 7)
            8 -> {
                val lambda = CashierSuspendLambda(capturedC as List<Any?>, capturedD as ArrayList<Any?>, continuation)
                lambda.capturedB = value
                return lambda
            }
            9 -> {
                val lambda = CashierSuspendLambda(capturedA, capturedB, capturedC, capturedD, continuation, 9)
                lambda.receiver = value
                return lambda
            }
            10 -> {
                val lambda = CashierSuspendLambda(
                    capturedA as q0.y_2,
                    capturedB as Function3<*, *, *, *>,
                    capturedC as Function1<*, *>,
                    capturedD as L_2,
                    continuation,
                )
                lambda.receiver = value
                return lambda
            }
            11 -> {
                val lambda = CashierSuspendLambda(capturedA, capturedB, capturedC, capturedD, continuation, 11)
                lambda.receiver = value
                return lambda
            }
            12 -> return CashierSuspendLambda(receiver, capturedA, capturedB, capturedC, capturedD, continuation, 12)
            13 -> return CashierSuspendLambda(receiver, capturedA, capturedB, capturedC, capturedD, continuation, 13)
            else -> {
                val lambda = CashierSuspendLambda(capturedA, capturedB, capturedC, capturedD, continuation, 14)
                lambda.receiver = value
                return lambda
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val database = capturedA as w_2
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    // invalidations is created first so that the same object goes to B.q_2, to the
                    // k call and to the launched b_2, while results links b_2 to the collector
                    // passed to Q_2.j.
                    val invalidations = L1.z_2.h(-1, 6, null)
                    val observer = B.q_2(capturedC as Array<String>, invalidations)
                    invalidations.k(Unit)
                    if (scope.coroutineContext[E.d] != null) {
                        throw ClassCastException()
                    }
                    // The launched work runs on the dispatcher h_2.d gives for database rather
                    // than the caller's dispatcher. This coroutine stays in Q_2.j with the
                    // capturedB collector until that call finishes.
                    val dispatcher = h_2.d(database)
                    val results = L1.z_2.h(0, 7, null)
                    scope.launch(
                        dispatcher,
                        block = b_2(database, observer, invalidations, capturedD as Callable<*>, results, null)
                            as suspend CoroutineScope.() -> Unit,
                    )
                    val collector = capturedB as U2.i_2
                    // label is set before the suspending call, so a resume lands in the label-1
                    // branch, which only rethrows a failed result.
                    label = 1
                    if (Q_2.j(collector, results, true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                val session = capturedC as B.e_2
                val host = capturedA as P_2
                val failure: Throwable
                if (label == 0) {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val view = host.d
                    val inputService = B.q_2(view)
                    val connection = B.v_2(host.d, B.d_2(capturedD as B.r), inputService)
                    // The extra launch of A.b_2 with session and inputService happens only when
                    // A.e_2.a is true at this moment.
                    if (A.e_2.a) {
                        scope.launch(block = A.b_2(session, inputService, null, 2) as suspend CoroutineScope.() -> Unit)
                    }
                    // The optional capturedB callback sees the connection before session.c is set
                    // to it.
                    val onConnection = capturedB as Function1<Any?, Any?>?
                    if (onConnection != null) {
                        onConnection.invoke(connection)
                    }
                    // session.c holds the connection only while host.a is running; every exit
                    // below sets it back to null and rethrows.
                    session.c = connection
                    try {
                        label = 1
                        host.a(connection, this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    try {
                        result.getOrThrow()
                        // Even a normal resume ends in a thrown B0.e_2, so case 1 never completes
                        // with a value and always reaches the clearing of session.c.
                        throw B0.e_2()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                session.c = null
                throw failure
            }
            2 -> {
                val applyObserver: M1.p_2
                val callingJob: Job
                if (label == 0) {
                    result.getOrThrow()
                    // The caller's Job is recorded in the owner's c so that cleanup can later
                    // release c only if it still points at this job.
                    callingJob = (receiver as CoroutineScope).coroutineContext.job
                    val recomposer = capturedB as w0_2
                    // Under the lock b, a stored cause d is rethrown and a state at or below
                    // ShuttingDown is rejected. A second running job also fails the check; only
                    // after all three checks is callingJob recorded in c and t called.
                    synchronized(recomposer.b) {
                        val cause = recomposer.d
                        if (cause != null) throw cause
                        if ((recomposer.r.value as s0_2) <= s0_2.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        check(recomposer.c == null) { "Recomposer already running" }
                        recomposer.c = callingJob
                        recomposer.t()
                    }
                    val observer = F0.a_2(3, capturedB as w0_2)
                    V.n_2.f(V.m_2.f)
                    synchronized(V.n_2.b) {
                        // The list in V.n_2.g is replaced by a new list with observer appended,
                        // under lock V.n_2.b; plus builds a new list, so holders of the old one
                        // see no change.
                        V.n_2.g = (V.n_2.g as List<Any?>) + observer
                    }
                    applyObserver = M1.p_2(observer)
                    val info = (capturedB as w0_2).u
                    // Adds this recomposer's info to the shared set, retrying until the swap succeeds.
                    while (true) {
                        val running = w0_2.v
                        val current = running.value as O.b_2
                        var updated = current as R.b_2
                        val empty = S.b_2.a
                        // entries maps each key to an R.a_2 pair of previous and next keys, with d
                        // the first key and e the last. For example, adding Y to {X} gives
                        // X:(empty, Y), Y:(X, empty) and last Y, while an empty set gives
                        // Y:(empty, empty) with first and last Y.
                        val entries = updated.f
                        if (!entries.containsKey(info)) {
                            if (updated.isEmpty()) {
                                updated = R.b_2(info, info, entries.a(info, R.a_2(empty, empty)))
                            } else {
                                val last = updated.e
                                val links = entries[last]!! as R.a_2
                                updated = R.b_2(
                                    updated.d,
                                    info,
                                    entries.a(last, R.a_2(links.a, info)).a(info, R.a_2(last, empty)),
                                )
                            }
                        }
                        // When info is already present, updated is the same object and the loop
                        // ends without a swap. Otherwise k replaces the value only if running
                        // still holds current, and a lost race rereads and rebuilds.
                        if (current !== updated && !running.k(current, updated)) continue
                        break
                    }
                    val resumed = try {
                        val owner = capturedB as w0_2
                        // The compositions list is copied under owner.b, but q is called on each
                        // entry after the lock is released.
                        val compositions = synchronized(owner.b) { owner.w() }
                        for (index in 0 until compositions.size) {
                            (compositions[index] as L.u_2).q()
                        }
                        val body = C3.z_2(capturedC as v0_2, capturedD as V_2, null, 10)
                        // callingJob and applyObserver go into receiver and capturedA because the
                        // label-1 branch needs them for the same cleanup after a resume.
                        receiver = callingJob
                        capturedA = applyObserver
                        label = 1
                        (suspend { coroutineScope(body as suspend CoroutineScope.() -> Any?) })
                            .startCoroutineUninterceptedOrReturn(this)
                    } catch (e: Throwable) {
                        // The cleanup runs in the same order on every exit: dispose applyObserver,
                        // release c only if it still holds callingJob, call t, then pass info to
                        // U_2.b.
                        applyObserver.a()
                        val owner = capturedB as w0_2
                        synchronized(owner.b) {
                            if (owner.c === callingJob) {
                                owner.c = null
                            }
                            owner.t()
                        }
                        U_2.b((capturedB as w0_2).u)
                        throw e
                    }
                    if (resumed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    // Restores the values saved before suspending; a failed result runs the
                    // cleanup and rethrows.
                    applyObserver = capturedA as M1.p_2
                    callingJob = receiver as Job
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        applyObserver.a()
                        val owner = capturedB as w0_2
                        synchronized(owner.b) {
                            if (owner.c === callingJob) {
                                owner.c = null
                            }
                            owner.t()
                        }
                        U_2.b((capturedB as w0_2).u)
                        throw e
                    }
                }
                // Normal completion runs the same cleanup as the failure paths before returning
                // Unit.
                applyObserver.a()
                val owner = capturedB as w0_2
                synchronized(owner.b) {
                    if (owner.c === callingJob) {
                        owner.c = null
                    }
                    owner.t()
                }
                U_2.b((capturedB as w0_2).u)
                return Unit
            }
            3 -> {
                // capturedA holds the order shown and capturedB the note; receive's Result goes to
                // handleResult3 either at once or after a resume.
                val target = capturedA as MutableState<PurchaseOrderDto>
                if (label == 0) {
                    result.getOrThrow()
                    val orderId = target.value.id
                    val note = (capturedB as MutableState<String>).value
                    label = 1
                    val viewModel = receiver as StoreViewModel
                    val out = (suspend { viewModel.receive(orderId, note) }).startCoroutineUninterceptedOrReturn(this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return handleResult3(out)
                }
                check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                return handleResult3(result.getOrThrow())
            }
            4 -> {
                if (label == 0) {
                    result.getOrThrow()
                    // The id is read from the state at start, so a later change to capturedA does
                    // not alter which order cancel targets.
                    val orderId = (capturedA as MutableState<PurchaseOrderDto>).value.id
                    label = 1
                    val viewModel = receiver as StoreViewModel
                    val out = (suspend { viewModel.cancel(orderId) }).startCoroutineUninterceptedOrReturn(this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return handleResult4(out)
                }
                check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                return handleResult4(result.getOrThrow())
            }
            5 -> {
                // loading is raised and any old error cleared before submit starts; handleResult5
                // lowers loading once the Result arrives.
                val error = capturedC as MutableState<String?>
                val loading = capturedB as MutableState<Boolean>
                if (label == 0) {
                    result.getOrThrow()
                    loading.value = true
                    error.value = null
                    // receiver is a suspend function taking the request, invoked with this lambda
                    // as its continuation.
                    val submit = receiver as Function2<CreateSupplyRequest, Continuation<Any?>, Any?>
                    val request = capturedA as CreateSupplyRequest
                    label = 1
                    val out = submit.invoke(request, this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return handleResult5(out)
                }
                check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                return handleResult5(result.getOrThrow())
            }
            6 -> {
                val id = capturedC as String
                val vm = capturedB as TableDetailViewModel
                val scope: CoroutineScope
                var order: OrderDto? = null
                // An ApiException from the cancel operation ends the lambda with Unit: nothing is
                // printed and id stays in orderStore.
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    order = capturedA as OrderDto
                    scope = receiver as CoroutineScope
                    try {
                        result.getOrThrow()
                    } catch (e: ApiException) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    scope = receiver as CoroutineScope
                    try {
                        // The current UI state for id supplies both the server order and its
                        // pending itemChanges for the cancel operation.
                        val ui = (vm.orderStore.get(id).state as U2.d0_2).value as OrderUiState
                        order = ui.serverOrder
                        // Without a server order, the cancel operation and printing are skipped
                        // and control goes straight to removing id.
                        if (order != null) {
                            val repository = vm.ordersRepository
                            val orderId = order.id
                            val changes = ui.itemChanges
                            // scope and order are saved so the resume branch can continue to
                            // printing with them.
                            receiver = scope
                            capturedA = order
                            label = 1
                            val cancelled = (suspend {
                                runOperation(
                                    OrderActionContinuation(repository, orderId, changes, null, 0),
                                    "order.cancel",
                                    OperationKind.ORDER,
                                )
                            }).startCoroutineUninterceptedOrReturn(this)
                            if (cancelled === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } catch (e: ApiException) {
                        return Unit
                    }
                }
                // For example, after order 7 is cancelled, a printable is built with local
                // details, a PrintableOrderTask is launched in the caller's scope without waiting,
                // and 7 is dispatched to printRouter. An ApiException here returns before the
                // store cleanup.
                if (order != null) {
                    try {
                        val printable = vm.printableWithLocalDetails(id, order)
                        scope.launch(block = PrintableOrderTask(vm, printable, null, 0) as suspend CoroutineScope.() -> Unit)
                        vm.printRouter.dispatch(order.id)
                    } catch (e: ApiException) {
                        return Unit
                    }
                }
                // Removal, table refresh and the capturedD callback run in that order, and an
                // ApiException skips whichever of them remain.
                try {
                    vm.orderStore.remove(id)
                    vm.tableStore.refresh()
                    (capturedD as Function0<*>).invoke()
                } catch (e: ApiException) {
                    // The failure is dropped; the lambda still completes normally.
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    // Unlike most cases, case 7 yields a value: the resumed result here, or
                    // chain.b's return on the first run.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val owner = receiver as i2.i_2
                // The last argument is true only when capturedD is a non-null Bitmap.
                val chain = d2.i_2(
                    owner,
                    (capturedA as Y1.h_2).g,
                    0,
                    owner,
                    capturedB as j2.g_2,
                    capturedC as Y1.c_2,
                    (capturedD as Bitmap?) != null,
                )
                label = 1
                // chain.b's return, including COROUTINE_SUSPENDED, is passed straight back to the
                // caller.
                return chain.b(owner, this)
            }
            8 -> {
                // capturedC is the source list, capturedD the list that collects output, and
                // capturedB starts as create's argument; across suspensions capturedA keeps the
                // iterator and capturedB the collected list.
                val data: Any?
                val collected: MutableList<Any?>
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        check(label == 2) { "call to 'resume' before 'invoke' with coroutine" }
                        iterator = capturedA as Iterator<*>
                        collected = capturedB as MutableList<Any?>
                        data = result.getOrThrow()
                    } else {
                        data = receiver
                        iterator = capturedA as Iterator<*>
                        collected = capturedB as MutableList<Any?>
                        if (result.getOrThrow() as Boolean) {
                            collected.add(l1.e_2(1, null))
                            capturedB = collected
                            capturedA = iterator
                            receiver = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    result.getOrThrow()
                    data = capturedB
                    collected = capturedD as ArrayList<Any?>
                    iterator = (capturedC as List<*>).iterator()
                }
                // With no element left, the current value is returned; an empty source list with
                // argument x yields x unchanged.
                if (!iterator.hasNext()) return data
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                capturedB = collected
                capturedA = iterator
                receiver = data
                label = 1
                throw NullPointerException()
            }
            9 -> {
                val target = capturedC as q.e_2
                val node = capturedB as q.j_2
                val state = capturedA as x0_2
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as e0_2
                    // state.e is assigned before state.a is called, and node, state and target
                    // also go into the two callbacks passed to it; capturedD is the Job handed to
                    // U.h_2.
                    state.e = q.j_2.C0(node, target)
                    val onEvent = U.h_2(node, capturedD as Job, scope, 4)
                    val onDelta = o.j_2(node, state, target, 1)
                    label = 1
                    if (state.a(onEvent, onDelta, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val pointerScope = capturedA as q0.y_2
                    // The detector captures this coroutine's scope and the three captured values;
                    // d0.b_2.I runs it with pointerScope, and case 10 finishes when that call
                    // does.
                    val detector = q.n0_2(
                        scope,
                        capturedB as Function3<*, *, *, *>,
                        capturedC as Function1<*, *>,
                        capturedD as L_2,
                        null,
                    )
                    label = 1
                    if (d0.b_2.I(pointerScope, detector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = receiver as n0_2
                    val lifecycle = capturedA as K_2
                    val minState = capturedB as androidx.lifecycle.n_2
                    // The work body is built once from capturedC, capturedD and the producer, then
                    // handed to d_2 together with the lifecycle and minimum state.
                    val body = C3.z_2(capturedC as CoroutineContext, capturedD as U2.h_2, producer, null, 26)
                    label = 1
                    // INITIALIZED is rejected outright; a lifecycle already DESTROYED makes the
                    // lambda return Unit without starting the body.
                    if (minState == androidx.lifecycle.n_2.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                    }
                    if (lifecycle.g() != androidx.lifecycle.n_2.DESTROYED) {
                        val outcome = (suspend {
                            coroutineScope(d_2(lifecycle, minState, body, null, 11) as suspend CoroutineScope.() -> Unit)
                        }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                // app.printer2.L_2.g(state) runs on every exit: after the flow finishes, when
                // building or collecting throws, and when a resume carries an error.
                val state = receiver as O_2
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        app.printer2.L_2.g(state)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // The flow is built from reads of the state in capturedA, and collecting
                        // it drives the V2.j_2 collector made from state and the other three
                        // captures.
                        val read = G.p_2(capturedA as MutableState<*>, 4)
                        val flowBody = H3.q_2(read, null)
                        val flow = Q1.j_2(flowBody)
                        val collector = V2.j_2(state, capturedB as L0.w_2, capturedC as S_2, capturedD as L0.m_2, 2)
                        label = 1
                        if (flow.b(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        app.printer2.L_2.g(state)
                        throw e
                    }
                }
                app.printer2.L_2.g(state)
                return Unit
            }
            13 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val requester = receiver as x.c_2
                    val fieldValue = capturedA as L0.v_2
                    val textLayout = (capturedB as O_2).a
                    val layoutResult = (capturedC as g0_2).a
                    val mapping = capturedD as H.G_2
                    label = 1
                    // The offset comes from fieldValue.b passed through H_2.d, then through
                    // mapping.a, before any rect is chosen.
                    val offset = mapping.a(H_2.d(fieldValue.b))
                    // An offset below the length of layoutResult.a_3.a.d uses its own rect. An
                    // offset at or past that length uses the one before it, so length 5 and offset
                    // 5 give b(4). Offset 0 with length 0 falls back to d0.g_2 built from 0, 0, 1
                    // and the low 32 bits of size.
                    val rect = if (offset < layoutResult.a_3.a.d.length) {
                        layoutResult.b(offset)
                    } else if (offset != 0) {
                        layoutResult.b(offset - 1)
                    } else {
                        val size = W_2.b(textLayout.b, textLayout.g, textLayout.h)
                        d0.g_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
                    }
                    // The chosen rect goes to requester.a, and case 13 finishes when that call
                    // does.
                    if (requester.a(rect, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pointerScope = receiver as q0.y_2
                    // The gesture body takes the first three captures, and the state update wraps
                    // capturedD for the case-10 detector built below.
                    val gestureBody = z.a0_2(capturedA as W2.c_2, capturedB as MutableState<*>, capturedC as s.k_2, null)
                    val stateUpdate = q.a0_2(capturedD as MutableState<*>, 2)
                    label = 1
                    // pressScope wraps the same pointerScope, and both go into a case-10 instance;
                    // running it inside coroutineScope means this body ends only after that
                    // instance and its children finish.
                    val pressScope = L_2(pointerScope)
                    val outcome = (suspend {
                        coroutineScope(
                            CashierSuspendLambda(pointerScope, gestureBody, stateUpdate, pressScope, null)
                                as suspend CoroutineScope.() -> Unit,
                        )
                    }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /**
     * Success replaces the order in capturedA with the returned one. Failure writes the exception
     * message to capturedC, or a fixed fallback text when the message is null. In both cases the
     * capturedD flag is set false after those writes.
     */
    private fun handleResult3(out: Any?): Any? {
        val outcome = out as Result<PurchaseOrderDto>
        outcome.onSuccess { (capturedA as MutableState<PurchaseOrderDto>).value = it }
        outcome.exceptionOrNull()?.let {
            (capturedC as MutableState<String?>).value = it.message ?: "Не удалось принять заказ"
        }
        (capturedD as MutableState<Boolean>).value = false
        return Unit
    }

    /**
     * Success invokes the capturedB callback and failure writes the message or a fixed fallback to
     * capturedC; the capturedD flag is cleared last in both cases.
     */
    private fun handleResult4(out: Any?): Any? {
        val outcome = out as Result<PurchaseOrderDto>
        outcome.onSuccess { (capturedB as Function0<*>).invoke() }
        outcome.exceptionOrNull()?.let {
            (capturedC as MutableState<String?>).value = it.message ?: "Не удалось отменить заказ"
        }
        (capturedD as MutableState<Boolean>).value = false
        return Unit
    }

    /**
     * Unlike the other two handlers, this one clears the capturedB flag first, so the capturedD
     * callback or the error write already sees it false.
     */
    private fun handleResult5(out: Any?): Any? {
        val outcome = out as Result<SupplyDto>
        (capturedB as MutableState<Boolean>).value = false
        outcome.onSuccess { (capturedD as Function0<*>).invoke() }
        outcome.exceptionOrNull()?.let {
            (capturedC as MutableState<String?>).value = it.message ?: "Не удалось провести поставку"
        }
        return Unit
    }
}
