package app.fiscal

import android.content.Context
import java.net.Socket
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

/**
 * Holds the device profile, last status or error, and one cached client reused while the device
 * address stays the same.
 */
class CashierRepository(appContext: Context, private val settings: FiscalDeviceSettings) {

    private val bind: ((Socket, String) -> Unit)? = NetworkBinder(appContext)::bind

    private val connectionPool = ConnectionPool()
    private val timeSource: () -> Long = { ClockMillisB.INSTANCE.invoke() as Long }

    private val stateFlow = MutableStateFlow(DeviceState())
    val state: StateFlow<DeviceState> = stateFlow.asStateFlow()
    @JvmField val readOnlyState: StateFlow<DeviceState> = state
    private var client: FiscalPrinterClient? = null
    private val lock = Any()

    /** Completes once the saved profile (or its absence) has been read into [state]. */
    private val loaded = CompletableDeferred<Unit>()

    init {
        val profileFlow = settings.profiles
        // Collects profile changes for the repository's whole lifetime; SupervisorJob keeps a
        // failure here from cancelling other work in the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            profileFlow.collect { profile ->
                updateProfile(profile)
                loaded.complete(Unit)
            }
        }
    }

    fun updateProfile(profile: FiscalDeviceProfile?) {
        stateFlow.update { state ->
            val changedAddress = state.profile?.hostAndPort() != profile?.hostAndPort()
            when {
                state.profile == profile -> state
                changedAddress -> DeviceState(profile = profile)
                else -> state.copy(profile = profile)
            }
        }
    }

    suspend fun requestAndApply(
        profile: FiscalDeviceProfile,
        requestAlert: Boolean,
    ): FiscalOutcome {
        // The profile is stored first so the address check after the request compares against this
        // profile.
        updateProfile(profile)
        val result = obtainClient(profile).getDeviceStatus(requestAlert = requestAlert)
        stateFlow.update { state ->
            if (state.profile?.hostAndPort() != profile.hostAndPort()) return@update state
            // Success stores the status with its time and clears the error; failures keep the last
            // status and record the error.
            when (result) {
                is EmptyOutcome -> state.copy(status = result.value as FiscalStatus, statusTime = timeSource(), error = null)
                is NoAnswer -> state.copy(error = result)
                is RejectedOutcome -> state.copy(error = result)
            }
        }
        return result
    }

    fun activeClient(): FiscalPrinterClient? {
        val profile = stateFlow.value.profile?.takeIf { it.enabled } ?: return null
        return obtainClient(profile)
    }

    fun obtainClient(profile: FiscalDeviceProfile): FiscalPrinterClient = synchronized(lock) {
        client?.takeIf {
            it.address == HttpUrl.Builder()
                .scheme("http")
                .host(profile.host.trim())
                .port(profile.port)
                .build()
                .toString()
                .removePrefix("http://")
                .trimEnd('/')
        }
            ?: FiscalPrinterClient(
                profile.host,
                profile.port,
                connectionPool,
                bind?.let { bindSocket -> { socket: Socket -> bindSocket(socket, profile.host) } },
            ).also { client = it }
    }

    suspend fun getFreshResult(maxAgeMillis: Long): FiscalStatus? {
        val state = stateFlow.value
        val profile = state.profile?.takeIf { it.enabled } ?: return null

        val cachedStatus = state.status
        val cachedAgeMillis = state.statusTime?.let { timeSource() - it }
        // The cache is used only with no error and an age in [0, maxAgeMillis); with 5000, an age
        // of 4999 is served, while 5000 or a negative age triggers a new request.
        if (cachedStatus != null && state.error == null && cachedAgeMillis != null && cachedAgeMillis in 0L until maxAgeMillis) {
            return cachedStatus
        }

        val result = requestAndApply(profile, false)
        // Null when the fresh request fails.
        return if (result is EmptyOutcome) result.value as FiscalStatus else null
    }

    /**
     * Settings → «Проверить»: saves [endpoint]'s address and asks the registrar there for its status.
     * A new address starts a profile of its own; the saved one keeps its flags. [autodetect] is the
     * check the address field starts (the only one there is).
     */
    suspend fun check(endpoint: FiscalDeviceProfile, autodetect: Boolean): FiscalOutcome {
        // The saved profile is read first, so the settings' first value can't undo this check.
        loaded.await()
        val saved = stateFlow.value.profile
        val profile = if (saved?.hostAndPort() == endpoint.hostAndPort()) saved else endpoint
        if (profile != saved) settings.save(profile)
        return requestAndApply(profile, false)
    }

    /** Settings → forget the registrar: the saved profile goes, and with it the last status. */
    suspend fun forget() {
        settings.save(null)
        updateProfile(null)
    }

    /** The status, read again when the cached one is older than [maxAgeMillis] (names other callers use). */
    suspend fun resolvePending(maxAgeMillis: Long): FiscalStatus? = getFreshResult(maxAgeMillis)

    suspend fun awaitRegistration(maxAgeMillis: Long): FiscalStatus? = getFreshResult(maxAgeMillis)
}
