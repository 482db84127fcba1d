/*
 * Pairs a printer id and timeout with a deferred print result.
 */
package app.print

import kotlinx.coroutines.CompletableDeferred

class PendingItem(
    val timeoutMillis: Long,
    val printerId: String,
    val result: CompletableDeferred<Result<Unit>>,
) {
    suspend fun await(): Result<Unit> = result.await()
}
