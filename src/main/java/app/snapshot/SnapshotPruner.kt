/*
 * Deletes local records older than seven days before a given time, first from the outbox dead
 * letters and then from each table in PRUNABLE_TABLES, and returns the summed count. Each table is
 * pruned in its own transaction.
 */
package app.snapshot

import app.holder.DatabaseHolder
import app.logging.AppLogger
import app.logging.LogCategory
import app.payments.PruneTable
import app.sync.OutboxSync
import app.tasks.RoomTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import ru.bravevio.cashier.core.data.AppDatabase_Impl

class SnapshotPruner(val dao: DatabaseHolder, val outbox: OutboxSync) {

    @JvmField // CashierApp (Java) launches the prune loop in it and keeps the job
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    var job: Job? = null

    suspend fun prune(l: Long): Int {
        // 7 days in milliseconds
        val i = l - 604_800_000L
        // This call is not wrapped, so its failure ends prune before any table is pruned.
        var j = outbox.pruneDeadLetters(i)
        for (s in PRUNABLE_TABLES) {
            j += try {
                RoomTasks.transaction(dao.db as AppDatabase_Impl, PruneTable(dao, s, i))
            } catch (_: Throwable) {
                0
            }
        }
        if (j > 0) {
            AppLogger.info("Prune: удалено $j локальных записей старше 7 дней", LogCategory.LIFECYCLE)
        } else {
            AppLogger.debug("Prune: нечего удалять", LogCategory.LIFECYCLE)
        }
        return j
    }

    companion object {
        val PRUNABLE_TABLES: List<String> = listOf("orders", "shift")
    }
}
