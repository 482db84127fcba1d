package app.compose.runtime

import kotlinx.coroutines.delay

class DelayedInvoke(
    private val mode: Int,
    private val callback: Function1<*, *>,
) {
    // Mode 0 waits 16 ms and passes the current nano time; otherwise the callback is a suspending action.
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = when (mode) {
        0 -> {
            delay(16)
            (callback as (Long) -> Any?)(System.nanoTime())
        }
        else -> {
            (callback as suspend () -> Unit)()
            // Returns Unit so both branches give the when expression a value.
            Unit
        }
    }
}
