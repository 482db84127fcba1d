package app.payment

import app.compose.runtime.ClockState
import kotlinx.coroutines.delay

/** Раз в секунду записывает текущее время. */
private suspend fun ClockState.pollingLoop() {
    while (true) {
        // Waits before the first write. The loop ends only by cancellation.
        delay(1000L)
        setNowMillis(System.currentTimeMillis())
    }
}
