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
import okhttp3.OkHttpClient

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

    init {
        runBlocking { settings[settings.admin] = office.baseUrl }
    }

    fun storeDeviceKey(key: String?) = runBlocking {
        dataStore.edit { if (key == null) it.remove(prefs.deviceKeyPreference) else it[prefs.deviceKeyPreference] = key }
    }

    override fun close() {
        office.close()
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
    }
}
