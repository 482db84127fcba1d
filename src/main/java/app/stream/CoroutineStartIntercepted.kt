/*
 * Drives a suspend block that takes an explicit receiver through a small label state machine in a
 * continuation carrying the given context.
 */
package app.stream

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Runs a receiver-taking suspend block once as the body of a continuation with its own context.
class BlockContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Continuation<Any?>,
) : ContinuationImpl(completion, context) {
    var label = 0

    /**
     * Same steps as the restricted form: label 0 checks the result and calls block, label 1
     * returns the resumed value, later resumes throw; only the stored context differs.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
