package app.realtime

import app.acquiring.Terminal
import ru.bravevio.cashier.core.realtime.KassaSocket

class DelayedReconnect(val delayMs: Long, val tag: String) {
    suspend fun payLater(terminal: Terminal): Any? {
        return terminal.pay(this.delayMs, this.tag)
    }

    suspend fun reconnect(socket: KassaSocket) {
        U2.B_2.i(this.delayMs)
        // Checked after the pause, so a socket switched off in the meantime is not reopened.
        if (socket.shouldReconnect) {
            socket.connect(this.tag)
        }
    }
}
