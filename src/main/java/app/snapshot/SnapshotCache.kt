package app.snapshot

import app.cashier.ui3.LookupTableContinuation
import app.db.SnapshotEntity
import app.kassa.ApiErrorParser
import app.logging.AppLogger
import app.logging.LogCategory
import app.payments.CacheDao
import app.payments.ClearAllBlock
import app.tasks.RoomTasks
import app.tasks.SqlStatement
import android.os.CancellationSignal
import kotlinx.serialization.KSerializer
import ru.bravevio.cashier.core.data.AppDatabase_Impl

class SnapshotCache(val dao: CacheDao) {

    suspend fun clearAll() {
        // Failures are swallowed without logging, unlike load and save.
        runCatching {
            RoomTasks.transaction(dao.db as AppDatabase_Impl, ClearAllBlock(1, dao))
        }
    }

    suspend fun <T> load(g: String, h: KSerializer<T>): T? {
        val result = runCatching {
            val statement = SqlStatement.acquire(1, "SELECT * FROM snapshots WHERE `key` = ?")
            statement.bindString(1, g)
            val signal = CancellationSignal()
            val entity = RoomTasks.execute(dao.db as AppDatabase_Impl, signal, LookupTableContinuation(dao, 8, statement)) as SnapshotEntity?
            if (entity == null) return null else ApiErrorParser.json.decodeFromString(h, entity.json)
        }
        // Query and decode failures are logged and also yield null, the same as a missing key.
        result.exceptionOrNull()?.let { e ->
            AppLogger.error("SnapshotCache.load($g) failed: ${e.message}", LogCategory.NETWORK)
        }
        return result.getOrNull()
    }

    suspend fun <T> save(g: String, serializer: KSerializer<T>, o: T) {
        runCatching {
            val s = ApiErrorParser.json.encodeToString(serializer, o)
            val entity = SnapshotEntity(System.currentTimeMillis(), g, s)
            // Stored with the wall-clock save time; failures are logged and never thrown to the
            // caller.
            RoomTasks.transaction(dao.db as AppDatabase_Impl, LookupTableContinuation(dao, 7, entity))
        }.exceptionOrNull()?.let { e ->
            AppLogger.error("SnapshotCache.save($g) failed: ${e.message}", LogCategory.NETWORK)
        }
    }
}
