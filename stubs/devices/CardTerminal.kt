// Stand-in for the card terminal behind its Dual Connector service, as app/acquiring/InpasDcClient
// speaks to it: one HTTP POST of XML in windows-1251 (<request><field id="N">…</field>…<timeout>
// <sessionID></request>), one XML answer in windows-1251. It is not a real terminal: no card, no
// bank. It lets the app's own payment code run on this machine.
//
// Only a sale is served: field 25 = 1 with the amount in kopecks in field 0. The amount rule:
// an amount up to declineAbove kopecks (100 000,00 ₽ unless set) is approved, a larger one is
// declined as if the card lacked the funds. The answer carries the fields the client reads:
// 39 status (1 approved, 16 declined), 15 response code, 19 message, 13 auth code, 14 RRN,
// 10 card number, 27 terminal id, 90 the slip. While one sale runs (tapMillis, the guest's card),
// another request gets errorcode 16 (terminal busy); a request it can't serve gets errorcode 3.
package devices

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.Charset
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

class CardTerminal(
    port: Int,
    private val declineAbove: Long = 10_000_000,
    private val terminalId: String = "00000001",
    private val tapMillis: Long = 300,
) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port
    private val busy = AtomicBoolean(false)
    private val operations = AtomicLong()

    fun start(): CardTerminal {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        println("card terminal stand-in: http://127.0.0.1:$port/")
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val fields = runCatching {
            val root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.requestBody).documentElement
            val nodes = root.getElementsByTagName("field")
            (0 until nodes.length).map { nodes.item(it) as Element }
                .associate { it.getAttribute("id").toInt() to it.textContent.trim() }
        }.getOrNull()
        val reply = when {
            exchange.requestMethod != "POST" || fields == null -> error("3", "запрос не разобран")
            !busy.compareAndSet(false, true) -> error("16", "терминал занят другой операцией")
            else -> try {
                sale(fields)
            } finally {
                busy.set(false)
            }
        }
        val bytes = ("<?xml version=\"1.0\" encoding=\"windows-1251\"?><response>$reply</response>").toByteArray(CP1251)
        exchange.responseHeaders.add("Content-Type", "text/xml; charset=windows-1251")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun sale(request: Map<Int, String>): String {
        val amount = request[0]?.toLongOrNull()
        if (request[25] != "1" || amount == null || amount <= 0) return error("3", "поддержана только продажа (операция 1) с суммой")
        Thread.sleep(tapMillis)
        val terminal = request[27] ?: terminalId
        val reply = linkedMapOf(0 to amount.toString(), 4 to (request[4] ?: "643"), 25 to "1", 27 to terminal)
        if (amount > declineAbove) {
            reply += mapOf(39 to "16", 15 to "51", 19 to "НЕДОСТАТОЧНО СРЕДСТВ")
            return fields(reply)
        }
        val number = operations.incrementAndGet()
        val rrn = number.toString().padStart(12, '0')
        val authCode = ((number * 7919 + amount) % 1_000_000).toString().padStart(6, '0')
        val slip = listOf(
            "ТЕРМИНАЛ $terminal",
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")),
            "ОПЛАТА",
            "СУММА: %d.%02d RUB".format(amount / 100, amount % 100),
            "КАРТА: " + CARD.take(6) + "******" + CARD.takeLast(4),
            "КОД АВТОРИЗАЦИИ: $authCode",
            "RRN: $rrn",
            "ОДОБРЕНО",
        ).joinToString("\r\n")
        reply += mapOf(39 to "1", 15 to "00", 19 to "ОДОБРЕНО", 13 to authCode, 14 to rrn, 10 to CARD, 90 to slip)
        return fields(reply)
    }

    private fun fields(values: Map<Int, String>) =
        values.entries.joinToString("") { (id, value) -> "<field id=\"$id\">${escape(value)}</field>" }

    private fun error(code: String, description: String) =
        "<errorcode>$code</errorcode><errordescription>${escape(description)}</errordescription>"

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    companion object {
        private val CP1251 = Charset.forName("windows-1251")
        private const val CARD = "4111111111111111"
    }
}
