package http

import app.fiscal.FiscalResponseEofException
import java.io.EOFException
import java.net.Socket
import java.net.SocketTimeoutException

/**
 * Reads an HTTP response from the registrar's socket: CRLF-terminated lines and raw bytes, from one
 * buffer; every read must end before [deadlineNanos] (System.nanoTime), else SocketTimeoutException.
 */
class LineReader(private val socket: Socket, private val deadlineNanos: Long) {
    private val input = socket.getInputStream()

    @JvmField var buffer = ByteArray(8192)
    @JvmField var pos = 0
    @JvmField var limit = 0

    /** Reads more bytes into the buffer; false at the end of the stream. */
    fun fill(): Boolean {
        val left = (deadlineNanos - System.nanoTime()) / 1_000_000
        if (left <= 0) throw SocketTimeoutException("ФР не ответил вовремя")
        socket.soTimeout = left.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        if (pos == limit) {
            pos = 0
            limit = 0
        } else if (limit == buffer.size) {
            buffer = buffer.copyOf(buffer.size * 2)
        }
        val n = input.read(buffer, limit, buffer.size - limit)
        if (n < 0) return false
        limit += n
        return true
    }

    /** The next line without its CRLF; null at the end of the stream, [FiscalResponseEofException] mid-line. */
    fun readLine(): String? {
        val line = StringBuilder()
        while (true) {
            if (pos == limit && !fill()) {
                if (line.isEmpty()) return null
                throw FiscalResponseEofException(line.toString())
            }
            val b = buffer[pos++].toInt().toChar()
            if (b == '\n') return line.removeSuffix("\r").toString()
            line.append(b)
        }
    }

    /** Exactly [count] bytes. */
    fun readBytes(count: Int): ByteArray {
        val out = ByteArray(count)
        var filled = 0
        while (filled < count) {
            if (pos == limit && !fill()) throw EOFException("ФР оборвал ответ посреди тела")
            val n = minOf(count - filled, limit - pos)
            System.arraycopy(buffer, pos, out, filled, n)
            pos += n
            filled += n
        }
        return out
    }
}

/** One HTTP response: its status and body (net.Exchange, the name SocketExchangeTask reads it by). */
typealias TextBuffer = net.Exchange
