package app.tasks

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's coroutine helpers as the DAO code calls them: a block in a transaction (seen by observers), a query. */
object RoomTasks {
    @JvmStatic
    suspend fun <T> transaction(db: RoomDatabase, block: Callable<T>): T =
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(block) })

    @JvmStatic
    suspend fun <T> execute(db: RoomDatabase, signal: CancellationSignal, block: Callable<T>): T =
        CoroutinesRoom.execute(db, false, signal, block)
}
