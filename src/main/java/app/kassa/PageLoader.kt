/*
 * Decides which server address the app talks to by combining the built-in base URL, a stored
 * address, a stored entry code, a server-provided list of entries and the device country. The
 * constructor restores the stored values by blocking and then publishes an InstanceChoice through
 * state. updateState is the one place that derives that choice, and it also replaces
 * server.cachedClient. refreshLoop re-reads the binding flag and, while the register is not bound,
 * fetches and persists a fresh list from "/select". resolveServer and openPage record the user's
 * choice, and most mutating calls share one Mutex.
 */
package app.kassa

import app.auth.AppStateHolder
import app.cashier.EscPosWriter
import app.logging.AppLogger
import app.logging.LogCategory
import app.settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

class PageLoader(
    val settings: Settings,
    private val authStore: AppStateHolder,
    baseClient: OkHttpClient,
) {
    /**
     * Read once at construction; baseUrl is the built-in address that every comparison falls back
     * to.
     */
    @JvmField val server: ApiConfig = ApiConfigHolder.config

    // Копия общего клиента без перехватчиков и кэша, с короткими таймаутами
    @JvmField val httpClient: OkHttpClient =
        baseClient.newBuilder()
            .apply {
                // newBuilder copies the interceptor lists, so clearing them here leaves
                // baseClient's own interceptors in place.
                interceptors().clear()
                networkInterceptors().clear()
            }
            .cache(null)
            .connectTimeout(6L, TimeUnit.SECONDS)
            .readTimeout(6L, TimeUnit.SECONDS)
            .callTimeout(6L, TimeUnit.SECONDS)
            .build()

    /**
     * Yields the default locale's country code, which updateState uses to preselect an entry when
     * nothing else decides the address.
     */
    private val urlProvider: () -> String? = { Locale.getDefault().country }

    private val mutex = Mutex()

    /**
     * Seeded with only the built-in servers and address, so state has a value before init restores
     * the stored choice.
     */
    private val mutableState = MutableStateFlow(
        InstanceChoice(
            ServerCatalog.buildServers(server.baseUrl),
            server.baseUrl,
            null
        )
    )
    val state: StateFlow<InstanceChoice> = mutableState.asStateFlow()

    /**
     * Stored custom address; null means the built-in base URL is used.
     */
    @Volatile
    private var savedUrl: String? = null

    @Volatile
    private var selectedId: String? = null

    @Volatile
    private var pageList: ServerInstances? = null

    @Volatile
    private var bound = false // касса привязана

    @Volatile
    var failed = false // сохранёнка не прочиталась при старте; refreshLoop попробует снова

    init {
        // If a stored read throws IOException, the loader starts as if bound with no saved
        // address, so updateState picks the built-in address and no list is fetched until a retry
        // in refreshLoop succeeds.
        try {
            // runBlocking holds the constructing thread until the settings flows yield their first
            // values.
            runBlocking { restoreSession() }
        } catch (e: IOException) {
            savedUrl = null
            selectedId = null
            pageList = null
            bound = true
            failed = true
            AppLogger.warn("Выбор страны не прочитан: ${e.message}", LogCategory.NETWORK, e)
        }
        updateState()
        AppLogger.info(
            message = "Сервер: ${mutableState.value.address} " +
                    (if (bound) "(касса привязана)" else "(касса не привязана)"),
            category = LogCategory.NETWORK,
        )
    }

    // Пересобирает состояние из сохранёнки под только что сохранёнными флагами
    fun updateState() {
        val builtin = ServerCatalog.buildServers(server.baseUrl)
        val loaded = pageList
        // Server entries win when present and non-empty, the entry for the current code gets the
        // normalized built-in URL, and built-ins whose code or server is not already listed are
        // appended. For example, a list [A, B] with current B and built-ins [B, C] gives [A, B
        // with the built-in URL, C].
        val fromServer = loaded?.entries?.takeIf { it.isNotEmpty() }?.let { entries ->
            val rewritten = ApiConfig.normalize(server.baseUrl)
            // The entry whose code matches the list's current code, or else the first built-in code, gets its
            // address replaced by the normalized built-in base URL.
            val embedded = loaded.current ?: builtin.first().code
            val entries = entries.map { if (it.code == embedded) Instance(it.code, it.name, rewritten) else it }
            entries + builtin.filter { own ->
                entries.none { it.code == own.code || ServerCatalog.isSameServer(it.apiUrl, own.apiUrl) }
            }
        } ?: builtin
        val embedded = server.baseUrl
        val saved = savedUrl
        val choice = selectedId
        val attach = bound
        val countryCode = urlProvider()
        val normalizedOwn = ApiConfig.normalize(embedded)
        // A saved address that does not parse as an HttpUrl after normalizing is treated as
        // absent.
        val normalizedSaved = saved?.let { ApiConfig.normalize(it) }?.takeIf { it.toHttpUrlOrNull() != null }
        val selectedInstance = choice?.let { id -> fromServer.find { it.code == id } }
        // When bound, the saved or built-in address is used, and otherwise an explicit choice's
        // URL. Failing both, and with no custom address saved, the address comes from the entry
        // whose code equals the upper-cased locale country if that code matches
        // COUNTRY_CODE_PATTERN. Otherwise the saved address is used. For example, "de" becomes
        // "DE" and picks a listed DE entry, falling back to the built-in URL.
        val address = when {
            attach -> normalizedSaved ?: normalizedOwn
            choice != null -> selectedInstance?.apiUrl ?: normalizedOwn
            normalizedSaved == null || ServerCatalog.isSameServer(normalizedSaved, normalizedOwn) ->
                countryCode?.trim()?.uppercase()
                    ?.takeIf { ServerCatalog.COUNTRY_CODE_PATTERN.matches(it) }
                    ?.let { fromServer.find { c -> c.code == it } }?.apiUrl ?: normalizedOwn
            else -> normalizedSaved
        }
        // The chosen entry is marked only if it still points at the resolved address; otherwise
        // the first entry on the same server is marked, or none.
        val selected = selectedInstance?.takeIf { ServerCatalog.isSameServer(it.apiUrl, address) }
            ?: fromServer.find { ServerCatalog.isSameServer(it.apiUrl, address) }
        val normalized = InstanceChoice(fromServer, address, selected)

        val normAddress = ApiConfig.normalize(address)
        // The writer is replaced only when the address parses; otherwise the previous cachedClient
        // stays.
        normAddress.toHttpUrlOrNull()?.let { server.cachedClient = EscPosWriter(it, normAddress) }

        mutableState.value = normalized
    }

    /**
     * After this call bound is true, so the address follows only the saved values and openPage is
     * ignored.
     */
    suspend fun resolveServer(state: InstanceChoice) = mutex.withLock {
        val id = state.selected?.code
        if (id != null) {
            selectPage(id, state.address)
        } else {
            // An address on the built-in server is stored as null, so the built-in URL is used
            // whenever it is read back.
            val toSave = if (ServerCatalog.isSameServer(state.address, server.baseUrl)) null else state.address
            runSafely("адрес сервера") { settings[settings.admin] = toSave }
            savedUrl = toSave
        }
        bound = true
        updateState()
    }

    /**
     * Any IOException from the settings reads propagates to the caller; init and refreshLoop catch
     * it.
     */
    suspend fun restoreSession() {
        savedUrl = settings.admin.first()
        selectedId = settings.store.first()
        val json = settings.region.first()
        val embedded = server.baseUrl
        // Malformed JSON, or a list whose "main" names a different server than the built-in one,
        // yields null.
        pageList = if (json.isNullOrBlank()) null else (runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject)
            ?.takeIf { ServerCatalog.isSameServer(ServerCatalog.readString(it, "main"), embedded) }
            ?.let { ServerCatalog.parseInstances(json) }
        bound = authStore.isBound.first()
    }

    /**
     * The lock is released before fetchPageList because that method takes the same mutex, and a
     * kotlinx Mutex is not reentrant.
     */
    suspend fun refreshLoop() {
        val attached = mutex.withLock {
            if (failed) {
                try {
                    restoreSession() // пересоберёт pageList по обновлённой сохранёнке
                    failed = false
                } catch (e: IOException) {
                    AppLogger.error(
                        message = "Выбор страны снова не прочитан: ${e.message}",
                        category = LogCategory.NETWORK,
                    )
                }
            }
            // While the retry keeps failing, bound stays true from init, so no list is fetched.
            if (!failed) bound = authStore.isBound.first() // касса уже привязана?
            updateState()
            bound
        }
        if (!attached) fetchPageList()
    }

    suspend fun fetchPageList() {
        // This check runs outside the lock. A failed request, a non-2xx response or an unparseable
        // body all end as null through runCatching.
        if (bound) return
        val fresh = withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().url("${server.baseUrl}/select").build()
                httpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) response.body?.string()?.let { ServerCatalog.parseInstances(it) } else null
                }
            }.getOrNull()
        }
        // список не пришёл или пуст — оставляем прежний
        if (fresh == null || fresh.entries.isEmpty()) return
        mutex.withLock {
            // A list equal to the held one skips both the write and the state rebuild.
            if (fresh == pageList) return
            pageList = fresh
            // pageList is replaced even if the write fails, so the new list is used for the rest
            // of this session.
            runSafely("список стран") {
                // Stored in the form restoreSession reads back: the list's "main" server, "current" and "instances".
                settings[settings.region] = buildJsonObject {
                    put("main", server.baseUrl)
                    put("current", fresh.current)
                    putJsonArray("instances") {
                        for (it in fresh.entries) addJsonObject { put("code", it.code); put("name", it.name); put("apiUrl", it.apiUrl) }
                    }
                }.toString()
            }
            updateState()
        }
    }

    /**
     * This method takes no lock itself; resolveServer and openPage call it while holding the
     * mutex. The in-memory fields are updated even when saving fails.
     */
    suspend fun selectPage(id: String, address: String?) {
        val addressToSave = if (ServerCatalog.isSameServer(address, server.baseUrl)) null else address
        runSafely("выбор страны") {
            settings[settings.store] = id
            settings[settings.admin] = addressToSave
        }
        selectedId = id
        savedUrl = addressToSave
    }

    /**
     * Only IOException is caught and logged; other exceptions reach the caller.
     */
    suspend fun runSafely(what: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: IOException) {
            AppLogger.error(message = "Не сохранён $what: ${e.message}", category = LogCategory.NETWORK)
        }
    }

    suspend fun openPage(id: String) {
        mutex.withLock {
            if (bound) return
            // The code is looked up in the currently published list, so only entries already
            // merged by updateState can be chosen.
            val chosen = mutableState.value.instances.find { it.code == id }
            if (chosen != null) {
                selectPage(chosen.code, chosen.apiUrl)
                updateState()
                AppLogger.info("Страна выбрана: ${chosen.code} → ${mutableState.value.address}", category = LogCategory.NETWORK)
            } else {
                AppLogger.error(message = "Страна $id: такой нет в списке", category = LogCategory.NETWORK)
            }
        }
    }
}
