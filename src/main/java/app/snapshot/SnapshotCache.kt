/*
 * Stores caller-serialized values as JSON rows keyed by a string, reads them back, and runs a
 * clear-all block, logging every failure instead of throwing it. Reads go through
 * RoomTasks.execute with a bound query and a fresh cancellation signal, while saves and clears run
 * inside RoomTasks.transaction.
 */
package app.snapshot

import app.cashier.ui3.LookupTableContinuation
import app.holder.DatabaseHolder
import app.kassa.ApiJson
import app.logging.AppLogger
import app.logging.LogCategory
import app.payments.ClearAllBlock
import app.tasks.RoomTasks
import app.tasks.SqlStatement
import android.os.CancellationSignal
import entities.SnapshotEntity
import kotlinx.serialization.KSerializer
import ru.bravevio.cashier.core.data.AppDatabase_Impl

class SnapshotCache(val dao: DatabaseHolder) {

    suspend fun clearAll() {
        // Failures are logged and never thrown to the caller, like load and save.
        runCatching {
            RoomTasks.transaction(dao.db as AppDatabase_Impl, ClearAllBlock(1, dao))
        }.exceptionOrNull()?.let { e ->
            AppLogger.error("SnapshotCache.clearAll() failed: ${e.message}", LogCategory.NETWORK)
        }
    }

    suspend fun <T> load(key: String, serializer: KSerializer<T>): T? {
        val result = runCatching {
            // The key is bound as parameter 1, not spliced into the SQL text.
            val statement = SqlStatement.acquire(1, "SELECT * FROM snapshots WHERE `key` = ?")
            statement.bindString(1, key)
            val signal = CancellationSignal()
            // runCatching is inline, so return null leaves load at once when no row matches,
            // skipping both decoding and the error log.
            val entity = RoomTasks.execute(dao.db as AppDatabase_Impl, signal, LookupTableContinuation(dao, 8, statement)) as SnapshotEntity?
            if (entity == null) return null else ApiJson.json.decodeFromString(serializer, entity.json)
        }
        result.exceptionOrNull()?.let { e ->
            AppLogger.error("SnapshotCache.load($key) failed: ${e.message}", LogCategory.NETWORK)
        }
        // Null means either no row or a logged failure, and callers cannot tell which.
        return result.getOrNull()
    }

    suspend fun <T> save(key: String, serializer: KSerializer<T>, value: T) {
        runCatching {
            val s = ApiJson.json.encodeToString(serializer, value)
            // The row is stamped with the current epoch time in milliseconds.
            val entity = SnapshotEntity(key, s, System.currentTimeMillis())
            RoomTasks.transaction(dao.db as AppDatabase_Impl, LookupTableContinuation(dao, 7, entity))
        }.exceptionOrNull()?.let { e ->
            AppLogger.error("SnapshotCache.save($key) failed: ${e.message}", LogCategory.NETWORK)
        }
    }
}
