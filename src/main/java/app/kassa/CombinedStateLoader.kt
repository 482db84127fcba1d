package app.kassa

import kotlinx.coroutines.flow.first

/**
 * Reads the first value of [sessionFlow] and then of [statusFlow] and
 * returns both as a pair. Exceptions from either `first()` call propagate
 * to the caller.
 */
suspend fun AuthInterceptor.loadCombinedState(): Pair<Any?, Any?> {
    val session = authStore.sessionFlow.first()      // throws → caller
    // The status is read only after a session value arrives, so the pair is not a snapshot taken
    // at one instant.
    val status = authStore.statusFlow.first()        // throws → caller
    return session to status
}
