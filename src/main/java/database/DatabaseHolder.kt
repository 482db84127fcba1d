package database

import app.db.FiscalIntentEntity
import kotlinx.coroutines.flow.Flow

/** Made-up name of the fiscal journal as FiscalNoticeViewModel casts it: the rows of fiscal_intents, re-read after each write. */
interface DatabaseHolder {
    fun observeJournal(): Flow<List<FiscalIntentEntity>>
}
