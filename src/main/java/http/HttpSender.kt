package http

import app.fiscal.FiscalResponseEofException
import app.fiscal.ScheduledTaskRunner
import app.fiscal.WrappedIOException
import app.print.SocketCloser
import java.util.concurrent.ScheduledFuture
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ProtocolException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

/**
 * The fiscal registrar's HTTP exchange over a raw socket (R8 had merged it into
 * app.format.HttpSupport's companion; SocketExchangeTask calls it by this name).
 */
object HttpSender {
    /** The watchdog's pending close of the socket (ScheduledTaskRunner.scheduledFuture). */
    private var ScheduledTaskRunner.future: ScheduledFuture<*>?
        get() = scheduledFuture
        set(value) { scheduledFuture = value }

    /**
     * POSTs a JSON [payload] over [socket] to [host]:[port]. Throws [WrappedIOException]
     * whose flag tells whether the connection had been set up before the failure.
     */
    @JvmStatic
    @Throws(WrappedIOException::class)
    fun postRequest(
        socket: Socket,
        host: String,
        port: Int,
        hostHeader: String,
        path: String,
        payload: ByteArray,
        timeoutMillis: Long,
    ): TextBuffer {
        val watchdog = ScheduledTaskRunner(SocketCloser(socket, 1))
        try {
            var connected = false
            try {
                // Disabling Nagle's algorithm lets the head and payload go out without waiting
                // to coalesce.
                socket.tcpNoDelay = true
                // The connect timeout is a fixed 4000 ms, separate from timeoutMillis.
                socket.connect(
                    InetSocketAddress(host, port),
                    4000L.toInt(),
                )
                // Content-Length is payload.size in bytes, so the payload written below must
                // be exactly these bytes. "Connection: close" makes the server end the stream
                // after one response.
                val head = buildString(256) {
                    append("POST ").append(path).append(" HTTP/1.1\r\n")
                    append("Host: ").append(hostHeader).append("\r\n")
                    append("Content-Type: application/json; charset=utf-8\r\n")
                    append("Content-Length: ").append(payload.size).append("\r\n")
                    append("Accept: application/json\r\n")
                    append("Accept-Encoding: identity\r\n")
                    append("Connection: close\r\n\r\n")
                }.toByteArray(Charsets.UTF_8)
                // closes the socket if the request is not written within 10 s
                watchdog.future = ScheduledTaskRunner.executor.schedule(
                    Runnable { watchdog.running = true; watchdog.callback.invoke() },
                    10000L,
                    TimeUnit.MILLISECONDS,
                )
                // This is set only after the connect succeeded and the watchdog was armed, so
                // a WrappedIOException carrying true means the failure came during the write
                // or the response read.
                connected = true
                val outputStream = socket.getOutputStream()
                outputStream.write(head)
                outputStream.write(payload)
                outputStream.flush()
                // Cancelling right after the flush limits the watchdog to the write. From here
                // on, the LineReader deadline alone bounds the read.
                watchdog.future?.cancel(false)
                // The deadline starts when reading begins, not when the call started. For
                // example, timeoutMillis 5000 gives System.nanoTime() + 5_000_000_000.
                return readResponse(
                    LineReader(socket, System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis)),
                )
            } catch (e: IOException) {
                // When watchdog.running is set, the IOException most likely came from the
                // watchdog closing the socket under a blocked write, so it is reported as a
                // SocketTimeoutException rather than the raw error. The connected flag tells
                // the caller whether the request may already have reached the register.
                throw WrappedIOException(
                    if (watchdog.running) SocketTimeoutException("\u0424\u0420 \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u043b \u0437\u0430\u043f\u0440\u043e\u0441 \u0432\u043e\u0432\u0440\u0435\u043c\u044f") else e,
                    connected,
                )
            }
        } finally {
            // Cancelling again covers every exit path, including a failed write, so a leftover
            // task never closes the socket later. cancel(false) does nothing if the task was
            // already cancelled or has run.
            watchdog.future?.cancel(false)
        }
    }

    /** Reads one HTTP response: status line, headers and a plain, chunked or gzip body. */
    @JvmStatic
    fun readResponse(reader: LineReader): TextBuffer {
        // This loop repeats only for 1xx responses. Every other path either returns or throws.
        while (true) {
            val statusLine = try {
                reader.readLine()
            } catch (e: FiscalResponseEofException) {
                val line = e.line
                // An EOF in the middle of a line is a protocol error only when the partial
                // text cannot be the start of "HTTP/". For example, "HT" or "" rethrows the
                // EOF, while "<html" becomes a ProtocolException.
                if (!"HTTP/".startsWith(line.take(5)) && !line.startsWith("HTTP/")) {
                    throw ProtocolException("\u043e\u0442\u0432\u0435\u0442 \u043d\u0435 \u043f\u043e\u0445\u043e\u0436 \u043d\u0430 HTTP")
                }
                throw e
            } ?: throw EOFException("\u0424\u0420 \u0437\u0430\u043a\u0440\u044b\u043b \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435, \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u0432")
            // The status is the three characters after the first space, and all must be
            // digits. "HTTP/1.1 200 OK" gives 200, while "HTTP/1.1 20" or a line without
            // "HTTP/" is rejected.
            val status = if (statusLine.startsWith("HTTP/")) {
                statusLine.substringAfter(' ', "").trim().take(3)
                    .takeIf { code -> code.length == 3 && code.all { it.isDigit() } }
                    ?.toInt()
            } else {
                null
            } ?: throw ProtocolException("\u043e\u0442\u0432\u0435\u0442 \u043d\u0435 \u043f\u043e\u0445\u043e\u0436 \u043d\u0430 HTTP")
            // Names are lowercased with Locale.ROOT, so lookups ignore case and the device
            // locale. A repeated name keeps its last value.
            val headers = hashMapOf<String, String>()
            while (true) {
                val line = reader.readLine() ?: throw EOFException("\u0424\u0420 \u043e\u0431\u043e\u0440\u0432\u0430\u043b \u043e\u0442\u0432\u0435\u0442 \u043d\u0430 \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043a\u0430\u0445")
                if (line.isEmpty()) break
                // The check runs before insertion and counts distinct names, so at most 200
                // entries are stored.
                if (headers.size >= 200) throw ProtocolException("\u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u043d\u043e\u0433\u043e \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043a\u043e\u0432")
                val colon = line.indexOf(':')
                // A line with no colon, or with a colon at position 0, is skipped.
                if (colon > 0) headers[line.substring(0, colon).trim().lowercase(Locale.ROOT)] = line.substring(colon + 1).trim()
            }
            // 1xx is informational; the final response follows with its own status line
            if (status in 100..199) continue
            // 204 and 304 responses carry no body whatever their headers say.
            val body = if (status == 204 || status == 304) ByteArray(0)
            else if (headers["transfer-encoding"]?.contains("chunked", ignoreCase = true) == true) {
                val out = ByteArrayOutputStream()
                while (true) {
                    val sizeLine = reader.readLine() ?: throw EOFException("\u0424\u0420 \u043e\u0431\u043e\u0440\u0432\u0430\u043b \u043e\u0442\u0432\u0435\u0442 \u043f\u043e\u0441\u0440\u0435\u0434\u0438 \u0442\u0435\u043b\u0430")
                    // A chunk size is hexadecimal, and any extension after ';' is ignored. For
                    // example, "1a;x=y" means 26 bytes.
                    val size = sizeLine.substringBefore(';').trim().toLongOrNull(16) ?: throw ProtocolException("\u043d\u0435\u043f\u043e\u043d\u044f\u0442\u043d\u044b\u0439 \u0440\u0430\u0437\u043c\u0435\u0440 \u043a\u0443\u0441\u043a\u0430 \u043e\u0442\u0432\u0435\u0442\u0430")
                    // The running total is checked before the chunk is read, so an oversized
                    // chunk is never allocated. A negative size such as "-1" is rejected as
                    // well.
                    if (size < 0 || out.size() + size > MAX) throw ProtocolException("\u043e\u0442\u0432\u0435\u0442 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0434\u043b\u044f \u0424\u0420")
                    // the last chunk is followed by trailer lines up to an empty line
                    if (size == 0L) { while (true) { val trailer = reader.readLine() ?: break; if (trailer.isEmpty()) break }; break }
                    // toInt cannot overflow here because size was just bounded by MAX.
                    out.write(reader.readBytes(size.toInt()))
                    val chunkEnd = reader.readLine() ?: throw EOFException("\u0424\u0420 \u043e\u0431\u043e\u0440\u0432\u0430\u043b \u043e\u0442\u0432\u0435\u0442 \u043f\u043e\u0441\u0440\u0435\u0434\u0438 \u0442\u0435\u043b\u0430")
                    // Each chunk's data must be followed directly by an empty line. Anything
                    // else is a protocol error.
                    if (chunkEnd.isNotEmpty()) throw ProtocolException("\u043a\u0443\u0441\u043e\u043a \u043e\u0442\u0432\u0435\u0442\u0430 \u043d\u0435 \u0437\u0430\u043a\u0440\u044b\u0442")
                }
                out.toByteArray()
            } else if (!headers.containsKey("content-length")) {
                // without Content-Length and chunking the body runs until the socket closes
                val out = ByteArrayOutputStream()
                // This runs until the peer closes. It relies on the "Connection: close" header
                // the request sends. Already buffered bytes are taken first, then fill() is
                // tried again.
                while (reader.pos != reader.limit || reader.fill()) {
                    val n = reader.limit - reader.pos
                    if (out.size() + n > MAX) throw ProtocolException("\u043e\u0442\u0432\u0435\u0442 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0434\u043b\u044f \u0424\u0420")
                    // Moving pos to limit marks the copied bytes as consumed, so they are not
                    // appended twice.
                    out.write(reader.buffer, reader.pos, n); reader.pos = reader.limit
                }
                out.toByteArray()
            } else {
                val len = headers["content-length"]!!.trim().toLongOrNull() ?: throw ProtocolException("\u043d\u0435\u043f\u043e\u043d\u044f\u0442\u043d\u0430\u044f \u0434\u043b\u0438\u043d\u0430 \u043e\u0442\u0432\u0435\u0442\u0430")
                // Once len is within MAX, the toInt below is exact. A non-numeric length is
                // rejected before this check.
                if (len < 0 || len > MAX) throw ProtocolException("\u043e\u0442\u0432\u0435\u0442 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0434\u043b\u044f \u0424\u0420")
                reader.readBytes(len.toInt())
            }
            // Decompression runs after dechunking. The match is exact after trimming, so only
            // "gzip" is inflated and any other encoding is returned as received.
            val decoded = if (headers["content-encoding"]?.trim() == "gzip") {
                try {
                    val out = ByteArrayOutputStream()
                    GZIPInputStream(body.inputStream()).use { gz ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = gz.read(buf); if (n < 0) break
                            // The inflated size is capped separately, because a small
                            // compressed body can expand far past MAX.
                            if (out.size() + n > MAX) throw ProtocolException("\u043e\u0442\u0432\u0435\u0442 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0434\u043b\u044f \u0424\u0420")
                            out.write(buf, 0, n)
                        }
                    }
                    out.toByteArray()
                } catch (e: ProtocolException) {
                    throw e
                } catch (e: IOException) {
                    throw ProtocolException("\u0441\u0436\u0430\u0442\u044b\u0439 \u043e\u0442\u0432\u0435\u0442 \u043d\u0435 \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u043d: " + e.message)
                }
            } else body
            // Non-2xx statuses are returned to the caller, not thrown.
            return TextBuffer(status, decoded)
        }
    }
}

/**
 * This is applied to the Content-Length value, the chunked total, the read-until-close body and
 * the inflated size.
 */
private const val MAX = 1_048_576 // 1 MiB cap on a response body
