package app.network

import java.net.Socket

/**
 * Closes the socket of a registrar exchange whose coroutine was cancelled, which releases the
 * thread blocked in the socket's I/O. [client] is the client that opened it.
 */
class SocketCloser(private val client: app.fiscal.FiscalPrinterClient, private val socket: Socket) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        runCatching { socket.close() }
    }
}
