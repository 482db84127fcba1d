/*
 * Drives a suspend block that takes an explicit receiver through a small label state machine in a
 * restricted continuation.
 */
package app.stream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs a receiver-taking suspend block once as the body of a restricted continuation.
class RestrictedBlockContinuation(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
) : RestrictedContinuationImpl(completion) {
    var label = 0

    /**
     * Label 0 rethrows an incoming failure, then calls block; if it suspends, the next resume at
     * label 1 returns the block's result; any further resume throws.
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
