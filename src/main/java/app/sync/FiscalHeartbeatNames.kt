package app.sync

import app.fiscal.FiscalCommandRunner
import app.kassa.KassaApi
import app.session.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.bravevio.cashier.core.network.dto.FiscalHeartbeatDto
import ru.bravevio.cashier.core.network.dto.HeartbeatRequest

/** The credential the till's calls carry, as AuthInterceptor picks it: the device key, else the API key. */
val AppPreferences.accessToken: Flow<String?>
    get() = combine(pairingFlow, validatingFlow) { deviceKey, apiKey ->
        (deviceKey as String?)?.takeIf { it.isNotBlank() } ?: apiKey as String?
    }

/** One block in the fiscal command pool (one registrar command at a time). */
suspend fun <T> FiscalCommandRunner.withPool(block: suspend () -> T): T = execute(block)

/** KassaApi.sendHeartbeat under the name FiscalHeartbeatService calls. */
suspend fun KassaApi.heartbeat(body: HeartbeatRequest) = sendHeartbeat(body)

/** The queued outbox ops a heartbeat reports (the request's pendingOps). */
val HeartbeatRequest.queueCount: Int get() = pendingOps

/** The heartbeat request by the names FiscalHeartbeatService gives its fields. */
fun HeartbeatRequest(appVersion: String, queueCount: Int, fiscalStatus: FiscalHeartbeatDto?) =
    HeartbeatRequest(appVersion, queueCount, fiscalStatus)

/** The fiscal block of a heartbeat by the names FiscalHeartbeatService gives its fields. */
fun FiscalHeartbeatDto(
    configured: Boolean, enabled: Boolean, serialNumber: String?, model: String?, registered: Boolean?,
    blocked: Boolean?, reasonForBlocking: String?, shiftOpen: Boolean?, shiftNumber: Long?, shiftExpiresAt: String?,
    fnExpiresAt: String?, queueCount: Long?, online: Boolean?, coverOpen: Boolean?, paper: String?, statusAt: String?,
    lastError: String?,
) = FiscalHeartbeatDto(configured, enabled, serialNumber, model, registered, blocked, reasonForBlocking, shiftOpen,
    shiftNumber, shiftExpiresAt, fnExpiresAt, queueCount, online, coverOpen, paper, statusAt, lastError)
