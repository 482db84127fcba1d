package ru.bravevio.cashier.features.store

import androidx.room.Room
import app.kassa.ApiConfigHolder
import app.kassa.ApiJson
import app.kassa.KassaApi
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.snapshot.SnapshotCache
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.bravevio.cashier.core.data.AppDatabase

/**
 * A till paired with the back-office replacement, with the API and the snapshot cache built as the
 * app's graph builds them (app/di SwitchingProvider cases 12, 13, 15, 16), the stored server
 * restored by PageLoader as at the app's start.
 */
class SuppliesTestBed : AutoCloseable {
    val network = NetworkTestBed()
    val office get() = network.office.store
    val api: KassaApi = Retrofit.Builder().callFactory(network.calls).baseUrl(ApiConfigHolder.config.baseUrl + "/")
        .addConverterFactory(ApiJson.json.asConverterFactory("application/json".toMediaType()))
        .build().create(KassaApi::class.java)
    val database: AppDatabase = Room.databaseBuilder(network.context, AppDatabase::class.java, "demo-pos.db").build()
    val cache = SnapshotCache(database.snapshotDao())
    val key: String

    init {
        // The app's start restores the stored server; calls aimed at the built-in address go there.
        PageLoader(network.settings, network.prefs, network.client)
        key = office.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content
        network.storeDeviceKey(key)
    }

    override fun close() {
        database.close()
        network.close()
    }
}
