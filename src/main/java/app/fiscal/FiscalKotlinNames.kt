package app.fiscal

import app.db.FiscalIntentEntity
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

/*
 * The names the Kotlin files of the fiscal code use for types and fields that the Java classes beside
 * them declare under other names (the two were written apart; one thing, two names).
 */

typealias FiscalExchange = ReplyOutcome
typealias SocketResult = TransportResult
typealias NetworkBinder = ContextHolder
typealias ShiftDocument = kotlinx.serialization.json.JsonObject

val IoFailure.cause: java.io.IOException get() = error
val HttpReply.bytes: ByteArray get() = body
val NoAnswer.transportError: FiscalTransportError get() = kind
val FiscalFoundDocument.profileId: String get() = fpd
val FiscalFoundDocument.document: ShiftDocument get() = raw
typealias ConnectionPool = TimingConfig

val DeviceState.statusTime: Long? get() = statusAtMs
val DeviceState.error: FiscalOutcome? get() = problem

/** DeviceState's constructors as CashierRepository calls them: empty, or with a profile alone. */
fun DeviceState() = DeviceState(null, 1)

fun DeviceState(profile: FiscalDeviceProfile?) = DeviceState(profile, 0)

/** The device status under the parameter name CashierRepository gives it (print a status slip). */
suspend fun FiscalPrinterClient.getDeviceStatus(requestAlert: Boolean) = getDeviceStatus(shouldPrintSlip = requestAlert)

/** The data-class copy of DeviceState, under the names CashierRepository gives its fields. */
fun DeviceState.copy(
    profile: FiscalDeviceProfile? = this.profile,
    status: FiscalStatus? = this.status,
    statusTime: Long? = this.statusAtMs,
    error: FiscalOutcome? = this.problem,
) = DeviceState(profile, status, statusTime, error)

/*
 * The names the Kotlin files of the fiscal code use for some columns (they were written apart from
 * the table; one column, two names).
 */
val FiscalIntentEntity.status: String? get() = state
val FiscalIntentEntity.amount: Long? get() = amountMinor
val FiscalIntentEntity.total: Long? get() = totalMinor
val FiscalIntentEntity.detailsJson: String get() = requestJson.orEmpty()
val FiscalIntentEntity.errorCode: String? get() = rejectReason
val FiscalIntentEntity.serialNumber: String? get() = clusterSerial

/** The row's copy under those names; the journal keeps no shift number, so [shiftNumber] is dropped. */
fun FiscalIntentEntity.copy(
    state: String? = this.state,
    status: String? = state,
    updatedAt: Long = this.updatedAt,
    errorCode: String? = rejectReason,
    fdNumber: Long? = this.fdNumber,
    fpd: String? = this.fpd,
    shiftNumber: Long? = null,
    receiptNumber: Long? = this.receiptNumber,
    online: Boolean? = this.online,
    serialNumber: String? = clusterSerial,
    responseJson: String? = this.responseJson,
) = copy(
    state = status, updatedAt = updatedAt, rejectReason = errorCode, fdNumber = fdNumber, fpd = fpd,
    receiptNumber = receiptNumber, online = online, clusterSerial = serialNumber, responseJson = responseJson,
)

/** The registrar as FiscalTaskProcessor names it: its connection's device state is the repository's state. */
typealias Printer = CashierRepository

val CashierRepository.connection: CashierRepository get() = this
val CashierRepository.deviceState get() = state

/** Builds the JSON document FiscalTaskProcessor keeps for a receipt the registrar had (kotlinx's builder can't be made directly). */
class ShiftDocumentBuilder {
    private val content = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()

    fun put(key: String, value: String?) { content[key] = kotlinx.serialization.json.JsonPrimitive(value) }
    fun put(key: String, value: Number?) { content[key] = kotlinx.serialization.json.JsonPrimitive(value) }
    fun put(key: String, value: Boolean?) { content[key] = kotlinx.serialization.json.JsonPrimitive(value) }
    fun build() = ShiftDocument(content)
}

/** The app log's info and error lines under the names FiscalPrinterClient writes them by. */
fun app.logging.AppLogger.write(message: String, category: app.logging.LogCategory) = info(message, category)

fun app.logging.AppLogger.writeError(message: String, category: app.logging.LogCategory) = error(message, category)

/**
 * The registrar looked at again [delayMs] after a cash operation ([label]: its journal id) whose fate was
 * unknown: the fresh status goes into [CashierRepository.state], where the journal's watcher settles the row.
 */
suspend fun CashierRepository.schedule(label: String, delayMs: Long) {
    kotlinx.coroutines.delay(delayMs)
    getFreshResult(0L)
}
