/*
 * Groups suspend helpers for fiscal work: posting a document through the API, running a block
 * under a mutex without waiting, collecting an event stream for a printer, and running an intent
 * update through the database runner.
 */
package app.fiscal

import app.kassa.KassaApi
import ru.bravevio.cashier.core.network.dto.FiscalDocumentRequest

class FiscalDocumentCoroutine(private val api: KassaApi) {

    suspend fun sendDocument(request: FiscalDocumentRequest) {
        val ack = safeApiCall("fiscal.document", LogCategory.NETWORK) {
            api.createFiscalDocument(request)
        }
        // A false created flag is only logged, not treated as an error.
        if (!ack.created) {
            AppLogger.log("ФР: документ ${request.externalId} сервер уже знал", LogCategory.NETWORK)
        }
    }

    // Runs the block only if the guard could be taken; otherwise returns null.
    suspend fun <T> guarded(lock: SingleRunGuard, block: suspend () -> T): T? {
        // tryLock does not suspend, so a busy guard skips the block, and that null cannot be told
        // apart from a block that returned null.
        if (!lock.mutex.tryLock()) return null
        try {
            return block()
        } finally {
            lock.mutex.unlock(null)
        }
    }

    suspend fun collectKitchen(flow: EventStream, printer: Printer) {
        flow.collect(StateCollector(7, printer))
    }

    suspend fun runInTransaction(worker: FiscalIntentWorker, key: String) {
        val store = worker.store
        val now = worker.clock()
        // This cast throws ClassCastException for any other repository type.
        val impl = store as FiscalRepositoryImpl
        DatabaseRunner.execute(impl.database, IntentUpdate(impl, now, key, 0))
    }
}
