// STAND-IN, not part of the app: a small working replacement of the café's back office, the server
// the till talks to, which can't be had here. It serves, on one local port, the REST calls of
// app/kassa/KassaApi.java under api/cashier/kassa/, device pairing at api/public/devices/pair, the
// instance list at /select and the realtime WebSocket ws/kassa/?key=. State lives in memory (Store.kt)
// and starts from Seed.kt. HTTP runs on the JDK's com.sun.net.httpserver, the WebSocket on
// Java-WebSocket; a small front socket hands each connection to one or the other.
//
// Start: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backoffice.BackOfficeKt \
//            -Dexec.args="--port 8080 --pairing-code 123456"
package backoffice

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.nio.channels.ServerSocketChannel
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

private const val KASSA = "/api/cashier/kassa/"

/** One call as a route sees it. */
class Call(val device: Device?, val body: JsonObject, val query: Map<String, String>, val params: List<String>, val key: String?) {
    val me get() = device!!
}

private class Route(val method: String, path: String, val open: Boolean, val handle: (Call) -> JsonElement) {
    val pattern = Regex(path.replace("{id}", "([^/]+)"))
}

class BackOffice(private val port: Int, val pairingCode: String) : AutoCloseable {
    val store = Store(pairingCode).also { seed(it) }
    private val loopback = InetAddress.getLoopbackAddress()
    private val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    private val wsChannel = ServerSocketChannel.open().bind(InetSocketAddress(loopback, 0))
    private val wsPort = wsChannel.socket().localPort
    private val ws = Sockets(wsChannel)
    private val front = ServerSocket(port, 50, loopback)
    private val replies = ConcurrentHashMap<String, Pair<Int, JsonElement>>()
    val baseUrl = "http://${loopback.hostAddress}:${front.localPort}"

    private val routes = listOf(
        Route("POST", "/api/public/devices/pair", true) { store.pair(it.body) },
        Route("GET", "/select", true) { instances() },
        Route("GET", "/api/public/instances", true) { instances() },
        Route("GET", "${KASSA}device-config/", false) { store.deviceConfig() },
        Route("POST", "${KASSA}heartbeat/", false) { store.heartbeat(it.me, it.body) },
        Route("GET", "${KASSA}menu/", false) { store.menu() },
        Route("POST", "${KASSA}menu/sections/", false) { store.createSection(it.body) },
        Route("PUT", "${KASSA}menu-board/", false) { store.updateMenuBoard(it.body) },
        Route("GET", "${KASSA}payment-settings/", false) { store.paymentSettings() },
        Route("GET", "${KASSA}tables/", false) { store.tables() },
        Route("POST", "${KASSA}tables/", false) { store.createTable(it.body) },
        Route("PATCH", "${KASSA}tables/{id}/", false) { store.updateTable(it.params[0], it.body) },
        Route("GET", "${KASSA}tables/{id}/order/", false) { store.tableOrder(it.params[0]) },
        Route("POST", "${KASSA}tables/{id}/order/", false) { store.upsertTableOrder(it.params[0], it.body) },
        Route("GET", "${KASSA}orders/", false) { store.orders(it.query) },
        Route("POST", "${KASSA}orders/{id}/move/", false) { store.moveOrder(it.params[0], it.body) },
        Route("POST", "${KASSA}orders/{id}/cancel/", false) { store.cancelOrder(it.params[0]) },
        Route("POST", "${KASSA}orders/{id}/pay/", false) { store.payOrder(it.me, it.params[0], it.body, it.key) },
        Route("POST", "${KASSA}sync/", false) { store.sync(it.me, it.body) },
        Route("GET", "${KASSA}shift/", false) { store.shift(it.me) },
        Route("POST", "${KASSA}shift/", false) { store.openShift(it.me, it.body) },
        Route("PATCH", "${KASSA}shift/", false) { store.closeShift(it.me, it.body) },
        Route("GET", "${KASSA}kitchen-tickets/", false) { store.tickets(it.me, "kitchen") },
        Route("GET", "${KASSA}precheck-requests/", false) { store.tickets(it.me, "precheck") },
        Route("GET", "${KASSA}receipt-requests/", false) { store.tickets(it.me, "receipt") },
        Route("POST", "${KASSA}kitchen-tickets/claim/", false) { store.claimTickets(it.me, it.body) },
        Route("POST", "${KASSA}kitchen-tickets/ack/", false) { store.ackTickets(it.me, it.body) },
        Route("POST", "${KASSA}kitchen-tickets/release/", false) { store.releaseTickets(it.me, it.body) },
        Route("GET", "${KASSA}fiscal/tasks/", false) { store.fiscalTasks(it.me) },
        Route("POST", "${KASSA}fiscal/tasks/claim/", false) { store.claimFiscalTasks(it.me, it.body) },
        Route("POST", "${KASSA}fiscal/tasks/release/", false) { store.releaseFiscalTasks(it.me, it.body) },
        Route("POST", "${KASSA}fiscal/documents/", false) { store.fiscalDocument(it.me, it.body, it.key) },
        Route("GET", "${KASSA}display/state/", false) { store.display(it.me, it.query["source"]) },
        Route("POST", "${KASSA}display/state/", false) { store.publishDisplay(it.me, it.body) },
        Route("GET", "${KASSA}display/sources/", false) { store.displaySources() },
        Route("GET", "${KASSA}stock/items/", false) { store.stockItems(it.query["q"]) },
        Route("GET", "${KASSA}stock/write-offs/", false) { store.writeOffs() },
        Route("POST", "${KASSA}stock/write-offs/", false) { store.createWriteOff(it.me, it.body) },
        Route("GET", "${KASSA}supplies/", false) { store.supplies(it.query["limit"]?.toIntOrNull()) },
        Route("POST", "${KASSA}supplies/", false) { store.createSupply(it.me, it.body) },
        Route("GET", "${KASSA}expenses/", false) { store.expenses(it.me) },
        Route("POST", "${KASSA}expenses/", false) { store.createExpense(it.me, it.body) },
        Route("GET", "${KASSA}expense-categories/", false) { store.expenseCategories() },
        Route("GET", "${KASSA}store/suppliers/", false) { store.suppliers(it.query["q"], it.query["tag"]) },
        Route("GET", "${KASSA}store/suppliers/{id}/", false) { store.supplierDetail(it.params[0]) },
        Route("GET", "${KASSA}store/orders/", false) {
            store.purchaseOrders(it.query["status"], it.query["supplierId"], it.query["limit"]?.toIntOrNull())
        },
        Route("POST", "${KASSA}store/orders/", false) { store.createPurchaseOrder(it.body) },
        Route("POST", "${KASSA}store/orders/{id}/receive/", false) { store.receivePurchaseOrder(it.me, it.params[0], it.body) },
        Route("POST", "${KASSA}store/orders/{id}/cancel/", false) { store.cancelPurchaseOrder(it.params[0]) },
    )

    /**
     * The servers the login screen offers at /select, as code, name and address: this office first, the current one
     * (the app puts its own built-in address in its place); `--instance` or a test adds others (the app takes only
     * bare https addresses for those).
     */
    val servers = java.util.concurrent.CopyOnWriteArrayList(listOf(Triple("RU", "Россия", baseUrl)))

    private fun instances() = obj(
        "current" to servers.first().first,
        "instances" to servers.map { (code, name, url) -> obj("code" to code, "name" to name, "apiUrl" to url) },
    )

    fun start(): BackOffice {
        store.publish = { type, payload ->
            val frame = obj("type" to type, "establishmentId" to store.establishmentId, "payload" to payload, "now" to now()).toString()
            ws.broadcast(frame, ws.connections.filter { it.getAttachment<Device>() != null })
        }
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        ws.start()
        thread(isDaemon = true, name = "back-office-front") {
            while (!front.isClosed) runCatching { front.accept() }.onSuccess { client -> thread(isDaemon = true) { route(client) } }
        }
        return this
    }

    override fun close() {
        front.close()
        http.stop(0)
        ws.stop(1000)
    }

    /**
     * Reads the head of a connection and joins it to the WebSocket server when it asks for an
     * upgrade, else to the HTTP server, which closes every connection after its answer so that a
     * kept-alive connection is never reused for an upgrade.
     */
    private fun route(client: Socket) = client.use {
        val input = client.getInputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n") && head.length < 65536) {
            val byte = input.read()
            if (byte < 0) return
            head.append(byte.toChar())
        }
        val upgrade = head.lines().any { it.lowercase().startsWith("upgrade:") && it.lowercase().contains("websocket") }
        Socket(loopback, if (upgrade) wsPort else http.address.port).use { backend ->
            backend.getOutputStream().write(head.toString().toByteArray(Charsets.ISO_8859_1))
            val back = thread(isDaemon = true) { pump(backend.getInputStream(), client.getOutputStream(), client) }
            pump(input, backend.getOutputStream(), backend)
            back.join()
        }
    }

    private fun pump(from: InputStream, to: OutputStream, target: Socket) {
        runCatching { from.copyTo(to) }
        runCatching { target.shutdownOutput() }
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val (status, body) = try {
            val route = routes.firstOrNull { it.method == method && it.pattern.matches(path) }
                ?: if (routes.any { it.pattern.matches(path) }) fail(405, "METHOD_NOT_ALLOWED", "Метод $method не принимается: $path")
                else fail(404, "NOT_FOUND", "Нет такого адреса: $path")
            val device = store.device(exchange.requestHeaders.getFirst("X-Device-Key") ?: exchange.requestHeaders.getFirst("X-API-Key"))
            if (device == null && !route.open) fail(401, "UNAUTHORIZED", "Ключ устройства не принят")
            val key = exchange.requestHeaders.getFirst("Idempotency-Key")
            val replayKey = key?.let { "${device?.id}|$method|$path|$it" }
            replayKey?.let { replies[it] } ?: run {
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val json = if (text.isBlank()) JsonObject(emptyMap()) else runCatching { Json.parseToJsonElement(text) as JsonObject }
                    .getOrElse { fail(400, "VALIDATION", "Тело запроса не JSON-объект") }
                val params = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, Charsets.UTF_8) }
                (200 to route.handle(Call(device, json, query(exchange.requestURI.rawQuery), params, key)))
                    .also { reply -> replayKey?.let { replies[it] = reply } }
            }
        } catch (e: ApiError) {
            e.status to obj("error" to e.message, "code" to e.code, "details" to e.details)
        } catch (e: Exception) {
            500 to obj("error" to (e.message ?: e.toString()), "code" to "SERVER_ERROR")
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.responseHeaders.add("Connection", "close")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (name, value) = (it.split('=', limit = 2) + "").take(2).map { part -> URLDecoder.decode(part, Charsets.UTF_8) }
        name to value
    }

    /** The realtime channel: a till joins with its key, gets "hello" and answers its pings with "pong". */
    private inner class Sockets(channel: ServerSocketChannel) : WebSocketServer(channel) {
        private fun frame(type: String) = obj("type" to type, "establishmentId" to store.establishmentId, "now" to now()).toString()

        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            val key = query(handshake.resourceDescriptor.substringAfter('?', ""))["key"]
            val device = store.device(key) ?: return conn.close(1008, "unknown key")
            conn.setAttachment(device)
            conn.send(frame("hello"))
        }

        override fun onMessage(conn: WebSocket, message: String) {
            val type = if (message.trim() == "ping") "ping" else runCatching { (Json.parseToJsonElement(message) as JsonObject).str("type") }.getOrNull()
            if (type == "ping" && conn.getAttachment<Device>() != null) conn.send(frame("pong"))
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}

        override fun onError(conn: WebSocket?, ex: Exception) {}

        override fun onStart() {}
    }
}

fun main(args: Array<String>) {
    val options = args.toList().chunked(2).associate { it[0] to it.getOrElse(1) { "" } }
    val code = options["--pairing-code"] ?: "%06d".format(SecureRandom().nextInt(1_000_000))
    require(code.length == 6 && code.all(Char::isDigit)) { "the pairing code is 6 digits" }
    val office = BackOffice(options["--port"]?.toInt() ?: 8080, code)
    // The office's device config names the fiscal registrar and the card terminal the till uses:
    // --fiscal-provider fiscat, --terminal HOST:PORT (an Inpas terminal, e.g. the stand-in in stubs/devices).
    options["--fiscal-provider"]?.let { office.store.fiscal = obj("provider" to it) }
    // --instance CODE=NAME=https://host: one more server in the /select list.
    options["--instance"]?.split('=', limit = 3)?.let { (code, name, url) -> office.servers += Triple(code, name, url) }
    options["--terminal"]?.let {
        office.store.acquiring = obj("provider" to "inpas", "host" to it.substringBeforeLast(':'), "port" to it.substringAfterLast(':').toInt())
    }
    office.start()
    println("Back office: ${office.baseUrl}")
    println("Pairing code: $code")
    Thread.currentThread().join()
}
