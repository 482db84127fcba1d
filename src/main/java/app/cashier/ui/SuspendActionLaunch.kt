package app.cashier.ui

import kotlin.coroutines.Continuation

/**
 * The suspend lambda of SuspendActionLambda's kind 0 that the build constructs (same arguments): the
 * effect's coroutine runs [action] once. SuspendActionLambda itself is another version's copy and stays
 * out of the build.
 */
class SuspendActionLaunch(
    private val action: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        action.invoke()
        return Unit
    }
}
