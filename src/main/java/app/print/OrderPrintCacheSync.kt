package app.print

import kotlinx.coroutines.delay

/**
 * The print cache's background work (app.coroutines.SuspendTaskRunner kind 3 runs it on the IO
 * dispatcher): loads the saved state, releases the changes waiting on [OrderPrintCache.ready], then
 * saves a snapshot after each burst of changes.
 */
suspend fun OrderPrintCache.syncWithSnapshots() {
    try {
        printer.load()?.let { restore(it) }
    } finally {
        ready.countDown()
    }
    changes.flow.collect {
        delay(500)
        val state = synchronized(lock) {
            if (!dirty) return@collect
            dirty = false
            snapshot()
        }
        printer.save(state)
    }
}
