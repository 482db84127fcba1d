package app.fiscal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FiscalCommandRunner {
    val mutex = Mutex()

    /**
     * Runs block on the IO dispatcher and suspends the caller until it ends, one block at a time
     * (the registrar's journal work never overlaps). The result of block is returned unchanged.
     */
    suspend fun <T> execute(block: suspend () -> T): T = withContext(Dispatchers.IO) { mutex.withLock { block() } }
}
