/*
 * Implements the Terminal card payment through a local HTTP service that answers in XML or JSON.
 * pay builds the request fields and an 18-digit session number, then calls sendRequest.
 * sendRequest encodes a windows-1251 XML body, posts it with OkHttp inside a cancellable
 * coroutine, and maps transport failures and HTTP codes to TerminalException. parseResponse picks
 * a charset, then routes the body to the XML or JSON parser; both return a Reply of field id to
 * value plus the service error code and description. pay then turns the service error code or the
 * status in field 39 into an exception or a TerminalResult.
 */
package app.acquiring

import app.logging.AppLogger
import app.logging.LogCategory
import app.acquiring.named.TerminalResult

import java.io.IOException
import java.io.InterruptedIOException
import java.io.StringReader
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.xml.parsers.DocumentBuilderFactory

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * Клиент службы Inpas Dual Connector (Inpas DC): запросы по HTTP в XML,
 * ответы в XML или JSON.
 */
class InpasDcClient(
    host: String,
    private val terminalId: String?,
    port: Int,
    timeoutSec: Int,
) : Terminal {

    /**
     * The timeout is clamped to 15..600 seconds, so 5 becomes 15 and 900 becomes 600; the same
     * value goes into the request's timeout element.
     */
    private val timeoutSeconds = timeoutSec.coerceIn(15, 600)
    /**
     * Surrounding spaces in the host are trimmed, and the URL always ends in "/", so requests post
     * to the service root.
     */
    private val endpointUrl = "http://${host.trim()}:$port/"
    /**
     * The socket read waits 15 s longer than the terminal timeout and the whole call 20 s longer,
     * so for 15 s the read limit is 30 s and the call limit 35 s, leaving the service time to
     * report its own timeout first; retries are off so a payment request is never re-sent
     * silently.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds + 15L, TimeUnit.SECONDS)
        .callTimeout((timeoutSeconds + 20L), TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .build()

    override val providerName = "inpas"

    /**
     * Service error codes are checked first, then the status field; only status 1 yields approved
     * = true.
     */
    override suspend fun pay(amountKopecks: Long, orderId: String): TerminalResult {
        // Zero or negative amounts fail with IllegalArgumentException before anything is sent.
        require(amountKopecks > 0) { "Сумма оплаты должна быть больше нуля" }
        val request = listOf(
            ReplyField(0, amountKopecks.toString()),  // сумма в копейках
            ReplyField(4, "643"),                      // валюта
            ReplyField(25, "1"),
        )
        // Номер сессии — 18 цифр из первых 8 байт SHA-256 от orderId.
        val digest = MessageDigest.getInstance("SHA-256").digest(orderId.toByteArray(Charsets.UTF_8))
        // The first 8 digest bytes are packed big-endian into one Long; masking each byte with
        // 0xFF keeps sign extension from smearing ones into the higher bits.
        var hash = 0L
        for (i in 0 until 8) {
            hash = (hash shl 8) or (digest[i].toLong() and 0xFFL)
        }
        // Clearing the sign bit keeps the remainder non-negative; a result of 42 becomes
        // "000000000000000042", so the same orderId always gives the same session number.
        val session = ((hash and Long.MAX_VALUE) % 1_000_000_000_000_000_000L).toString().padStart(18, '0')
        val response = sendRequest(session, request)

        // Starts from the configured id and is replaced by field 27 when the reply carries one.
        var resultTerminalId = terminalId
        val errorCode = response.errorCode
        // A non-blank service error code always ends in an exception, even if fields were returned
        // as well.
        if (!errorCode.isNullOrBlank()) {
            val code = errorCode.trim()
            val description = response.errorDescription?.trim()?.takeIf { it.isNotEmpty() }
            val suffix = if (description != null) ": $description" else ""
            throw when {
                code == "16" -> TerminalException(ErrorKind.TRANSPORT,
                    "Терминал занят другой операцией — подождите несколько секунд и повторите", null)
                code == "3" -> TerminalException(ErrorKind.CONFIG,
                    "Inpas DC не принял запрос (ошибка 3)$suffix", null)
                // Code 13 counts as a device connection problem only when the description mentions
                // "open device"; any other code 13 falls through to the generic PROTOCOL error.
                code == "13" && description != null && description.contains("open device", ignoreCase = true) ->
                    TerminalException(ErrorKind.TRANSPORT,
                        "Служба Inpas DC не смогла подключиться к терминалу — проверьте кабель и адрес терминала в настройках службы$suffix",
                        null)
                code == "1" -> TerminalException(ErrorKind.TIMEOUT,
                    "Время операции на терминале вышло — гость не приложил карту или терминал не успел ответить", null)
                code == "15" -> TerminalException(ErrorKind.TIMEOUT, "Обмен с терминалом прерван", null)
                code == "17" -> TerminalException(ErrorKind.TIMEOUT,
                    "Служба Inpas DC уже закрыла эту операцию — её результат на чеке терминала", null)
                // Code 0 here is a service error code string, distinct from status 0 in field 39
                // handled below.
                code == "0" -> TerminalException(ErrorKind.TIMEOUT,
                    "Служба Inpas DC не смогла передать ответ терминала$suffix", null)
                else -> TerminalException(ErrorKind.PROTOCOL, "Inpas DC: ошибка $code$suffix", null)
            }
        }

        val status = response.getField(39)
        val responseCode = response.getField(15)
        var message = response.getField(19)
        val replyTerminalId = response.getField(27)
        if (replyTerminalId != null) resultTerminalId = replyTerminalId
        // A missing or non-numeric status is a protocol error, not a decline.
        val statusCode = status?.toIntOrNull()
            ?: throw TerminalException(ErrorKind.PROTOCOL,
                "Inpas DC: в ответе нет статуса операции (поле 39)", null)
        // Status 0 is not read as a decline: the outcome is unknown, so an exception is raised
        // instead of returning approved = false.
        if (statusCode == 0) {
            throw TerminalException(ErrorKind.PROTOCOL,
                "Терминал не определил исход операции (статус 0)", null)
        }
        if (statusCode != 1) {
            // Status 17 is neither approved nor returned as a decline; it is surfaced as an
            // exception for manual handling.
            if (statusCode == 17) {
                throw TerminalException(ErrorKind.PROTOCOL,
                    "Терминал одобрил операцию без связи с банком (статус 17). Касса такую оплату сама не подтверждает",
                    null)
            }
            // A text message from the terminal takes precedence over the built-in texts for known
            // statuses.
            if (message == null) {
                message = when (statusCode) {
                    13 -> "операция отменена терминалом"
                    16 -> "отказано"
                    34 -> "нет связи с банком"
                    53 -> "операция прервана"
                    else -> "статус $statusCode"
                }
            }
            // When field 15 is present it is appended to the message and used as responseCode; for
            // status 16 with code "05" and no text, message is "отказано (код 05)" and
            // responseCode "05", otherwise responseCode falls back to the status.
            return TerminalResult(
                provider = "inpas",
                approved = false,
                terminalId = resultTerminalId,
                responseCode = responseCode ?: status,
                message = if (responseCode != null) "$message (код $responseCode)" else message,
            )
        }

        val rrn = response.getField(14)
        val authCode = response.getField(13)
        // Номер карты: длинный чисто цифровой номер маскируется (первые 6 и последние 4 цифры).
        val maskedPan = response.getField(10)?.let { raw ->
            val pan = raw.replace(" ", "")
            // Only all-digit numbers of 13 or more digits are masked; "1234567890123456" gives
            // "123456******3456", while a 12-digit value or one already containing "*" is returned
            // unchanged apart from removed spaces.
            if (pan.length >= 13 && pan.all { it in '0'..'9' }) {
                pan.take(6) + "*".repeat(pan.length - 10) + pan.takeLast(4)
            } else {
                pan
            }
        }
        var receipt: String? = null
        val rawReceipt = response.getField(90)
        if (rawReceipt != null && !rawReceipt.isBlank()) {
            // Each receipt copy has its line endings normalised to "\n", surrounding whitespace
            // and one trailing "~" removed; empty copies are dropped and the rest joined with a
            // dashed line, so a blank result leaves receipt null.
            val parts = TextCodec.receiptSeparator.split(rawReceipt)
                .map { it.replace("\r\n", "\n").replace('\r', '\n').trim().removeSuffix("~").trimEnd() }
                .filter { it.isNotEmpty() }
            if (parts.isNotEmpty()) {
                receipt = parts.joinToString("\n--------------------------------\n")
            }
        }
        return TerminalResult(
            provider = "inpas",
            approved = true,
            rrn = rrn,
            authCode = authCode,
            maskedPan = maskedPan,
            receipt = receipt,
            terminalId = resultTerminalId,
            responseCode = responseCode ?: status,
        )
    }

    /**
     * Always throws: lookup of a past operation's result is not supported by this client.
     */
    override suspend fun getPendingResult(): TerminalResult = throw TerminalException(
        ErrorKind.PROTOCOL,
        "Inpas DC не сообщает результат операции по её номеру — посмотрите чек терминала",
        null,
    )

    /** Один HTTP-запрос к службе → разобранный ответ (поля, ошибка службы). */
    private suspend fun sendRequest(sessionId: String, fields: List<ReplyField>): Reply {
        // Field 27 is added only when a terminal id is configured; fields are then written in
        // ascending id order.
        val payload = if (terminalId != null) fields + ReplyField(27, terminalId) else fields
        val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"windows-1251\"?><request>")
        for (field in payload.sortedBy { it.id }) {
            xml.append("<field id=\"")
            xml.append(field.id)
            xml.append("\">")
            xml.append(TextCodec.escapeXml(field.value))
            xml.append("</field>")
        }
        // The body bytes are encoded in windows-1251, matching both the XML declaration and the
        // request Content-Type.
        val body = xml.append("<timeout>").append(timeoutSeconds).append("</timeout><sessionID>")
            .append(TextCodec.escapeXml(sessionId)).append("</sessionID></request>").toString()
            .toByteArray(TextCodec.windows1251Charset)
        // The value of field 25 is read only for the log line below.
        val sign = payload.firstOrNull { it.id == 25 }?.value
        val request = Request.Builder()
            .url(endpointUrl)
            .post(body.toRequestBody(xmlMediaType))
            .header("Accept", "text/xml")
            .build()
        AppLogger.log("Inpas DC → операция $sign, сессия $sessionId ($endpointUrl)", LogCategory.ORDER)
        val call = httpClient.newCall(request)
        // The callback-based OkHttp call is bridged into the coroutine; the response body is fully
        // read and closed inside onResponse, so only the code, charset name and bytes leave the
        // callback.
        val (code, charsetName, responseBytes) = try {
            suspendCancellableCoroutine<Triple<Int, String?, ByteArray>> { cont ->
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {
                            val result = response.use {
                                val responseBody = it.body
                                Triple(
                                    it.code,
                                    responseBody?.contentType()?.charset()?.name(),
                                    responseBody?.bytes() ?: ByteArray(0),
                                )
                            }
                            cont.resume(result)
                        } catch (e: IOException) {
                            // A failure while reading the body resumes with the exception, so it
                            // reaches the same mapping as connection failures.
                            cont.resumeWithException(e)
                        }
                    }
                })
                // Cancelling the coroutine cancels the HTTP call, which then reports onFailure to
                // an already cancelled continuation.
                cont.invokeOnCancellation { call.cancel() }
            }
        } catch (e: IOException) {
            // The order of branches matters: SocketTimeoutException is a subclass of
            // InterruptedIOException and must be checked before it, otherwise a connect timeout
            // would be reported as a terminal timeout.
            throw when (e) {
                is UnknownServiceException -> TerminalException(ErrorKind.CONFIG,
                    "Inpas DC: адрес службы должен быть 127.0.0.1 — служба Dual Connector ставится на это же устройство",
                    e)
                is ConnectException, is UnknownHostException, is NoRouteToHostException ->
                    TerminalException(ErrorKind.TRANSPORT,
                        "Служба Inpas Dual Connector не отвечает ($endpointUrl) — проверьте, что она запущена", e)
                is SocketTimeoutException -> if (e.message?.contains("connect", ignoreCase = true) == true) {
                    TerminalException(ErrorKind.TRANSPORT,
                        "Служба Inpas Dual Connector не отвечает ($endpointUrl)", e)
                } else {
                    TerminalException(ErrorKind.TIMEOUT,
                        "Терминал не ответил за $timeoutSeconds с", e)
                }
                is InterruptedIOException -> TerminalException(ErrorKind.TIMEOUT,
                    "Терминал не ответил за $timeoutSeconds с", e)
                else -> TerminalException(ErrorKind.TIMEOUT,
                    "Inpas DC: связь со службой оборвалась (${e.message})", e)
            }
        }
        AppLogger.log("Inpas DC ← HTTP $code, ${responseBytes.size} байт", LogCategory.ORDER)
        // 4xx is reported as a transport problem pointing at address and port; every other non-2xx
        // code is a protocol error.
        if (code in 400..499) {
            throw TerminalException(ErrorKind.TRANSPORT,
                "Inpas DC отклонил запрос (HTTP $code) — проверьте адрес и порт службы в настройках эквайринга",
                null)
        }
        if (code !in 200..299) throw TerminalException(ErrorKind.PROTOCOL, "Inpas DC: HTTP $code", null)
        val reply = parseResponse(responseBytes, charsetName)
        // A reply with neither an error code nor any fields is rejected, so pay never sees an
        // empty Reply.
        if (reply.errorCode.isNullOrBlank() && reply.fields.isEmpty()) {
            throw TerminalException(ErrorKind.PROTOCOL, "Inpas DC: в ответе нет полей", null)
        }
        return reply
    }

    /** Парсит тело ответа: JSON (`{`) или XML (`<`). */
    private fun parseResponse(bytes: ByteArray, charsetName: String?): Reply {
        val text = when {
            // A UTF-8 byte order mark decides the charset directly and is cut off before decoding.
            bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte() ->
                String(bytes, 3, bytes.size - 3, Charsets.UTF_8)
            else -> {
                // Кодировка: из заголовка ответа, иначе из XML-декларации в начале тела.
                val declared = (charsetName?.takeIf { it.isNotBlank() }
                    ?: ENCODING_REGEX.find(String(bytes, 0, minOf(bytes.size, 120), Charsets.ISO_8859_1))?.groupValues?.get(1))
                // Only a declared UTF-8 switches decoding; any other or missing charset decodes as
                // windows-1251.
                if (declared != null && declared.contains("utf-8", ignoreCase = true)) String(bytes, Charsets.UTF_8)
                else String(bytes, TextCodec.windows1251Charset)
            }
        }
        // A BOM that survived decoding and leading whitespace are removed so the first character
        // selects XML or JSON.
        val trimmed = text.trimStart('\uFEFF', ' ', '\t', '\r', '\n')
        if (trimmed.isEmpty()) throw TerminalException(ErrorKind.PROTOCOL, "Inpas DC: пустой ответ службы", null)
        return when (trimmed[0]) {
            '<' -> parseXmlResponse(trimmed)
            '{' -> parseJsonResponse(trimmed)
            else -> throw TerminalException(ErrorKind.PROTOCOL, "Inpas DC: ответ не распознан", null)
        }
    }

    private fun parseJsonResponse(text: String): Reply {
        val parsed = try {
            // A valid JSON value that is not an object becomes null and is rejected just below.
            TextCodec.json.parseToJsonElement(text) as? JsonObject
        } catch (e: Exception) {
            throw TerminalException(ErrorKind.PROTOCOL, "Inpas DC: ответ не распознан (JSON)", e)
        }
        val root = parsed
            ?: throw TerminalException(ErrorKind.PROTOCOL, "Inpas DC: ответ не распознан (JSON)", null)
        val fields = LinkedHashMap<Int, String>()
        val fieldArray = root["fields"] as? JsonArray
        if (fieldArray != null) {
            for (element in fieldArray) {
                // Entries that are not objects, have a non-integer id or lack a string value are
                // skipped; a repeated id overwrites the earlier value.
                val field = element as? JsonObject ?: continue
                val id = (field["id"] as? JsonPrimitive)?.contentOrNull?.trim()?.toIntOrNull() ?: continue
                var value = (field["value"] as? JsonPrimitive)?.contentOrNull ?: continue
                // Values flagged hex are decoded by TextCodec.decodeHex before storing.
                if ((field["hex"] as? JsonPrimitive)?.booleanOrNull == true) {
                    value = TextCodec.decodeHex(value)
                }
                fields[id] = value
            }
        }
        val errorCode = (root["errorcode"] as? JsonPrimitive)?.contentOrNull?.trim()
        val errorDescription = (root["errordescription"] as? JsonPrimitive)?.contentOrNull?.trim()
        return Reply(fields, errorCode, errorDescription)
    }

    private fun parseXmlResponse(text: String): Reply {
        val root = try {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = false
            factory.isExpandEntityReferences = false
            // The DOCTYPE ban is best effort: a parser that does not support the feature is used
            // without it instead of failing.
            runCatching { factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
            val builder = factory.newDocumentBuilder()
            var xml = text
            // A leading XML declaration is cut off before parsing; if "?>" is missing the text is
            // passed on unchanged.
            if (xml.startsWith("<?xml")) {
                val end = xml.indexOf("?>")
                xml = xml.substring(if (end >= 0) end + 2 else 0)
            }
            builder.parse(InputSource(StringReader(xml))).documentElement
        } catch (e: Exception) {
            throw TerminalException(ErrorKind.PROTOCOL, "Inpas DC: ответ не распознан (XML)", e)
        }
        val fields = LinkedHashMap<Int, String>()
        var errorCode: String? = null
        var errorDescription: String? = null
        val children = root.childNodes
        // Only direct children of the root element are read, with tag names matched
        // case-insensitively; unknown tags are ignored.
        for (i in 0 until children.length) {
            val element = children.item(i) as? Element ?: continue
            when (element.tagName.lowercase(Locale.ROOT)) {
                "field" -> {
                    // A field with a missing or non-integer id attribute is skipped; a repeated id
                    // keeps the last value.
                    val id = element.getAttribute("id").trim().toIntOrNull() ?: continue
                    val hex = element.getAttribute("hex").equals("true", ignoreCase = true)
                    val value = element.textContent ?: ""
                    fields[id] = if (hex) TextCodec.decodeHex(value) else value
                }
                "errorcode" -> errorCode = element.textContent?.trim()
                "errordescription" -> errorDescription = element.textContent?.trim()
            }
        }
        return Reply(fields, errorCode, errorDescription)
    }

    companion object {
        /**
         * Captures the quoted value of an encoding attribute, in single or double quotes, in any
         * letter case.
         */
        private val ENCODING_REGEX =
            Regex("""encoding\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)

        /**
         * Sent as the request Content-Type so the service reads the body as windows-1251.
         */
        private val xmlMediaType = "text/xml; charset=windows-1251".toMediaType()
    }
}
