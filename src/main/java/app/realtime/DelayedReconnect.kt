/*
 * Holds a delay and a key, used either to reconnect a KassaSocket or to pass to a terminal
 * payment. As a coroutine body, it reconnects the socket supplied through the secondary
 * constructor.
 */
package app.realtime

import app.acquiring.Terminal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.core.realtime.KassaSocket

class DelayedReconnect(val delayMs: Long, val tag: String) : suspend (CoroutineScope) -> Unit {
    private var socket: KassaSocket? = null

    /** What KassaSocket launches after the connection is lost: reopen with the key [tag] after the delay. */
    constructor(delayMs: Long, socket: KassaSocket, tag: String, completion: Continuation<*>?) : this(delayMs, tag) {
        this.socket = socket
    }

    override suspend fun invoke(scope: CoroutineScope) = reconnect(socket!!)

    suspend fun payLater(terminal: Terminal): Any? {
        return terminal.pay(this.delayMs, this.tag)
    }

    suspend fun reconnect(socket: KassaSocket) {
        U2.B_2.i(this.delayMs)
        // Checked after the delay step, so a socket stopped in the meantime is not reopened.
        if (socket.started) {
            socket.open(this.tag)
        }
    }
}
