package app.payments

import app.db.FiscalIntentEntity
import kotlinx.coroutines.flow.Flow

/** The registrar's journal (fiscal_intents) as the fiscal code uses it; newest rows first. */
interface FiscalRepository : database.DatabaseHolder {
    suspend fun save(entity: FiscalIntentEntity)

    suspend fun getAll(): List<FiscalIntentEntity>

    override fun observeJournal(): Flow<List<FiscalIntentEntity>>

    suspend fun findById(id: String): FiscalIntentEntity?

    suspend fun findByExternalId(externalId: String): FiscalIntentEntity?

    /** Rows whose registrar answer never came (SENDING, UNKNOWN). */
    suspend fun pending(): List<FiscalIntentEntity>

    /** Settled rows the back office does not have yet, oldest first. */
    suspend fun pendingReports(): List<FiscalIntentEntity>

    suspend fun markReported(time: Long, externalId: String)

    /** Printed sales whose payment has not reached the server. */
    suspend fun pendingOrders(): List<FiscalIntentEntity>

    suspend fun deleteOlderThan(cutoff: Long)

    // The names some callers use for the same queries.
    suspend fun saveIntent(entity: FiscalIntentEntity) = save(entity)

    suspend fun findCashIntent(id: String) = findById(id)
}
