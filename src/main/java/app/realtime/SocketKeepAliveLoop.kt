/*
 * Runs one of two supervision loops for a KassaSocket, chosen by the mode set in the secondary
 * constructor. Both loops stop quietly once the socket is no longer started. When they detect a
 * dead connection, they hand the socket and the stored reason to KassaSocket.handleClosed and
 * return at once, so each loop triggers at most one reconnect.
 */
package app.realtime

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.core.realtime.KassaSocket
import z3.AppLogger
import z3.LogCategory

class SocketKeepAliveLoop(val socket: KassaSocket, val reason: String) : suspend (CoroutineScope) -> Unit {
    private var mode = 0

    /** What KassaSocket.open launches: mode 0 the ping loop, 1 the watchdog. */
    constructor(socket: KassaSocket, reason: String, completion: Continuation<*>?, mode: Int) : this(socket, reason) {
        this.mode = mode
    }

    override suspend fun invoke(scope: CoroutineScope) = if (mode == 0) pingLoop() else watchdogLoop()

    suspend fun watchdogLoop() {
        if (!socket.started) return
        U2.B_2.i(60_000L)
        while (true) {
            // Reconnects when no message has arrived for more than 60 seconds, measured against
            // lastMessageAt on the wall clock.
            if (System.currentTimeMillis() - socket.lastMessageAt > 60_000L) {
                AppLogger.e("Socket watchdog: no events 60s → reconnect", LogCategory.SOCKET)
                KassaSocket.handleClosed(socket, reason)
                return
            }
            if (!socket.started) return
            U2.B_2.i(60_000L)
        }
    }

    suspend fun pingLoop() {
        if (!socket.started) return
        U2.B_2.i(25_000L)
        while (true) {
            val webSocket = socket.webSocket
            // A missing socket and a send that returns false both count as a failed ping.
            if (webSocket != null && webSocket.send("{\"type\":\"ping\"}")) {
                if (!socket.started) return
                U2.B_2.i(25_000L)
            } else {
                AppLogger.e("Socket ping failed → reconnect", LogCategory.SOCKET)
                KassaSocket.handleClosed(socket, reason)
                return
            }
        }
    }
}
