/*
 * Waits the given delay, then calls connect with the stored reason, but only if the client still
 * wants reconnection at that moment.
 */
package app.realtime

import kotlinx.coroutines.delay
import ru.bravevio.cashier.core.realtime.RealtimeClient

class DelayedDisconnect(
    private val delayMillis: Long,
    private val client: RealtimeClient,
    private val reason: String,
) {
    suspend fun run() {
        delay(delayMillis)
        if (client.shouldReconnect) {
            client.connect(reason)
        }
    }
}
