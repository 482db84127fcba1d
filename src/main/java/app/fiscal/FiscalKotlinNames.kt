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

fun FiscalIntentEntity.copy(
    state: String? = this.state,
    status: String? = state,
    updatedAt: Long = this.updatedAt,
    errorCode: String? = rejectReason,
) = copy(state = status, updatedAt = updatedAt, rejectReason = errorCode)

/** The app log's info and error lines under the names FiscalPrinterClient writes them by. */
fun app.logging.AppLogger.write(message: String, category: app.logging.LogCategory) = info(message, category)

fun app.logging.AppLogger.writeError(message: String, category: app.logging.LogCategory) = error(message, category)
