package app.format

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.toSize
import app.builtins.BuiltinSerializers
import app.builtins.PrimitiveDescriptor
import app.concurrent.Listener
import app.concurrent.PendingFuture
import app.concurrent.Waiter
import app.descriptors.ClassKind
import app.descriptors.DescriptorBuilder
import app.descriptors.GeneratedDescriptor
import app.descriptors.ScalarKind
import app.fiscal.FiscalResponseEofException
import app.fiscal.ScheduledTaskRunner
import app.fiscal.WrappedIOException
import app.json.input.JsonInputDecoder
import app.json.output.JsonOutputEncoder
import app.node.NodeTraversal
import app.prefs.MutablePreferences
import app.print.SocketCloser
import app.relocation.DefaultScrollIntoViewParent
import app.relocation.ScrollIntoViewKeys
import app.relocation.ScrollIntoViewParent
import app.store.DataInitializer
import app.store.Migration
import app.store.PreferenceStore
import app.tasks.TaskRunnable
import app.theme.AppTheme
import app.theme.AppTypography
import app.theme.Corners
import app.theme.Dimens
import app.theme.Spacing
import app.ui.LineReader
import app.ui.TextBuffer
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ProtocolException
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Raw-socket HTTP exchange with the fiscal register, shared Compose buttons and lists,
 * serial descriptor builders and atomic operations on pending futures.
 */
abstract class HttpSupport {
    abstract fun setNext(waiter: Waiter, next: Waiter?)

    abstract fun setThread(waiter: Waiter, thread: Thread?)

    /**
     * This is an atomic compare-and-set: listeners are replaced with update only if they currently
     * equal expect, and the result tells whether the swap happened.
     */
    abstract fun compareAndSetListeners(future: PendingFuture<*>, expect: Listener?, update: Listener?): Boolean

    abstract fun compareAndSetValue(future: PendingFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: PendingFuture<*>, expect: Waiter?, update: Waiter?): Boolean

    companion object {
        /** Maps the content behind [uri] read-only; null when it cannot be opened or read. */
        @JvmStatic
        fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                // openFileDescriptor may return null, which yields null. Only IOException is
                // turned into null, and other exceptions propagate.
                resolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        // The whole content is mapped from offset 0. The mapping stays usable
                        // after the channel and descriptor are closed by use, as FileChannel.map
                        // specifies.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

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
                        TaskRunnable(13, watchdog),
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

        /** Scrolls [state] by [value] pixels and returns the distance actually consumed. */
        @JvmStatic
        suspend fun scrollByAmount(state: ScrollableState, value: Float): Float {
            var consumed = 0f
            // The consumed distance is captured inside the scope because scroll itself returns
            // nothing.
            state.scroll(MutatePriority.Default) { consumed = scrollBy(value) }
            return consumed
        }

        /** Asks the nearest scrolling ancestor of [node] to bring [rect] (or the whole node) into view. */
        @JvmStatic
        suspend fun bringIntoView(node: DelegatableNode, rect: Rect?) {
            // A detached node is ignored. Without a scrolling ancestor, a default parent built on
            // the node itself is used.
            if (node.node.isAttached) {
                val coordinates = NodeTraversal.requireCoordinates(node)
                val parent = if (!node.node.isAttached) {
                    null
                } else {
                    NodeTraversal.findAncestor(node, ScrollIntoViewKeys.parent) as ScrollIntoViewParent?
                        ?: DefaultScrollIntoViewParent(node)
                }
                // A null rect means the node's full bounds, starting at its own origin.
                parent?.bringChildIntoView(coordinates) { rect ?: coordinates.size.toSize().toRect() }
            }
        }

        @JvmStatic
        fun shrinkCornerRadius(inset: Float, radius: CornerRadius): CornerRadius =
            CornerRadius(Math.max(0.0f, radius.x - inset), Math.max(0.0f, radius.y - inset))

        @JvmStatic
        fun immutableCopy(list: ArrayList<*>): List<*> = when (list.size) {
            0 -> emptyList<Any?>()
            1 -> Collections.singletonList(list.first())
            else -> Collections.unmodifiableList(ArrayList(list))
        }

        @JvmStatic
        fun immutableCopy(map: Map<*, *>): Map<*, *> = when (map.size) {
            0 -> emptyMap<Any?, Any?>()
            1 -> {
                val entry = map.entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        @Composable
        @JvmStatic
        fun FilledActionButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            icon: ImageVector?,
            wrapContent: Boolean,
            height: Dp,
            containerColor: Color,
            contentColor: Color,
            textStyle: TextStyle,
        ) {
            val base = Modifier
            Button(
                onClick = onClick,
                modifier = modifier
                    .then(
                        if (wrapContent) {
                            // With minWidth relaxed to 0, the button can shrink to its content
                            // even when the parent imposes a minimum width.
                            base.layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints.copy(minWidth = 0))
                                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                            }
                        } else {
                            base
                        },
                    )
                    .heightIn(min = height)
                    .alpha(if (enabled) 1.0f else 0.4f),
                enabled = enabled,
                shape = RoundedCornerShape(Corners.button),
                colors = ButtonDefaults.buttonColors(containerColor, contentColor, containerColor, contentColor),
                elevation = null,
                contentPadding = PaddingValues(horizontal = Spacing.large + Spacing.extraSmall),
            ) {
                if (icon != null) Icon(icon, contentDescription = null)
                Text(text, style = textStyle)
            }
        }

        @Composable
        @JvmStatic
        fun OutlinedActionButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color = AppTheme.colors().accent,
            enabled: Boolean = true,
            icon: ImageVector? = null,
        ) {
            val medium = Spacing.medium
            val small = Spacing.small
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.heightIn(min = Dimens.buttonHeight).alpha(if (enabled) 1.0f else 0.4f),
                enabled = enabled,
                shape = RoundedCornerShape(Corners.button),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = color, disabledContentColor = color),
                contentPadding = PaddingValues(medium, small, medium, small),
            ) {
                if (icon != null) Icon(icon, contentDescription = null)
                Text(text)
            }
        }

        @Composable
        @JvmStatic
        fun VerticalItemList(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit,
        ) {
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = false,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun LazyItemsLayout(
            itemProvider: () -> LazyLayoutItemProvider,
            modifier: Modifier,
            prefetchState: LazyLayoutPrefetchState?,
            measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
        ) {
            LazyLayout(itemProvider, modifier, prefetchState, measurePolicy)
        }

        @Composable
        @JvmStatic
        fun HorizontalItemList(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues,
            horizontalArrangement: Arrangement.Horizontal,
            verticalAlignment: Alignment.Vertical,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit,
        ) {
            LazyRow(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = false,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }

        @Composable
        @JvmStatic
        fun PrimaryButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            icon: ImageVector? = null,
            wrapContent: Boolean = false,
            height: Dp = Dimens.buttonHeight,
        ) {
            FilledActionButton(
                text, onClick, modifier, enabled, icon, wrapContent, height,
                AppTheme.colors().primary, AppTheme.colors().onPrimary, AppTypography.button,
            )
        }

        @Composable
        @JvmStatic
        fun SecondaryButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            icon: ImageVector? = null,
            wrapContent: Boolean = false,
            height: Dp = Dimens.compactButtonHeight,
        ) {
            FilledActionButton(
                text, onClick, modifier, enabled, icon, wrapContent, height,
                AppTheme.colors().secondary, AppTheme.colors().onSecondary, AppTypography.buttonSmall,
            )
        }

        /** Primitive descriptor whose name must not clash with a built-in serializer. */
        @JvmStatic
        fun primitiveDescriptor(serialName: String): PrimitiveDescriptor {
            val kind = ScalarKind
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // The name must differ from every built-in serializer's name, compared
            // case-sensitively. Each call scans all built-ins.
            for (serializer in BuiltinSerializers.all.values) {
                if (serialName == serializer.descriptor.serialName) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name "
                            + serialName + " there already exists " + serializer::class.simpleName
                            + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent(),
                    )
                }
            }
            return PrimitiveDescriptor(serialName, kind)
        }

        @Composable
        @JvmStatic
        fun TonalButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color,
            enabled: Boolean = true,
            height: Dp = Dimens.buttonHeight,
        ) {
            FilledActionButton(
                text, onClick, modifier, enabled, null, false, height,
                color.copy(alpha = 0.12f), color, AppTypography.button,
            )
        }

        @Composable
        @JvmStatic
        fun TintedIconButton(
            icon: ImageVector,
            contentDescription: String?,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color = AppTheme.colors().accent,
            enabled: Boolean = true,
        ) {
            IconButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = color,
                    disabledContentColor = color.copy(alpha = 0.4f),
                ),
            ) {
                Icon(icon, contentDescription = contentDescription)
            }
        }

        /** Binary search for the interval that contains [index]. */
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: MutableVector<*>): Int {
            // The intervals must be sorted by ascending startIndex. The result is the interval
            // whose start is at most index and whose successor starts after it. For starts [0, 5,
            // 9], index 7 gives 1 and index 9 gives 2. An empty vector gives 0.
            var right = intervals.size - 1
            var left = 0
            while (left < right) {
                val middle = (right - left) / 2 + left
                val content = intervals.content
                val start = (content[middle] as IntervalList.Interval<*>).startIndex
                if (start == index) {
                    return middle
                }
                if (start >= index) {
                    right = middle - 1
                    continue
                }
                left = middle + 1
                // After moving left past middle, an index still below the next start belongs to
                // middle.
                if (index < (content[left] as IntervalList.Interval<*>).startIndex) {
                    return middle
                }
            }
            return left
        }

        /** Applies the [migrations] through [initializer], then runs every collected clean-up. */
        @JvmStatic
        suspend fun runMigrations(migrations: List<Migration<Any?>>, initializer: DataInitializer<Any?>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // Each migration sees the output of the previous one, so list order matters. A
            // clean-up is queued only for a migration that actually ran.
            initializer.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Clean-ups run only after updateData returned. If it throws, none run.
            var failure: Throwable? = null
            // Every clean-up runs even if an earlier one fails. The first failure is thrown and
            // later ones are attached as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            if ((encoder as? JsonOutputEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class,
                )
            }
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonInputDecoder {
            return decoder as? JsonInputDecoder
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class,
                )
        }

        @JvmStatic
        fun outline(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier {
            val brush = SolidColor(color)
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builder: DescriptorBuilder.() -> Unit,
        ): GeneratedDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            // The builder must run before elementNames.size is read, because that count becomes
            // the element count.
            descriptorBuilder.builder()
            return GeneratedDescriptor(serialName, ClassKind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: DescriptorKind,
            typeParameters: Array<SerialDescriptor>,
            builder: DescriptorBuilder.() -> Unit,
        ): GeneratedDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Class kinds are refused and must go through buildClassDescriptor.
            if (kind == ClassKind) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            descriptorBuilder.builder()
            return GeneratedDescriptor(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: DescriptorKind,
            typeParameters: Array<SerialDescriptor>,
        ): GeneratedDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == ClassKind) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            // No builder runs, so the descriptor always has 0 elements.
            return GeneratedDescriptor(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun checkRange(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, 5, 3) throws IndexOutOfBoundsException.
            // Equal indices pass as an empty range, for example (2, 2, 2).
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        @JvmStatic
        fun checkSubRange(fromIndex: Int, toIndex: Int, size: Int) {
            // This follows the same order as checkRange: out-of-bounds indices are reported before
            // a reversed range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        suspend fun edit(store: PreferenceStore, transform: suspend (MutablePreferences) -> Unit): Any? =
            store.updateData { preferences -> preferences.toMutable().apply { transform(this) } }

        @JvmStatic
        fun isFragmentLoggable(level: Int): Boolean {
            return Log.isLoggable("FragmentManager", level)
        }

        /** True when all four corners share one circular radius. */
        @JvmStatic
        fun hasUniformCorners(rect: RoundRect): Boolean {
            val topLeft = rect.topLeftCornerRadius
            val bottomLeft = rect.bottomLeftCornerRadius
            val bottomRight = rect.bottomRightCornerRadius
            val topRight = rect.topRightCornerRadius
            // Corners must be circular, with x equal to y, and all must match top-left exactly as
            // floats. Any elliptical corner gives false.
            return topLeft.x == topLeft.y && topLeft.x == topRight.x && topLeft.x == topRight.y &&
                topLeft.x == bottomRight.x && topLeft.x == bottomRight.y &&
                topLeft.x == bottomLeft.x && topLeft.x == bottomLeft.y
        }
    }
}

/**
 * This is applied to the Content-Length value, the chunked total, the read-until-close body and
 * the inflated size.
 */
private const val MAX = 1_048_576 // 1 MiB cap on a response body
