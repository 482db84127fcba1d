// Stand-in for the fiscal registrar (ФР) that app/fiscal/FiscalPrinterClient drives. It is not a
// real device and keeps no fiscal memory: it lets the app's own code run on this machine.
//
// Protocol, as the client speaks it: POST /api/<command> (FiscalCommand.commandName) with one JSON
// object that carries the command's formCode; the answer is one JSON object with "rc" ("SUCCESS" or
// an error code) and, where the client reads it, "data". While one command runs, any other gets
// rc PRINTER_IS_BUSY (the client retries it). A command that prints (shouldPrintSlip true) takes
// printMillis. Unknown paths give HTTP 404.
//
// State, in memory: the shift (open, number, opening time, receipts in it), the fiscal documents it
// formed (fdNumber, fpd, ... found again by externalId; a command repeated with an externalId that
// already formed a document answers that document and forms nothing), and the cash counted in the
// drawer (cash in/out, the cash part of receipts; zeroed when the shift closes).
//
// A receipt (formReceipt) is read for these fields only, amounts in kopecks:
//   "externalId", "operationType": "INCOME" (default) or "REVERT_INCOME" (refund),
//   "products": a non-empty array, "payments": [{"method": "cash" | any other, "amount": n}, ...].
// The receipt's sum is the sum of the payments; the "cash" ones move the drawer's cash.
// Other error codes: INVALID_REQUEST, SHIFT_IS_OPENED, SHIFT_IS_CLOSED, SHIFT_TOO_LONG (over 24 h),
// BALANCE_IS_NEGATIVE (removeCash above the cash), CASH_NOT_ENOUGH (a refund's cash above the cash),
// FD_NOT_FOUND (getFDByExternalID). The commands named in `unanswered` get no answer: the connection drops.
package devices

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class FiscalRegistrar(port: Int, private val printMillis: Long = 200) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port
    private val busy = AtomicBoolean(false)

    /** Commands that never reach the registrar, as with a cable pulled mid-exchange: the connection drops unanswered. */
    @Volatile var unanswered: Set<String> = emptySet()

    private var shiftOpen = false
    private var shiftNumber = 0L
    private var shiftOpenedAt = 0L
    private var receiptNumber = 0L
    private var fdNumber = 0L
    private var cash = 0L
    private val documents = HashMap<String, JsonObject>()
    private val operations = ArrayList<JsonObject>()
    private val receiptsInfo = LinkedHashMap<String, LongArray>()

    fun start(): FiscalRegistrar {
        server.createContext("/api/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        println("fiscal registrar stand-in: http://127.0.0.1:$port/api/<command>")
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val command = exchange.requestURI.path.removePrefix("/api/")
        val formCode = formCodes[command]
        if (command in unanswered) return
        if (exchange.requestMethod != "POST" || formCode == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val request = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as? JsonObject
        }.getOrNull()
        val reply = when {
            request == null || text(request, "formCode") != formCode -> rc("INVALID_REQUEST", "ожидался JSON с formCode $formCode")
            !busy.compareAndSet(false, true) -> rc("PRINTER_IS_BUSY", "ФР выполняет другую команду")
            else -> try {
                if ((request["shouldPrintSlip"] as? JsonPrimitive)?.booleanOrNull == true) Thread.sleep(printMillis)
                synchronized(this) { run(command, request, System.currentTimeMillis() / 1000) }
            } finally {
                busy.set(false)
            }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun run(command: String, request: JsonObject, now: Long): JsonObject {
        val externalId = text(request, "externalId")
        if (command in forming && externalId != null) documents[externalId]?.let { return success(it) }
        return when (command) {
            "deviceStatus" -> success(status(now))
            "openShift" -> if (shiftOpen) rc("SHIFT_IS_OPENED", "смена уже открыта") else {
                shiftOpen = true
                shiftNumber++
                shiftOpenedAt = now
                receiptNumber = 0
                operations.clear()
                receiptsInfo.clear()
                success(form("OPEN_SHIFT", externalId, now))
            }
            "closeShift" -> if (!shiftOpen) closed() else {
                val report = report()
                shiftOpen = false
                cash = 0
                success(JsonObject(form("CLOSE_SHIFT", externalId, now) + ("report" to report)))
            }
            "formReceipt" -> receipt(request, externalId, now)
            "getFDByExternalID" -> documents[externalId]?.let { success(it) } ?: rc("FD_NOT_FOUND", "документ не найден")
            "getXReport" -> success(report())
            "addCash" -> moveCash(long(request, "addAmount"), 1, "MANUAL_ADD", now)
            "removeCash" -> moveCash(long(request, "removeAmount"), -1, "MANUAL_SUB", now)
            "getShiftCashReport" -> success(buildJsonObject {
                put("totalCash", cash)
                put("operations", JsonArray(operations))
            })
            "writeCustomLog" -> {
                println("fiscal registrar log: ${text(request, "message")}")
                rc("SUCCESS", null)
            }
            else -> rc("SUCCESS", null) // openDrawer: the pulse goes to a drawer that isn't here
        }
    }

    private fun status(now: Long) = buildJsonObject {
        put("serialNumber", SERIAL)
        put("model", "stand-in")
        put("registered", true)
        put("blocked", false)
        put("shiftStatus", shiftOpen)
        put("shiftNumber", shiftNumber)
        put("fdNumber", fdNumber)
        put("fnNumber", FN_NUMBER)
        put("queueCount", 0)
        put("onlineStatus", true)
        put("exchangeBalance", cash)
        put("shiftOpeningTime", if (shiftOpen) shiftOpenedAt else 0)
        put("shiftExpirationTime", if (shiftOpen) shiftOpenedAt + DAY else 0)
        put("isCoverOpenned", false)
        put("isPaperPresent", true)
        put("timestamp", now)
    }

    private fun receipt(request: JsonObject, externalId: String?, now: Long): JsonObject {
        if (!shiftOpen) return closed()
        if (now > shiftOpenedAt + DAY) return rc("SHIFT_TOO_LONG", "смена открыта больше 24 часов")
        val type = text(request, "operationType") ?: "INCOME"
        val payments = (request["payments"] as? JsonArray).orEmpty().map { it as? JsonObject }
        val amounts = payments.map { it?.let { payment -> long(payment, "amount") } ?: -1 }
        val total = amounts.sum()
        val cashPart = payments.indices.filter { payments[it]?.let { p -> text(p, "method") }.equals("cash", true) }
            .sumOf { amounts[it] }
        if (externalId == null || type !in receiptTypes || (request["products"] as? JsonArray).isNullOrEmpty() ||
            amounts.any { it < 0 } || total <= 0
        ) {
            return rc("INVALID_REQUEST", "чек без externalId, товаров или оплат")
        }
        val sign = if (type == "INCOME") 1 else -1
        if (cash + sign * cashPart < 0) return rc("CASH_NOT_ENOUGH", "наличных в ФР меньше суммы возврата")
        cash += sign * cashPart
        if (cashPart > 0) operations.add(operation(type, cashPart, now))
        receiptsInfo.getOrPut(type) { LongArray(2) }.let { it[0]++; it[1] += total }
        receiptNumber++
        return success(form("RECEIPT", externalId, now))
    }

    private fun moveCash(amount: Long?, sign: Int, kind: String, now: Long): JsonObject = when {
        amount == null || amount <= 0 -> rc("INVALID_REQUEST", "нет суммы")
        !shiftOpen -> closed()
        cash + sign * amount < 0 -> rc("BALANCE_IS_NEGATIVE", "в ФР меньше наличных, чем сумма изъятия")
        else -> {
            cash += sign * amount
            operations.add(operation(kind, amount, now))
            rc("SUCCESS", null)
        }
    }

    /** Forms the next fiscal document; it can be found again by its externalId. */
    private fun form(formCode: String, externalId: String?, now: Long): JsonObject {
        fdNumber++
        val digest = MessageDigest.getInstance("SHA-256").digest("$SERIAL/$fdNumber/$now/$externalId".toByteArray())
        val fpd = digest.take(8).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }.and(Long.MAX_VALUE) % 10_000_000_000L
        val document = buildJsonObject {
            put("formCode", formCode)
            put("fdNumber", fdNumber)
            put("fpd", fpd.toString().padStart(10, '0'))
            put("shiftNumber", shiftNumber)
            if (formCode == "RECEIPT") put("receiptNumber", receiptNumber)
            put("onlineStatus", true)
            put("timestamp", now)
            externalId?.let { put("externalId", it) }
        }
        externalId?.let { documents[it] = document }
        return document
    }

    private fun report() = buildJsonObject {
        put("shiftNumber", shiftNumber)
        put("totalReceiptCount", receiptsInfo.values.sumOf { it[0] })
        putJsonArray("receiptsInfo") {
            for ((type, counts) in receiptsInfo) {
                add(buildJsonObject { put("type", type); put("count", counts[0]); put("amount", counts[1]) })
            }
        }
    }

    private fun operation(kind: String, amount: Long, now: Long) = buildJsonObject {
        put("operation", kind)
        put("amount", amount)
        put("timestamp", now)
    }

    private fun closed() = rc("SHIFT_IS_CLOSED", "смена закрыта")

    private fun success(data: JsonObject) = JsonObject(mapOf("rc" to JsonPrimitive("SUCCESS"), "data" to data))

    private fun rc(code: String, message: String?) = buildJsonObject {
        put("rc", code)
        message?.let { put("message", it) }
    }

    private fun text(node: JsonObject, name: String) = (node[name] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun long(node: JsonObject, name: String) = (node[name] as? JsonPrimitive)?.content?.toLongOrNull()

    companion object {
        private const val SERIAL = "00000000000001"
        private const val FN_NUMBER = "9999000000000001"
        private const val DAY = 24 * 3600L
        private val receiptTypes = setOf("INCOME", "REVERT_INCOME")
        private val forming = setOf("openShift", "closeShift", "formReceipt")

        /** Path command -> the formCode its request carries (app/fiscal/FiscalCommand). */
        private val formCodes = mapOf(
            "deviceStatus" to "DEVICE_STATUS",
            "openShift" to "OPEN_SHIFT",
            "closeShift" to "CLOSE_SHIFT",
            "formReceipt" to "RECEIPT",
            "getFDByExternalID" to "PRINT_FD_BY_EXTERNAL_ID",
            "getXReport" to "GET_X_REPORT",
            "addCash" to "ADD_CASH",
            "removeCash" to "REMOVE_CASH",
            "getShiftCashReport" to "GET_SHIFT_CASH_REPORT",
            "openDrawer" to "OPEN_DRAWER",
            "writeCustomLog" to "WRITE_CUSTOM_LOG",
        )
    }
}
