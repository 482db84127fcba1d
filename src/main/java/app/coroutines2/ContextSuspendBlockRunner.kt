/*
 * Runs a two-argument suspend block as a one-step state machine on the stdlib's ContinuationImpl,
 * which carries the given context. The base class's resume loop calls invokeSuspend, and label
 * decides whether that call starts the block or returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextSuspendBlockRunner(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    private val block: Function2<*, *, *>,
    private val receiver: Continuation<*>?,
) : ContinuationImpl(completion, context) {

    private var label = 0

    // First resume runs the block; the second hands back the block's result.
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // Set before the call so that, if the block suspends, the later resume returns its
                // value instead of running the block again.
                label = 1
                result.getOrThrow()
                (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
