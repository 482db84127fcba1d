package app.dao

import entities.OutboxOpEntity
import kotlinx.coroutines.flow.Flow

/** The outbox_ops table as OutboxSync uses it (implemented by outbox.OutboxDao). */
interface OutboxStore {
    suspend fun getAll(): List<OutboxOpEntity>

    fun observeAll(): Flow<List<OutboxOpEntity>>

    /** Ops still below the retry limit. */
    fun observeCount(): Flow<Int>

    fun observeDeadLetterCount(maxRetries: Int): Flow<Int>

    suspend fun insertAll(ops: List<OutboxOpEntity>)

    suspend fun update(op: OutboxOpEntity)

    suspend fun delete(opId: String)

    suspend fun deleteAll()

    suspend fun incrementRetryCount(opId: String)

    /** Puts the op past the retry limit, so flushes skip it. */
    suspend fun markDeadLetter(opId: String)

    suspend fun resetRetryCounts()

    suspend fun deleteDeadLettersOlderThan(olderThanMillis: Long): Int
}
