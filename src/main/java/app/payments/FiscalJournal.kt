/*
 * Reads and writes the fiscal_intents table with plain SQL on the open helper's database. Every
 * query runs on Dispatchers.IO and turns each cursor row into a FiscalIntentEntity through entity.
 * Each write also runs on IO and then bumps a private counter and signals FiscalIntents.
 * observeJournal turns every counter value into a fresh getAll, so a collector gets the whole list
 * when it subscribes and again after each write made through this instance.
 */
package app.payments

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.FiscalIntentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * [FiscalRepository] on the fiscal_intents table of the app's database (AppDatabase's
 * fiscalIntentDao). Every write goes through here, so [observeJournal] re-reads after each one.
 */
open class FiscalJournal(private val helper: SupportSQLiteOpenHelper) : FiscalRepository {
    /**
     * A counter rather than a Unit: StateFlow ignores a value equal to the current one, so
     * incrementing makes each write distinct, and the starting 0 gives a new collector one initial
     * read.
     */
    private val writes = MutableStateFlow(0L)

    /**
     * The cursor is closed by use even when the row mapper throws; with no vararg values the query
     * gets an empty argument array.
     */
    private suspend fun <T> read(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> = withContext(Dispatchers.IO) {
        helper.readableDatabase.query(sql, args).use { cursor ->
            buildList { while (cursor.moveToNext()) add(row(cursor)) }
        }
    }

    private suspend fun write(block: () -> Unit) {
        // If the block throws, the counter and the process-wide signal below are never touched, so
        // observers only re-read after a write that completed.
        withContext(Dispatchers.IO) { block() }
        writes.value++
        FiscalIntents.changed()
    }

    override suspend fun save(entity: FiscalIntentEntity) = write {
        // CONFLICT_REPLACE makes save act as an upsert: a row that collides on a unique or
        // primary-key constraint is dropped and the new values are inserted in its place.
        helper.writableDatabase.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values(entity))
    }

    /**
     * rowid DESC orders rows that share the same createdAt, putting the later insert first.
     */
    override suspend fun getAll() = read("SELECT * FROM $TABLE ORDER BY createdAt DESC, rowid DESC", row = ::entity)

    /**
     * Each counter value triggers getAll in the collector's coroutine; StateFlow conflates, so a
     * slow collector may skip counts but its last read still reflects the newest write.
     */
    override fun observeJournal(): Flow<List<FiscalIntentEntity>> = writes.map { getAll() }

    override suspend fun findById(id: String) = read("SELECT * FROM $TABLE WHERE id = ?", id, row = ::entity).firstOrNull()

    /**
     * Several rows may share an externalId; the one with the largest createdAt is returned.
     */
    override suspend fun findByExternalId(externalId: String) =
        read("SELECT * FROM $TABLE WHERE externalId = ? ORDER BY createdAt DESC", externalId, row = ::entity).firstOrNull()

    override suspend fun pending() =
        read("SELECT * FROM $TABLE WHERE state IN ('SENDING', 'UNKNOWN') ORDER BY createdAt", row = ::entity)

    override suspend fun pendingReports() =
        read("SELECT * FROM $TABLE WHERE state IN ('DONE', 'REJECTED') AND reportedAt IS NULL ORDER BY createdAt", row = ::entity)

    /**
     * Matches on externalId rather than id, so every row with that externalId gets the time and
     * then drops out of pendingReports.
     */
    override suspend fun markReported(time: Long, externalId: String) = write {
        helper.writableDatabase.execSQL("UPDATE $TABLE SET reportedAt = ? WHERE externalId = ?", arrayOf<Any?>(time, externalId))
    }

    /**
     * paymentRecorded and orphan are compared with 0 because the booleans are stored as integers,
     * as values writes them.
     */
    override suspend fun pendingOrders() = read(
        "SELECT * FROM $TABLE WHERE kind = 'RECEIPT' AND state = 'DONE' AND paymentRecorded = 0 AND orphan = 0 ORDER BY createdAt",
        row = ::entity,
    )

    override suspend fun deleteOlderThan(cutoff: Long) = write {
        // The comparison is strict: with a cutoff of 1000, a row created at 999 is deleted and one
        // created at 1000 stays.
        helper.writableDatabase.execSQL("DELETE FROM $TABLE WHERE createdAt < ?", arrayOf<Any?>(cutoff))
    }

    /**
     * Each key must match a column name that entity reads back; Boolean fields are stored by
     * SQLite as 1 or 0.
     */
    private fun values(e: FiscalIntentEntity) = ContentValues().apply {
        put("id", e.id); put("kind", e.kind); put("orderId", e.orderId); put("tableId", e.tableId)
        put("shiftId", e.shiftId); put("externalId", e.externalId); put("state", e.state)
        put("amountMinor", e.amountMinor); put("totalMinor", e.totalMinor); put("changeMinor", e.changeMinor)
        put("receiptSum", e.receiptSum); put("receiptNumber", e.receiptNumber); put("fdNumber", e.fdNumber)
        put("fpd", e.fpd); put("fsNumber", e.fsNumber); put("clusterSerial", e.clusterSerial); put("online", e.online)
        put("note", e.note); put("payJson", e.payJson); put("requestJson", e.requestJson); put("responseJson", e.responseJson)
        put("rejectReason", e.rejectReason); put("createdAt", e.createdAt); put("updatedAt", e.updatedAt)
        put("reportedAt", e.reportedAt); put("paymentRecorded", e.paymentRecorded); put("orphan", e.orphan)
    }

    /**
     * A missing column throws from getColumnIndexOrThrow. A NULL id, createdAt or updatedAt throws
     * at the !! assertion, while a NULL externalId becomes an empty string. online keeps NULL as
     * null and treats any non-zero value as true, but paymentRecorded and orphan are true only for
     * exactly 1, so NULL or 2 reads as false.
     */
    private fun entity(c: Cursor): FiscalIntentEntity {
        fun text(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun long(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
        return FiscalIntentEntity(
            id = text("id")!!, kind = text("kind"), orderId = text("orderId"), tableId = text("tableId"),
            shiftId = text("shiftId"), externalId = text("externalId").orEmpty(), state = text("state"),
            amountMinor = long("amountMinor"), totalMinor = long("totalMinor"), changeMinor = long("changeMinor"),
            receiptSum = long("receiptSum"), receiptNumber = long("receiptNumber"), fdNumber = long("fdNumber"),
            fpd = text("fpd"), fsNumber = text("fsNumber"), clusterSerial = text("clusterSerial"),
            online = long("online")?.let { it != 0L }, note = text("note"), payJson = text("payJson"),
            requestJson = text("requestJson"), responseJson = text("responseJson"), rejectReason = text("rejectReason"),
            createdAt = long("createdAt")!!, updatedAt = long("updatedAt")!!, reportedAt = long("reportedAt"),
            paymentRecorded = long("paymentRecorded") == 1L, orphan = long("orphan") == 1L,
        )
    }

    companion object {
        const val TABLE = "fiscal_intents"
    }
}

/**
 * The change signal of the fiscal_intents table: one value after each write of a [FiscalJournal] of the process
 * (the app has one database, so one journal). CashierApp's heartbeat watch reads it as `intents.changes`.
 */
object FiscalIntents {
    /**
     * With no replay, one extra buffer slot and DROP_OLDEST, tryEmit never suspends or fails.
     * Three writes during one busy collection leave just one buffered signal for that collector;
     * with no collector at all, a signal is discarded.
     */
    private val writes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField
    val changes: Flow<Unit> = writes

    internal fun changed() {
        writes.tryEmit(Unit)
    }
}
