package app.kassa

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the first value of [sessionFlow] and then of [statusFlow] and
 * returns both as a pair. Exceptions from either `first()` call propagate
 * to the caller.
 */
suspend fun AuthInterceptor.loadCombinedState(): Pair<Any?, Any?> {
    val session = authStore.pairingFlow.first()      // throws → caller
    // The status is read only after a session value arrives, so the pair is not a snapshot taken
    // at one instant.
    val status = authStore.validatingFlow.first()        // throws → caller
    return session to status
}

/** The block AuthInterceptor runs (blocking) on each request: the stored device key and API key. */
class Heartbeat(private val interceptor: AuthInterceptor, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Pair<Any?, Any?> {
    override suspend fun invoke(scope: CoroutineScope) = interceptor.loadCombinedState()
}
