package app.realtime

import ru.bravevio.cashier.core.realtime.KassaSocket
import z3.AppLogger
import z3.LogCategory

class SocketKeepAliveLoop(val socket: KassaSocket, val reason: String) {
    suspend fun watchdogLoop() {
        if (!socket.shouldReconnect) return
        U2.B_2.i(60_000L)
        while (true) {
            // The loop hands a stale socket to onSocketClosed once and then exits, leaving
            // reconnection to that path.
            if (System.currentTimeMillis() - socket.lastMessageTime > 60_000L) {
                AppLogger.e("Socket watchdog: no events 60s → reconnect", LogCategory.SOCKET)
                KassaSocket.onSocketClosed(socket, reason)
                return
            }
            // Checked after every round, so clearing shouldReconnect stops the loop.
            if (!socket.shouldReconnect) return
            U2.B_2.i(60_000L)
        }
    }

    suspend fun pingLoop() {
        if (!socket.shouldReconnect) return
        U2.B_2.i(25_000L)
        while (true) {
            val webSocket = socket.socket
            // A null socket or a false send result is treated as a dead connection.
            if (webSocket != null && webSocket.send("{\"type\":\"ping\"}")) {
                if (!socket.shouldReconnect) return
                U2.B_2.i(25_000L)
            } else {
                AppLogger.e("Socket ping failed → reconnect", LogCategory.SOCKET)
                KassaSocket.onSocketClosed(socket, reason)
                return
            }
        }
    }
}
