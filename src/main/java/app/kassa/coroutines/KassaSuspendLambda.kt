/*
 * Implements a suspending two-argument function object whose body is chosen by an integer kind.
 * invoke takes its second argument as the caller's continuation. It builds a fresh instance
 * through create, then runs invokeSuspend on that continuation. Each kind casts scope and captured
 * to its own expected types and passes them to a single call, so a kind must be paired with
 * matching values.
 */
package app.kassa.coroutines

import L.t0
import L.w0_2
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import app.kassa.coroutines.f
import app.kassa.coroutines.h_2
import app.kassa.coroutines.j_2
import ru.bravevio.cashier.core.realtime.KassaFrame
import ru.bravevio.cashier.core.realtime.ScreenHost
import app.render2.Y0_2
import app.render2.r0_2

// Suspending two-argument function whose body is selected by [prefix].
class KassaSuspendLambda(
    val prefix: Int,
    val captured: Any?,
    completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {

    /**
     * Set by the secondary constructor or by create; it stays null on an instance built with the
     * primary constructor until create assigns it.
     */
    var scope: Any? = null

    /**
     * The argument order differs from the primary constructor, with scope first and prefix last;
     * create uses this form to carry the existing scope over unchanged.
     */
    constructor(scope: Any?, captured: Any?, completion: Continuation<Any?>?, prefix: Int) : this(prefix, captured, completion) {
        this.scope = scope
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A second argument that is not a Continuation throws ClassCastException here, before any
        // body runs.
        val completion = p2 as Continuation<Any?>
        // Each call gets a new instance, so this object's own scope is never overwritten by an
        // invocation.
        val lambda = create(p1, completion)
        // Runs the body on the caller's continuation; yields COROUTINE_SUSPENDED while suspended
        return (suspend { lambda.invokeSuspend() }).startCoroutineUninterceptedOrReturn(completion)
    }

    fun create(value: Any?, completion: Continuation<Any?>): KassaSuspendLambda {
        // For example, with prefix 1, create(x, c) gives an instance whose scope is x; with prefix
        // 7, it keeps this.scope and drops x.
        return when (prefix) {
            // These kinds take the invocation's argument as their scope
            0, 1, 2, 3, 6 -> KassaSuspendLambda(prefix, captured, completion).also { it.scope = value }
            // The others keep the scope captured at construction and ignore the argument
            else -> KassaSuspendLambda(scope, captured, completion, prefix)
        }
    }

    /**
     * A scope or captured value of the wrong type for the current kind throws ClassCastException
     * at the cast.
     */
    private suspend fun invokeSuspend() {
        when (prefix) {
            0 -> {
                val scope = scope as q0.y_2
                (captured as f).G0(scope)
            }

            1 -> {
                val s = scope as q0.y_2
                d0.b_2.I(s, D.y_2(1, captured as h_2, null))
            }

            2 -> {
                val s = scope as q0.y_2
                val item = captured as p.k_2
                d0.b_2.I(s, D.y_2(2, B.x_2(25, item), null))
            }

            3 -> {
                val s = scope as q0.y_2
                val zip = captured as q.Y_2
                val sharedState = r0.c_2()
                val stateHandler = D.D_2(zip, 4, sharedState)
                val stateCallback = n.c0_2(sharedState, 5, zip)
                val firstNodeCallback = q.B_2(zip, 0)
                val secondNodeCallback = q.B_2(zip, 1)
                val stateListener = H.q_2(sharedState, 6, zip)
                // The handler, callback and listener built above all receive the same sharedState
                // object, so state written through one is visible to the others.
                val plan = q.A_2(zip, s, stateHandler, stateCallback, firstNodeCallback, secondNodeCallback, stateListener, null)
                R2.B_2.f(plan)
            }

            4 -> {
                val bind = scope as U2.h_2
                val holder = captured as L.n0_2
                bind.b(v1.a_2(holder, 1))
            }

            5 -> {
                val lifecycle = scope as x.g_2
                if (lifecycle.p) {
                    // The dispatcher is null when lifecycle.d.p is false. Otherwise a null lookup
                    // result falls back to a new x.h_2 built from the lifecycle.
                    val dispatcher: x.a_2? = if (!lifecycle.d.p) null else (w0.f.j(lifecycle, x.g_2.s) as x.a_2? ?: x.h_2(lifecycle))
                    dispatcher?.K(w0.f.u(lifecycle), captured as j_2)
                }
            }

            6 -> {
                val binder = scope as x0.o0_2
                val holder = captured as app.render2.P_2
                // Never resumes normally; only ends through cancellation
                suspendCancellableCoroutine<Nothing> { c ->
                    holder.e.also { earlyCheck ->
                        val acquired = earlyCheck.a
                        acquired.d()
                        earlyCheck.b.set(L0.B_2(earlyCheck, acquired))
                    }
                    // The handler gets both binder and holder, and is the only code that runs
                    // after the coroutine starts waiting.
                    c.invokeOnCancellation(n.c0_2(binder, 15, holder))
                }
            }

            7 -> {
                val frame = scope as w0_2
                val view = captured as View
                // The finally block makes the tag check run whether the call returns, throws or is
                // cancelled.
                try {
                    U2.Q_2.k(frame.r, t0(2, null, 0))
                } finally {
                    // Clear the view's tag only if it still points at this instance
                    if (Y0_2.b(view) === frame) {
                        view.setTag(2131230758, null)
                    }
                }
            }

            8 -> {
                val binder = scope as U2.b0_2
                val holder = captured as r0_2
                binder.b(B.c_2(5, holder))
            }

            9 -> {
                val screen = scope as ScreenHost
                val frame = captured as KassaFrame
                screen.frames.f(frame)
            }

            else -> {
                // Any prefix outside 0 to 9, including negative values, lands in this branch.
                val s = scope as q0.y_2
                q.t0.d(s, z.l_2(captured as D.S_2, 1))
            }
        }
    }
}
