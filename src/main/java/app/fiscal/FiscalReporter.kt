package app.fiscal

import app.kassa.ApiException
import app.kassa.KassaApi
import app.dao.FiscalIntentDao
import app.logging.AppLogger
import app.logging.LogCategory
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.bravevio.cashier.core.network.dto.FiscalDocumentRequest

/**
 * Обработчик очереди фискальных документов.
 * Читает [app.db.FiscalIntentEntity] из БД и отправляет по списку.
 */
class FiscalReporter(
    private val dao: FiscalIntentDao,
    api: KassaApi,
) {

    private val send: suspend (FiscalDocumentRequest) -> Unit = { api.sendFiscalDocument(it) }
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val mutex: Mutex = Mutex()

    /**
     * Отправляет накопившиеся документы фискализации.
     * Возвращает количество документов, оставшихся неотправленными.
     */
    suspend fun sendPendingIntents(): Int {
        // The mutex keeps concurrent calls from sending the same document twice.
        return mutex.withLock {
            // Завершённые и ещё не отправленные документы, старые первыми
            val pending = dao.pendingReports()
            var remaining = pending.size

            for (entity in pending) {
                try {
                    val docRequest = FiscalDocumentMapper.toFiscalRequest(entity)
                    send(docRequest)
                    dao.markReported(clock(), entity.externalId)
                } catch (e: ApiException) {
                    // 4xx: документ помечается отправленным, иначе обработка прерывается
                    if (e.code in 400..499) {
                        AppLogger.e("ФР: сервер не принял документ ${entity.kind} ${entity.externalId}: ${e.errorMessage}", LogCategory.NETWORK)
                        // Marking a rejected document keeps it from blocking the queue on every
                        // run. A 5xx or other code leaves it and all later documents for the next
                        // call.
                        dao.markReported(clock(), entity.externalId)
                    } else {
                        break
                    }
                }
                // Only sent or rejected documents count down. With 5 pending and a 500 on the
                // third, 3 is returned.
                remaining--
            }
            remaining
        }
    }

    /** The name FiscalCoordinator calls [sendPendingIntents] by. */
    suspend fun report(): Int = sendPendingIntents()
}
