package ru.bravevio.cashier.features.store

import androidx.room.Room
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.snapshot.SnapshotCache
import ru.bravevio.cashier.core.data.AppDatabase

/**
 * A till paired with the back-office replacement: the network pieces and the API as the app's graph
 * joins them, the snapshot cache on the app's database (SwitchingProvider cases 15, 16), the stored
 * server restored by PageLoader as at the app's start.
 */
class SuppliesTestBed : AutoCloseable {
    val network = NetworkTestBed()
    val office get() = network.office.store
    val api get() = network.api
    val database: AppDatabase = Room.databaseBuilder(network.context, AppDatabase::class.java, "demo-pos.db").build()
    val cache = SnapshotCache(database.snapshotDao())
    val key: String

    init {
        PageLoader(network.settings, network.prefs, network.client)
        key = network.pairWithReplacement()
    }

    override fun close() {
        database.close()
        network.close()
    }
}
