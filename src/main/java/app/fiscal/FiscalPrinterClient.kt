/*
 * Sends JSON commands to a fiscal printer over plain HTTP and turns its replies into FiscalOutcome
 * values. Each public operation builds a request object with a "formCode" and passes it to
 * sendRequest. sendRequest locks a Mutex shared by every client for the same host:port and then
 * calls transmit. transmit runs the socket exchange on a daemon thread pool and repeats it while
 * the device reports it is busy. It hands back either a parsed JSON reply (ReplyResult) or a
 * transport failure (FailedResult), and each operation checks "rc", "message" and "data" in the
 * reply.
 */
package app.fiscal

import app.format.FormatHelpers
import app.logging.AppLogger
import app.logging.LogCategory
import app.network.SocketCloser
import app.print.FiscalStatusListener
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.Proxy
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import app.fiscal.named.FiscalCashReport
import app.fiscal.named.FiscalFoundDocument
import app.fiscal.named.FiscalShiftClose
import app.fiscal.named.FiscalStatus
import app.fiscal.named.NoAnswer
import app.fiscal.named.Operation
import app.fiscal.named.RejectedOutcome

/**
 * Низкоуровневый клиент фискального регистратора.
 *
 * Отправляет в ФР JSON-документы по HTTP и разбирает его ответы.
 */
class FiscalPrinterClient(
    host: String,
    port: Int,
    val timing: TimingConfig,
    val listener: FiscalStatusListener,
) {
    /**
     * The host is trimmed before it goes into the URL builder. HttpUrl.Builder.host throws
     * IllegalArgumentException for a host it cannot accept, so a bad host fails when the client is
     * constructed.
     */
    val url = HttpUrl.Builder()
        .scheme("http")
        .host(host.trim())
        .port(port)
        .build()

    val address = url.toString().removePrefix("http://").trimEnd('/')
    /**
     * computeIfAbsent returns the same Mutex for every client built with an equal address. Two
     * instances aimed at one device therefore take turns rather than talking to it in parallel.
     */
    val connectionGate = clients.computeIfAbsent(address) { Mutex() }

    /**
     * Sends a cash deposit of the given amount. On SUCCESS it returns EmptyOutcome(Unit). Any
     * other rc becomes a RejectedOutcome that carries the device's message.
     */
    suspend fun addCash(
        amount: Long,
        shouldPrintSlip: Boolean,
    ): FiscalOutcome {
        // A zero or negative amount throws IllegalArgumentException here, before the lock is taken
        // or any bytes are sent.
        require(amount > 0) { "Сумма внесения должна быть больше нуля" }

        val request = buildJsonObject {
            put("formCode", "ADD_CASH")
            put("shouldPrintSlip", shouldPrintSlip)
            put("addAmount", amount)
        }
        // fast = false gives this command the 60-second reply deadline in sendRequest.
        val exchange = sendRequest(
            command = FiscalCommand.ADD_CASH,
            fast = false,
            request = request,
        )

        if (exchange is FailedResult) return exchange.outcome

        // sendRequest is expected to produce only FailedResult or ReplyResult. Any other
        // FiscalExchange subtype ends here with an exception instead of being treated as a reply.
        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }

        val response = exchange.root
        // A reply with no "rc" primitive is reported as a bad response rather than assumed
        // successful.
        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        // Only the exact string "SUCCESS" counts as success. Every other code is passed back
        // unchanged inside RejectedOutcome, with "message" set to null if the device sent none.
        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content,
            )
        }

        // A deposit returns no data, so success is signalled by a Unit payload.
        return EmptyOutcome(Unit)
    }

    /**
     * Читает отчёт по наличным деньгам в текущей кассовой смене.
     */
    suspend fun getShiftCashReport(
        shouldPrintSlip: Boolean,
    ): FiscalOutcome {
        val request = buildJsonObject {
            put("formCode", "GET_SHIFT_CASH_REPORT")
            put("shouldPrintSlip", shouldPrintSlip)
        }

        val exchange = sendRequest(
            command = FiscalCommand.SHIFT_CASH_REPORT,
            fast = false,
            request = request,
        )

        if (exchange is FailedResult) return exchange.outcome

        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }

        val response = exchange.root
        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content,
            )
        }

        // Both the "data" object and its "totalCash" number are required. If either is missing, a
        // SUCCESS reply is still reported as a bad response.
        val data = ResponseParser.getObject(response, "data")
        val totalCash = data?.let { ResponseParser.getLong(it, "totalCash") }

        if (data == null || totalCash == null) {
            return ResponseParser.badResponse("ФР ответил SUCCESS, но данных в ответе нет")
        }

        // Array entries that are not objects, or that lack "operation" or "amount", are dropped
        // without error. A missing or non-array "operations" field becomes an empty list.
        val operations = (data["operations"] as? JsonArray)?.mapNotNull {
            val item = it as? JsonObject ?: return@mapNotNull null
            val operation = ResponseParser.getPrimitive(item, "operation")?.content
            val amount = ResponseParser.getLong(item, "amount")
            if (operation == null || amount == null) return@mapNotNull null

            // A missing "timestamp" is stored as 0, not null.
            Operation(
                operation = operation,
                amount = amount,
                timestamp = ResponseParser.getLong(item, "timestamp") ?: 0,
            )
        }.orEmpty()

        return EmptyOutcome(
            FiscalCashReport(
                totalCash = totalCash,
                operations = operations,
            ),
        )
    }

    /**
     * Закрывает смену и возвращает статус ФР вместе с данными отчёта.
     *
     * 'printZeroData' всегда передаётся выключенным.
     */
    suspend fun closeShift(
        cashier: String,
        externalId: String,
        shouldPrintSlip: Boolean,
    ): FiscalOutcome {
        // The externalId check and the cashier formatting both run before any request is sent, so
        // invalid input never reaches the device.
        ResponseParser.validateDeviceId(externalId)
        val context = FormatHelpers.formatCashier(cashier)

        val request = buildJsonObject {
            put("formCode", "CLOSE_SHIFT")
            put("shouldPrintSlip", shouldPrintSlip)
            put("cashier", context)
            put("externalId", externalId)
            // Hard-coded to false whatever the caller passes.
            put("printZeroData", false)
        }
        val exchange = sendRequest(
            command = FiscalCommand.CLOSE_SHIFT,
            fast = false,
            request = request,
        )

        if (exchange is FailedResult) return exchange.outcome
        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }
        val response = exchange.root

        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content,
            )
        }

        // "data" must hold a status that parseStatus can read. A SUCCESS reply without one becomes
        // a bad response, even though the shift may already have been closed on the device.
        val data = ResponseParser.getObject(response, "data")
        val status = data?.let { ResponseParser.parseStatus(it) }
        if (data == null || status == null) {
            return ResponseParser.badResponse("ФР ответил SUCCESS, но данных в ответе нет")
        }

        // "report" is optional. raw is null when the reply has no such object.
        return EmptyOutcome(
            FiscalShiftClose(
                status = status,
                raw = ResponseParser.getObject(data, "report"),
            ),
        )
    }


    /**
     * Ищет фискальный документ по значению 'externalId'.
     *
     * Если ФР документа не нашёл, возвращается успешный результат с null.
     */
    suspend fun findFiscalDocument(
        externalId: String,
    ): FiscalOutcome {
        // The lookup is keyed only by externalId, so that id is validated first. The slip flag is
        // always false here, so a search never prints.
        ResponseParser.validateDeviceId(externalId)
        val request = buildJsonObject {
            put("formCode", "PRINT_FD_BY_EXTERNAL_ID")
            put("shouldPrintSlip", false)
            put("externalId", externalId)
        }
        // Uses the 10-second deadline, because a lookup is expected to answer quickly.
        val exchange = sendRequest(
            command = FiscalCommand.FD_BY_EXTERNAL_ID,
            fast = true,
            request = request,
        )
        if (exchange is FailedResult) return exchange.outcome
        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }
        val envelope = exchange.root
        // Unlike the other operations, a missing "rc" is allowed here. Such a reply falls through
        // to the field checks below.
        val rc = ResponseParser.getPrimitive(envelope, "rc")?.content

        // "Not found" is a normal result, returned as a successful outcome with a null payload.
        // Callers must check for null rather than for a rejection.
        if (rc == "FD_NOT_FOUND") return EmptyOutcome(null)

        if (rc != null && rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(envelope, "message")?.content,
            )
        }

        // If there is no "data" object, the document fields are read from the top level of the
        // reply itself.
        val data = ResponseParser.getObject(envelope, "data") ?: envelope
        val fdNumber = ResponseParser.getLong(data, "fdNumber")
        val fpd = ResponseParser.getPrimitive(data, "fpd")?.content
        if (fdNumber == null || fpd == null) {
            return ResponseParser.badResponse("в ответе на поиск документа нет номера или фискального признака")
        }

        val returnedExternalId = ResponseParser.getPrimitive(data, "externalId")?.content
        // A missing or empty "externalId" in the reply is accepted. Only a different non-empty id
        // is rejected, so a document is never returned under the wrong id.
        if (!returnedExternalId.isNullOrEmpty() && returnedExternalId != externalId) {
            return ResponseParser.badResponse("ФР вернул документ с другим внешним идентификатором")
        }

        // A missing "formCode" becomes an empty string. Shift and receipt numbers stay null when
        // absent, and the whole data object is kept in raw.
        return EmptyOutcome(
            FiscalFoundDocument(
                formCode = ResponseParser.getPrimitive(data, "formCode")?.content.orEmpty(),
                fdNumber = fdNumber,
                fpd = fpd,
                shiftNumber = ResponseParser.getLong(data, "shiftNumber"),
                receiptNumber = ResponseParser.getLong(data, "receiptNumber"),
                raw = data,
            ),
        )
    }

    /**
     * Opens a shift for the formatted cashier name and returns the device status parsed from
     * "data". Like closeShift, a SUCCESS reply without a readable status is reported as a bad
     * response.
     */
    suspend fun openShift(
        cashier: String,
        externalId: String,
        shouldPrintSlip: Boolean,
    ): FiscalOutcome {
        ResponseParser.validateDeviceId(externalId)
        val fiscalCashier = FormatHelpers.formatCashier(cashier)

        val request = buildJsonObject {
            put("formCode", "OPEN_SHIFT")
            put("shouldPrintSlip", shouldPrintSlip)
            put("cashier", fiscalCashier)
            put("externalId", externalId)
        }

        val exchange = sendRequest(
            command = FiscalCommand.OPEN_SHIFT,
            fast = false,
            request = request,
        )

        if (exchange is FailedResult) return exchange.outcome
        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }
        val response = exchange.root

        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content,
            )
        }

        val data = ResponseParser.getObject(response, "data")
        val status = data?.let { ResponseParser.parseStatus(it) }

        if (data == null || status == null) {
            return ResponseParser.badResponse("ФР ответил SUCCESS, но данных в ответе нет")
        }
        return EmptyOutcome(status)
    }

    /**
     * Передаёт уже готовый JSON чека документом по форме 'RECEIPT'.
     *
     * Наименования товаров обрезаются до 128 символов. После успешной печати
     * возвращается статус ФР из ответа.
     */
    suspend fun printReceipt(document: JsonObject):FiscalOutcome {
        // A document with no "externalId" is passed to the validator as an empty string.
        val externalId = ResponseParser.getPrimitive(document, "externalId")?.content.orEmpty()
        ResponseParser.validateDeviceId(externalId)

        // Отсутствующее поле и null означают, что слип нужно печатать
        val wantsSlip = document["shouldPrintSlip"].let { it == null|| it is JsonNull }

        // The request is the caller's document copied field by field, with "formCode" forced to
        // RECEIPT. Only the products array and the slip flag are rewritten.
        val request = buildJsonObject {
            put("formCode", "RECEIPT")
            if (wantsSlip) put("shouldPrintSlip", true)
            for ((key, value) in document) {
                // Any "formCode" in the caller's document is dropped so that it cannot replace
                // RECEIPT.
                if (key == "formCode") continue
                // When the slip flag was missing or null, true has already been written above and
                // the original null is skipped. Any other value, false included, is copied as
                // given.
                if (key == "shouldPrintSlip" && wantsSlip) continue

                // A "products" value that is not an array is copied unchanged by the general put
                // below.
                if (key == "products" && value is JsonArray) {
                    put(
                        key,
                        JsonArray(
                            value.map { item ->
                                if (item !is JsonObject) return@map item

                                // JsonNull is itself a JsonPrimitive, so the cast alone does not
                                // rule it out. The null check and isString together restrict
                                // trimming to real string names.
                                val name = item["name"] as? JsonPrimitive
                                // Обрезаем только строковое наименование товара
                                if (name == null || name is JsonNull || !name.isString) {
                                    return@map item
                                }

                                // Names within the limit come back equal, and the original item
                                // object is then reused without copying.
                                val trimmed = FormatHelpers.truncate(128, name.content)
                                if (trimmed == name.content) {
                                    return@map item
                                }

                                // Copies every field of the item in order. The put of "name"
                                // afterwards overwrites the copied value, so the key keeps its
                                // place and gets the shortened text.
                                buildJsonObject {
                                    item.forEach { (name, value) ->
                                        put(name, value)
                                    }
                                    put("name", JsonPrimitive(trimmed))
                                }
                            },
                        ),
                    )
                    continue
                }

                // Every other top-level field is forwarded as is, including fields this client
                // does not know about.
                put(key, value)
            }
        }

        val exchange = sendRequest(
            command = FiscalCommand.RECEIPT,
            fast = false,
            request = request,
        )

        if (exchange is FailedResult) return exchange.outcome
        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }
        val response = exchange.root

        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content
            )
        }

        val data = ResponseParser.getObject(response, "data")
        val status = data?.let { ResponseParser.parseStatus(it) }
        if (data == null || status == null) {
            return ResponseParser.badResponse("ФР ответил SUCCESS, но данных в ответе нет")
        }

        return EmptyOutcome(status)
    }

    /**
     * Mirrors addCash for a cash withdrawal. The amount goes in "removeAmount" and success returns
     * EmptyOutcome(Unit).
     */
    suspend fun removeCash(
        amount: Long,
        shouldPrintSlip: Boolean,
    ): FiscalOutcome {
        // Zero or negative amounts are rejected before any exchange takes place.
        require(amount > 0) { "Сумма изъятия должна быть больше нуля" }

        val request = buildJsonObject {
            put("formCode", "REMOVE_CASH")
            put("shouldPrintSlip", shouldPrintSlip)
            put("removeAmount", amount)
        }
        val exchange = sendRequest(
            command = FiscalCommand.REMOVE_CASH,
            fast = false,
            request = request
        )

        if (exchange is FailedResult) return exchange.outcome

        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }

        val response = exchange.root
        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content,
            )
        }
        return EmptyOutcome(Unit)
    }

    /**
     * A command that carries only its formCode and answers only rc, such as OPEN_DRAWER.
     */
    suspend fun sendCommand(command: FiscalCommand): FiscalOutcome {
        // The request carries only the command's own formCode. Any extra fields a command might
        // need cannot be sent through this method.
        val request = buildJsonObject { put("formCode", command.formCode) }
        val exchange = sendRequest(command = command, fast = true, request = request)
        if (exchange is FailedResult) return exchange.outcome
        // Relies on sendRequest returning only FailedResult or ReplyResult. Any other type fails
        // this cast with ClassCastException.
        val response = (exchange as ReplyResult).root
        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")
        if (rc != "SUCCESS") {
            return RejectedOutcome(rc = rc, message = ResponseParser.getPrimitive(response, "message")?.content)
        }
        return EmptyOutcome(Unit)
    }

    /**
     * Отправляет документ в ФР, пока идёт обмен, держит блокировку по адресу ФР.
     */
    suspend fun sendRequest(
        command: FiscalCommand,
        fast: Boolean,
        request: JsonObject,
    ): FiscalExchange {
        // Собираем готовый JSON-документ в байты перед подключением к ККТ.
        val body = json.encodeToString(JsonObject.serializer(), request).toByteArray(Charsets.UTF_8)

        // Быстрые команды ждут ответа 10 с, остальные 60 с.
        val deadline = if (fast) 10_000L else 60_000L

        // Builds the label used in log lines. With externalId "42" it reads "<commandName> [42]".
        // Without an externalId, or with an empty one, it is just the command name.
        val commandName = command.commandName
        val externalId = ResponseParser.getPrimitive(request, "externalId")?.content
        val actionName = if (!externalId.isNullOrEmpty()) "$commandName [$externalId]" else commandName

        // С одним ФР одновременно идёт только один обмен.
        val gate = connectionGate
        // The lock is taken before the try block. If the coroutine is cancelled while waiting,
        // lock() throws and the finally block does not try to release a Mutex it never held.
        // kotlinx Mutex is not reentrant, so code running under this lock must not call
        // sendRequest again.
        gate.lock()
        try {
            return transmit(
                command = command,
                body = body,
                deadline = deadline,
                actionName = actionName,
            )
        } finally {
            // Released on every path, including exceptions and cancellation inside transmit, so
            // the next waiter for the same device can go ahead.
            gate.unlock()
        }
    }

    /**
     * Ждёт ответ ФР и при «PRINTER_IS_BUSY», HTTP 503 или 429 повторяет запрос.
     *
     * Повтор идёт каждые 700 мс, пока ФР не освободится или ожидание не превысит 15 с.
     * Остальные ответы и ошибки связи возвращаются сразу.
     */
    suspend fun transmit(
        command: FiscalCommand,
        body: ByteArray,
        deadline: Long,
        actionName: String,
    ): FiscalExchange {
        // Пишем в лог адрес до подключения
        AppLogger.write("ФР → $actionName ($address)", logCategory)

        // Start time of the whole call, busy retries included. The elapsed milliseconds logged
        // below count from here.
        val startedAtNanos = System.nanoTime()
        // A negative value means no busy reply has been seen yet. It is set on the first busy
        // reply and never reset during this call.
        var busySinceNanos = -1L
        while (true) {
            // Each pass starts a new socket and suspends until SocketExchangeTask resumes the
            // continuation with an IoFailure or an HttpReply.
            val failure = suspendCancellableCoroutine<SocketResult> { exchange ->
                val socket = Socket(Proxy.NO_PROXY)
                // On cancellation the socket is handed to SocketCloser, so a coroutine cancelled
                // mid-exchange does not leave the executor thread holding an open socket.
                exchange.invokeOnCancellation(SocketCloser(this, socket))
                // The blocking socket work runs on the shared daemon pool instead of the
                // coroutine's own thread.
                executor.execute(
                    SocketExchangeTask(this, socket, command, body, deadline, exchange),
                )
            }

            val outcome = when (failure) {
                is IoFailure -> {
                    // Only IoFailure and HttpReply are handled. A null result from this when means
                    // "device busy, try again", and any non-null result ends the loop.
                    val cause = failure.cause

                    // When retryable is false, the device is treated as unreachable and the
                    // request is assumed never to have reached it, so suspectCuttingOrderSubmitted
                    // is false. All other I/O failures set it to true, except ProtocolException,
                    // which is reported as a bad response.
                    if (!failure.retryable) {
                        // До ФР не удалось достучаться
                        val cause2 = cause.message ?: cause.javaClass.simpleName
                        // SocketTimeoutException is a subclass of InterruptedIOException and is
                        // therefore matched first. Both give TIMEOUT with the deadline in seconds,
                        // for example "60 с" for 60000 ms.
                        FailedResult(
                            NoAnswer(
                                transportError = FiscalTransportError.UNREACHABLE,
                                detail = "ФР не отвечает по адресу $address ($cause2)",
                                suspectCuttingOrderSubmitted = false,
                            ),
                        )
                    } else when (cause) {
                        is SocketTimeoutException -> FailedResult(
                            NoAnswer(
                                transportError = FiscalTransportError.TIMEOUT,
                                detail = "ФР не ответил за ${deadline / 1000} с",
                                suspectCuttingOrderSubmitted = true,
                            ),
                        )
                        is InterruptedIOException -> FailedResult(
                            NoAnswer(
                                transportError = FiscalTransportError.TIMEOUT,
                                detail = "ФР не ответил за ${deadline / 1000} с",
                                suspectCuttingOrderSubmitted = true,
                            )
                        )
                        is ProtocolException -> FailedResult(
                            ResponseParser.badResponse("ответ с адреса $address не разобран: ${cause.message}"),
                        )
                        else -> FailedResult(
                            NoAnswer(
                                transportError = FiscalTransportError.DROPPED,
                                detail = "связь с ФР оборвалась (${cause.message ?: cause.javaClass.simpleName})",
                                suspectCuttingOrderSubmitted = true,
                            ),
                        )
                    }
                }
                is HttpReply -> {
                    // HTTP status from the device. 503 and 429 are treated like a busy printer and
                    // retried.
                    val status = failure.status
                    // Returning null here does not end the loop. Control moves on to the busy-wait
                    // limit check further down.
                    if (status == 503 || status == 429) {
                        // ФР занят, запрос повторяется
                        null
                    } else if (status !in 200..299) {
                        // Any other status outside 200..299 is taken as a sign that something else
                        // answers at this address. The request counts as possibly submitted only
                        // for 5xx, so 500 gives true and 404 gives false.
                        FailedResult(
                            NoAnswer(
                                transportError = FiscalTransportError.BAD_RESPONSE,
                                detail = "по адресу $address отвечает не ФР: HTTP $status",
                                suspectCuttingOrderSubmitted = status >= 500,
                            ),
                        )
                    } else {
                        // Malformed text makes parseToJsonElement throw SerializationException.
                        // That case and a valid JSON value that is not an object both end as null
                        // here.
                        val parsed = try {
                            // Ответ ФР — один JSON-объект
                            json.parseToJsonElement(failure.bytes.toString(Charsets.UTF_8)) as? JsonObject
                        } catch (e: SerializationException) {
                            null
                        }
                        if (parsed == null) {
                            // An unparsable 2xx body is reported as a bad response and is not
                            // retried.
                            FailedResult(
                                ResponseParser.badResponse("ответ с адреса $address не разобран: это не JSON протокола"),
                            )
                        } else if (ResponseParser.getPrimitive(parsed, "rc")?.content == "PRINTER_IS_BUSY") {
                            // A well-formed reply with rc "PRINTER_IS_BUSY" is retried in the same
                            // way as HTTP 503 or 429.
                            null
                        } else {
                            // Every other object is handed back whole. Checking rc for SUCCESS or
                            // rejection is left to the calling operation.
                            ReplyResult(parsed)
                        }
                    }
                }
            }

            // A final result is logged once, with the time counted from the very first attempt,
            // and then returned.
            if (outcome != null) {
                val elapsedMs = (System.nanoTime() - startedAtNanos) / 1_000_000

                if (outcome is ReplyResult) {
                    val rc = ResponseParser.getPrimitive(outcome.root, "rc")?.content
                    // The log shows the reply's rc, or the word "документ" when the reply has no
                    // rc.
                    AppLogger.write("ФР ← $actionName: ${rc ?: "документ"}, $elapsedMs мс", logCategory)
                } else {
                    // Safe by construction: the when above yields only ReplyResult, FailedResult
                    // or null.
                    val failed = outcome as FailedResult
                    AppLogger.writeError(
                        "ФР ✕ $actionName: ${failed.outcome.transportError} — ${failed.outcome.detail}, $elapsedMs мс",
                        logCategory,
                    )
                }
                return outcome
            }

            // This point is reached only after a busy reply. The busy wait is measured from the
            // first busy reply, not from startedAtNanos.
            val nowNanos = System.nanoTime()
            if (busySinceNanos < 0) busySinceNanos = nowNanos
            val waitedMs = (nowNanos - busySinceNanos) / 1_000_000

            // Stops before a pause would pass the limit. If each exchange returned at once, busy
            // replies would come at 0, 700, …, 14700 ms. At 14700 the sum is 15400, which is over
            // 15000, so the call returns BUSY after 22 attempts. A BUSY result has
            // suspectCuttingOrderSubmitted false.
            if (waitedMs + busyPause > limit) {
                return FailedResult(
                    NoAnswer(
                        transportError = FiscalTransportError.BUSY,
                        detail = "ФР занят дольше ${limit / 1000} с",
                        suspectCuttingOrderSubmitted = false,
                    ).also {
                        AppLogger.writeError("ФР ✕ $actionName: ${it.detail}", logCategory)
                    },
                )
            }
            // A suspending delay, so cancelling the caller's coroutine also ends the retry loop.
            // The lock from sendRequest stays held for the whole wait.
            delay(busyPause)
        }
    }

    /**
     * Запрашивает статус ККТ и разбирает структуру 'data' ответа.
     */
    suspend fun getDeviceStatus(
        shouldPrintSlip: Boolean,
    ): FiscalOutcome {
        // Uses the 10-second deadline. Unlike every other operation, a SUCCESS here needs only a
        // "data" object, because each field has a default.
        val request = buildJsonObject {
            put("formCode", "DEVICE_STATUS")
            put("shouldPrintSlip", shouldPrintSlip)
        }
        val exchange = sendRequest(
            command = FiscalCommand.DEVICE_STATUS,
            fast = true,
            request = request,
        )
        if (exchange is FailedResult) return exchange.outcome
        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }
        val response = exchange.root
        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content,
            )
        }

        // Fields missing from "data" fall back to the defaults below instead of failing the call.
        val data = ResponseParser.getObject(response, "data")
        if (data == null) {
            return ResponseParser.badResponse("ФР ответил SUCCESS, но данных в ответе нет")
        }

        // Регистрационные данные ККТ
        val registration = ResponseParser.getObject(data, "registrationInformation")
        // Нулевое время открытия смены считаем отсутствующим
        val shiftOpenedAtMillis = ResponseParser.getLong(data, "shiftOpeningTime")?.takeIf { it > 0 }

        // A non-boolean or missing flag takes its default: registered, online and paperPresent
        // default to true, while blocked and coverOpen default to false. shiftOpen falls back to
        // whether an opening time above zero was given, so "shiftOpeningTime": 0 with no
        // "shiftStatus" means closed. Blank strings become null, missing registration lists become
        // empty, and queuedDocuments defaults to 0.
        return EmptyOutcome(
            FiscalStatus(
                serialNumber = ResponseParser.getPrimitive(data, "serialNumber")?.content.orEmpty(),
                model = ResponseParser.getPrimitive(data, "model")?.content.orEmpty(),
                revision = ResponseParser.getPrimitive(data, "revision")?.content.orEmpty(),
                registered = ResponseParser.getPrimitive(data, "registered")?.booleanOrNull ?: true,
                blocked = ResponseParser.getPrimitive(data, "blocked")?.booleanOrNull ?: false,
                reasonForBlocking = ResponseParser.getPrimitive(data, "reasonForBlocking")?.content?.takeIf(String::isNotBlank),
                shiftOpen = ResponseParser.getPrimitive(data, "shiftStatus")?.booleanOrNull ?: (shiftOpenedAtMillis != null),
                shiftNumber = ResponseParser.getLong(data, "shiftNumber"),
                lastFiscalDocumentNumber = ResponseParser.getLong(data, "fdNumber"),
                fnNumber = ResponseParser.getPrimitive(data, "fnNumber")?.content?.takeIf(String::isNotBlank),
                lifetimeDocuments = ResponseParser.getLong(data, "fnLifetime")?.takeIf { it > 0 },
                lifetimeDays = ResponseParser.getLong(data, "fnLifetimeInDays"),
                queuedDocuments = ResponseParser.getLong(data, "queueCount") ?: 0,
                online = ResponseParser.getPrimitive(data, "onlineStatus")?.booleanOrNull ?: true,
                cashInRegister = ResponseParser.getLong(data, "exchangeBalance"),
                shiftOpenedAtMillis = shiftOpenedAtMillis,
                shiftExpirationMillis = ResponseParser.getLong(data, "shiftExpirationTime")?.takeIf { it > 0 },
                coverOpen = ResponseParser.getPrimitive(data, "isCoverOpenned")?.booleanOrNull ?: false,
                paperPresent = ResponseParser.getPrimitive(data, "isPaperPresent")?.booleanOrNull ?: true,
                deviceTimestamp = ResponseParser.getLong(data, "timestamp")?.takeIf { it > 0 },
                allowedTaxSystems = registration?.let { ResponseParser.getStringList(it, "taxCode") }.orEmpty(),
                allowedCommodityTypes = registration?.let { ResponseParser.getStringList(it, "commodityCode") }.orEmpty(),
                organizationName = registration?.let { ResponseParser.getPrimitive(it, "orgName")?.content?.takeIf(String::isNotBlank) },
                organizationInn = registration?.let { ResponseParser.getPrimitive(it, "inn")?.content?.takeIf(String::isNotBlank) },
                kktRegNumber = registration?.let { ResponseParser.getPrimitive(it, "regNumber")?.content?.takeIf(String::isNotBlank) },
            )
        )
    }

    /**
     * Пишет строку в журнал ККТ.
     *
     * Сообщение перед отправкой обрезается до 1024.
     */
    suspend fun writeCustomLog(
        message: String,
    ): FiscalOutcome{
        // The device reply carries no data, so success returns EmptyOutcome(Unit).
        val request = buildJsonObject {
            put("formCode", "WRITE_CUSTOM_LOG")
            put("message", FormatHelpers.truncate(1024, message))
        }
        val exchange = sendRequest(
            command = FiscalCommand.WRITE_CUSTOM_LOG,
            fast = true,
            request = request,
        )
        if (exchange is FailedResult) return exchange.outcome
        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }
        val response = exchange.root
        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content,
            )
        }
        return EmptyOutcome(Unit)
    }

    /** Возвращает поле 'data' ответа на запрос X-отчёта. */
    suspend fun getXReport(
        shouldPrintSlip: Boolean,
    ): FiscalOutcome {
        val request = buildJsonObject {
            put("formCode", "GET_X_REPORT")
            put("shouldPrintSlip", shouldPrintSlip)
            // As with closeShift, printZeroData is always sent as false.
            put("printZeroData", false)
        }

        val exchange = sendRequest(
            command = FiscalCommand.X_REPORT,
            fast = false,
            request = request,
        )
        if (exchange is FailedResult) return exchange.outcome
        if (exchange !is ReplyResult) { throw NoWhenBranchMatchedException() }
        val response = exchange.root

        val rc = ResponseParser.getPrimitive(response, "rc")?.content
            ?: return ResponseParser.badResponse("в ответе ФР нет поля rc")

        if (rc != "SUCCESS") {
            return RejectedOutcome(
                rc = rc,
                message = ResponseParser.getPrimitive(response, "message")?.content,
            )
        }

        // The "data" object is returned as raw JSON without further parsing. A SUCCESS reply
        // without it is a bad response.
        val data = ResponseParser.getObject(response, "data")
        return if (data != null) {
            EmptyOutcome(data)
        } else {
            ResponseParser.badResponse("ФР ответил SUCCESS, но данных в ответе нет")
        }

    }

    /**
     * State shared by every client instance in the process: the per-address locks, the JSON parser
     * and the worker threads.
     */
    companion object {
        /**
         * Pause between attempts while the device is busy, in milliseconds. Together with limit it
         * sets how many retries can happen.
         */
        private const val busyPause = 700L

        /** Сколько ждать освобождения занятого ФР. */
        private const val limit = 15_000L

        /** Блокировки по адресу ФР, общие для всех клиентов. */
        val clients = ConcurrentHashMap<String, Mutex>()
        /**
         * Every log line of this client goes to the printer category.
         */
        val logCategory = LogCategory.PRINTER
        /**
         * ignoreUnknownKeys only matters when decoding into classes. Replies here are read as raw
         * JsonObject trees.
         */
        val json = Json { ignoreUnknownKeys = true }
        /**
         * A cached pool creates threads as needed, so one slow exchange does not hold up others.
         * Daemon threads do not keep the JVM running on exit.
         */
        val executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable).apply { isDaemon = true }
        }
    }
}
