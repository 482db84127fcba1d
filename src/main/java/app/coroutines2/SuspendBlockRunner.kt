/*
 * Same two-step runner as ContextSuspendBlockRunner, but built on RestrictedContinuationImpl,
 * which takes no context, so the block runs with the empty coroutine context. invokeSuspend starts
 * the block on the first call and returns the resumed value on the second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class SuspendBlockRunner(
    private val block: Function2<*, *, *>,
    completion: Continuation<Any?>?,
    private val receiver: Continuation<*>?,
) : RestrictedContinuationImpl(completion) {

    private var label = 0

    // First resume runs the block; the second hands back the block's result.
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // A failed resume is rethrown here, so the block's exception reaches the
                // completion.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
