package app.print

/**
 * The two coroutines of a [PrintQueue]: case 0 waits for its wakeup signal,
 * any other case runs its processing loop.
 */
private class SyncLoopCoroutine(
    private val owner: PrintQueue,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            // Suspends until a wakeup arrives; the received value is discarded.
            0 -> owner.wakeup.receive()
            else -> owner.processQueue()
        }
    }
}
