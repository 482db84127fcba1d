/*
 * Keeps a realtime connection alive with one of two loops. Each loop stops quietly once the client
 * no longer wants reconnection. When its check fails, it triggers a single reconnect and then
 * exits.
 */
package app.realtime

import app.logging.AppLog
import app.logging.LogCategory
import kotlinx.coroutines.delay
import ru.bravevio.cashier.core.realtime.RealtimeClient

// Mode 0 pings the socket every 25 s; any other mode watches for 60 s without incoming events.
class SocketKeepAlive(
    private val mode: Int,
    private val client: RealtimeClient,
    private val reason: String,
) {
    suspend fun run() {
        if (mode == 0) {
            if (!client.shouldReconnect) return
            delay(25_000)
            while (true) {
                // A null socket makes this comparison false, so a missing socket counts as a
                // failed ping.
                val ok = client.socket?.send("ping") == true
                if (!ok) {
                    AppLog.error("Socket ping failed → reconnect", LogCategory.SOCKET)
                    RealtimeClient.reconnect(client, reason)
                    break
                }
                if (!client.shouldReconnect) return
                delay(25_000)
            }
            return
        }

        if (!client.shouldReconnect) return
        delay(60_000)
        while (true) {
            val age = System.currentTimeMillis() - client.lastMessageTime
            // Checks run only every 60 s, so silence is caught after 60 to nearly 120 s. A last
            // message 1 s after one check gives an age of 59 000 at the next check, then 119 000
            // and a reconnect.
            if (age > 60_000) {
                AppLog.error("Socket watchdog: no events 60s → reconnect", LogCategory.SOCKET)
                RealtimeClient.reconnect(client, reason)
                break
            }
            if (!client.shouldReconnect) return
            delay(60_000)
        }
    }
}
