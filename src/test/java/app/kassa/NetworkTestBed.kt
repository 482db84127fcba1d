package app.kassa

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.session.AppPreferences
import app.session.TokenStore
import app.state.AppStateHolder
import backoffice.BackOffice
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The network pieces as the app's graph joins them (app/di SwitchingProvider cases 1-7): the
 * "shop-till" preferences, the OkHttp client with AuthInterceptor, ApiCallFactory on ApiConfig,
 * against the back-office replacement on a free port. The server setting points the till at it.
 */
class NetworkTestBed : AutoCloseable {
    val context: Context = ApplicationProvider.getApplicationContext()
    val office = BackOffice(0, "123456").start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        File(context.filesDir, "datastore/shop-till.preferences_pb")
    }
    val settings = AppStateHolder(dataStore)
    val prefs = AppPreferences(dataStore)
    val tokens = TokenStore()
    val connectivity = ConnectivityMonitor(context)
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(prefs, tokens, connectivity))
        .connectTimeout(15L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build()
    val calls = ApiCallFactory(client, ApiConfigHolder.config)
    // Retrofit on the built-in base, its calls made through ApiCallFactory (SwitchingProvider case 13).
    val api: KassaApi = Retrofit.Builder().baseUrl(ApiConfigHolder.config.baseUrl + "/").callFactory(calls)
        .addConverterFactory(ApiJson.json.asConverterFactory("application/json".toMediaType())).build()
        .create(KassaApi::class.java)

    init {
        runBlocking { settings[settings.admin] = office.baseUrl }
    }

    /** Built at start as CashierApp's graph does: it points ApiConfig's current server at the stored one. */
    val loader = PageLoader(settings, prefs, client)

    fun storeDeviceKey(key: String?) = runBlocking {
        dataStore.edit { if (key == null) it.remove(prefs.deviceKeyPreference) else it[prefs.deviceKeyPreference] = key }
    }

    /** Pairs a device with the replacement's code and stores its key as the till does; returns the key. */
    fun pairWithReplacement(): String {
        val key = office.store.pair(buildJsonObject { put("code", JsonPrimitive(office.pairingCode)) }).getValue("apiKey").jsonPrimitive.content
        storeDeviceKey(key)
        return key
    }

    override fun close() {
        office.close()
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
    }
}
