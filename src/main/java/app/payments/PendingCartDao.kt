/*
 * Each write compiles its statement and runs it inside a Room transaction through
 * CoroutinesRoom.execute, off the caller's thread. getAll reads every row in a non-transactional
 * query with a plain cursor.
 */
package app.payments

import androidx.room.CoroutinesRoom
import entities.PendingCartEntity
import java.util.concurrent.Callable
import ru.bravevio.cashier.core.data.AppDatabase_Impl

/** The DAO of the pending_carts table (AppDatabase.pendingCartDao()): the unsent cart of each table. */
class PendingCartDao(@JvmField val db: AppDatabase_Impl) {

    /** Stores the table's cart, replacing the one saved before. */
    suspend fun upsert(entity: PendingCartEntity) = write {
        db.compileStatement("INSERT OR REPLACE INTO `pending_carts` (`tableId`,`json`,`updatedAt`) VALUES (?,?,?)").use { statement ->
            statement.bindString(1, entity.tableId)
            statement.bindString(2, entity.json)
            // Bind positions follow the column list in the SQL: 1 tableId, 2 json, 3 updatedAt.
            statement.bindLong(3, entity.updatedAt)
            statement.executeInsert()
        }
    }

    suspend fun delete(tableId: String) = write {
        db.compileStatement("DELETE FROM `pending_carts` WHERE `tableId` = ?").use { statement ->
            statement.bindString(1, tableId)
            statement.executeUpdateDelete()
        }
    }

    /** Every saved cart is dropped (the device was reset). */
    suspend fun deleteAll() = write {
        db.compileStatement("DELETE FROM `pending_carts`").use { it.executeUpdateDelete() }
    }

    suspend fun getAll(): List<PendingCartEntity> = CoroutinesRoom.execute(db, false, Callable {
        db.query("SELECT * FROM `pending_carts`", null).use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    // Columns are read by position, so this depends on SELECT * returning tableId,
                    // json and updatedAt in that order.
                    add(PendingCartEntity(cursor.getString(0), cursor.getString(1), cursor.getLong(2)))
                }
            }
        }
    })

    private suspend fun write(block: () -> Any) {
        // runInTransaction commits when the block returns and rolls back when it throws; the
        // exception then reaches the suspend caller.
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(block) })
    }
}
