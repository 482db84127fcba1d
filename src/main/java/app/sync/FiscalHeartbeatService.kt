package app.sync

import app.auth.AppStateHolder
import app.fiscal.CashierRepository
import app.fiscal.FiscalCommandRunner
import app.fiscal.FiscalTexts
import app.kassa.ConnectivityMonitor
import app.kassa.KassaApi
import app.logging.AppLogger
import app.logging.LogCategory
import app.network.executeRequest
import app.payments.FiscalIntents
import kotlin.coroutines.coroutineContext
import kotlin.jvm.Volatile
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import ru.bravevio.cashier.core.network.dto.FiscalHeartbeatDto
import ru.bravevio.cashier.core.network.dto.HeartbeatRequest
import ru.bravevio.cashier.core.network.dto.HeartbeatResponse
import ru.bravevio.cashier.features.store.DeviceConfigStore

/**
 * Heartbeat касса ↔ cloud. Вместе с версией приложения и размером очереди outbox
 * отправляет fiscalStatus: конфиг ФР + последний известный статус (read-only опрос ФР
 * не чаще раза в 10 мин). Если ФР не настроен на fiscat — fiscalStatus=null.
 *
 * Приватность: серийный номер, registered/blocked/shiftOpen/fnExpiresAt/lastError (≤200) —
 * да; «НАЗВАНИЕ/ТОВАР» в ФН — нет.
 */
class FiscalHeartbeatService(
    private val api: KassaApi,
    private val authStore: AppStateHolder,
    private val connectivity: ConnectivityMonitor,
    private val outbox: OutboxSync,
    private val registrar: CashierRepository,
    private val fiscalGate: FiscalCommandRunner,
    private val deviceConfig: DeviceConfigStore,
) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val heartbeatLock = Mutex()

    // Время (ms) последнего успешного heartbeat; для дебаунса в [sendHeartbeat].
    @Volatile
    private var lastHeartbeatAt = 0L
    /** Время (ms) последнего запуска опроса ФР; опрос не чаще раза в 10 мин. */
    @Volatile
    private var lastFiscalCheckAt: Long? = null

    var heartbeatPending = false

    /** CashierApp's once-only flag of its watch of [intents] (a repeated onCreate starts no second watch). */
    @JvmField
    var started = false

    /** The fiscal intents journal: each change of it sends a heartbeat, at most one per 30 s (CoroutineLambda kind 6). */
    @JvmField
    val intents = FiscalIntents

    /** The registrar FnProbe polls. */
    internal val fiscalRegistrar: CashierRepository get() = registrar

    /**
     * fiscalStatus для heartbeat. Источник — текущее состояние ФР; при включённом ФР и
     * устаревшем статусе — read-only опрос через общий пул (не чаще раза в 10 мин), ошибки
     * опроса проглатываются. Приватность: серийный номер, registered/blocked/
     * shiftOpen/expiresAt/lastError (усечённый) — да; имя товара в ФН — нет. Null, если
     * ФР не настроен на провайдер fiscat.
     */
    private suspend fun buildFiscalStatus(): FiscalHeartbeatDto? {
        val current = deviceConfig.fiscalConfig.value ?: return null
        if (current.provider != "fiscat") return null

        val nowMs = System.currentTimeMillis()
        val snapshot = registrar.readOnlyState.value
        val lastCheckAt = lastFiscalCheckAt
        // The age is negative if the clock moved backwards. That falls outside 0 until
        // FISCAL_REFRESH_MS, so the status counts as stale.
        val statusAgeMs = snapshot.statusAtMs?.let { nowMs - it }
        // Статус свежий (< 10 мин) и без ошибки — опрос не нужен.
        val statusFresh = snapshot.status != null && snapshot.problem == null &&
            statusAgeMs != null && statusAgeMs in 0L until FISCAL_REFRESH_MS
        // Poll only when the fiscal register is enabled, the last poll was at least 10 min ago (or
        // never happened), and no fresh status exists. The timestamp is set before polling, so a
        // failed poll is also not retried for 10 min.
        if (snapshot.profile?.enabled == true &&
            (lastCheckAt == null ||
                nowMs - lastCheckAt >= FISCAL_REFRESH_MS) &&
            !statusFresh
        ) {
            // ФР включён, а свежего статуса нет — один read-only опрос.
            // Его ошибки не ломают heartbeat.
            lastFiscalCheckAt = nowMs
            runCatching {
                fiscalGate.withPool { FnProbe(this).check(forceNetwork = false) }
            }
        }

        // State is read again because the poll above may have replaced the snapshot.
        val state = registrar.readOnlyState.value
        val profile = state.profile
        val status = state.status
        val problem = state.problem
        // A blank message becomes null. Otherwise the message is cut to 200 chars, e.g. a 350-char
        // error is sent as its first 200.
        val lastError = problem
            ?.let { FiscalTexts.outcomeMessage(it, profile?.hostAndPort().orEmpty()) }
            ?.takeIf { it.isNotBlank() }
            ?.take(LAST_ERROR_MAX_LENGTH)

        // Both time fields are sent only when positive: shiftExpiresAt only while a shift is open,
        // and a value of 0 gives null rather than the epoch start.
        return FiscalHeartbeatDto(
            configured = profile != null,
            enabled = profile?.enabled == true,
            serialNumber = status?.serialNumber?.takeIf { it.isNotBlank() },
            model = status?.model?.takeIf { it.isNotBlank() },
            registered = status?.registered,
            blocked = status?.blocked,
            reasonForBlocking = status?.reasonForBlocking?.takeIf { it.isNotBlank() },
            shiftOpen = status?.shiftOpen,
            shiftNumber = status?.shiftNumber,
            shiftExpiresAt = status?.takeIf { it.shiftOpen }
                ?.shiftExpiresAtEpochSec
                ?.takeIf { it > 0L }
                ?.let { Instant.ofEpochSecond(it).toString() },
            fnExpiresAt = status?.fnLifetimeEpochSec
                ?.takeIf { it > 0L }
                ?.let { Instant.ofEpochSecond(it).toString() },
            queueCount = status?.queueCount,
            online = status?.online,
            coverOpen = status?.coverOpen,
            paper = status?.let { if (it.paperPresent) "ok" else "out" },
            statusAt = status?.let { state.statusAtMs?.let(Instant::ofEpochMilli)?.toString() },
            lastError = lastError,
        )
    }

    /**
     * Heartbeat касса ↔ cloud. Не громкий — сбой проглатывается и только логируется.
     * Если heartbeat уже идёт — пропуск. [minIntervalMs] > 0 — не чаще раза в этот
     * интервал после последнего успешного heartbeat.
     */
    suspend fun sendHeartbeat(reason: String, minIntervalMs: Long) {
        if (!connectivity.validated) return // нет сети — не дёргаем cloud
        val now = System.currentTimeMillis()
        // Only a successful send updates lastHeartbeatAt. With minIntervalMs = 30_000 and the last
        // success 10 s ago, this call is skipped. The initial 0 lets the first call through.
        if (minIntervalMs > 0 && now - lastHeartbeatAt < minIntervalMs) return
        // A concurrent call is dropped rather than queued. The lock is released in finally,
        // including on the early return for a missing token.
        if (!heartbeatLock.tryLock()) return
        try {
            // Нет сессии (токен пуст или не прочитан) — молча выходим.
            runCatching { authStore.accessToken.first() }
                .getOrNull()
                .takeIf { !it.isNullOrBlank() }
                ?: return
            val request = HeartbeatRequest(
                appVersion = "1.10.0",
                queueCount = outbox.pendingCount.value.toInt(),
                fiscalStatus = buildFiscalStatus(),
            )
            runCatching {
                executeRequest({ api.heartbeat(request) }, "heartbeat", LogCategory.LIFECYCLE) as HeartbeatResponse
            }.onSuccess {
                // Failures leave the timestamp unchanged, so the next debounced call retries at
                // once.
                lastHeartbeatAt = System.currentTimeMillis()
                AppLogger.d(
                    "Heartbeat ($reason): v${request.appVersion}, pending=${request.queueCount}",
                    LogCategory.LIFECYCLE,
                )
            }.onFailure {
                AppLogger.d("Heartbeat ($reason) skipped: ${it.message}", LogCategory.LIFECYCLE)
            }
        } finally {
            heartbeatLock.unlock()
        }
    }

    /**
     * Tick-loop heartbeat'а: первый тик сразу при входе, далее раз в минуту, пока
     * корутина активна. Дебаунса нет (minIntervalMs = 0).
     */
    suspend fun runTickLoop() {
        while (coroutineContext.isActive) {
            sendHeartbeat(reason = "tick", minIntervalMs = 0L)
            // The delay starts after the send finishes, so ticks are 60 s plus the send time
            // apart.
            delay(60_000L)
        }
    }

    companion object {
        /**
         * 10 minutes.
         */
        private const val FISCAL_REFRESH_MS = 600_000L
        private const val LAST_ERROR_MAX_LENGTH = 200
    }
}
