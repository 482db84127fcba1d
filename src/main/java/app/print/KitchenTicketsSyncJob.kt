/*
 * With context 0 the precheck queue is flushed and then dropped. With any other context it is
 * flushed and acknowledged, precheck requests are fetched through ApiCalls.request, and their
 * items are passed to printKitchenTickets.
 */
package app.print

import app.kassa.ApiException
import app.log.AppLogger
import app.log.LogCategory
import app.network.ApiCalls
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.bravevio.cashier.core.network.dto.KitchenTicketsResponseDto

class KitchenTicketsSyncJob(
    private val repository: KitchenTicketsRepository,
    private val context: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (context) {
            0 -> {
                repository.precheckQueue.flush()
                repository.precheckQueue.drop()
            }
            else -> {
                try {
                    val profiles = repository.settings.profiles.first()
                    // With no profiles for adding, nothing is fetched, but the finally block still
                    // clears started.
                    if (PrinterRouter.profilesForAdd(profiles).profiles.isEmpty()) return
                    repository.precheckQueue.flush()
                    repository.precheckQueue.ack()
                    val response: KitchenTicketsResponseDto = ApiCalls.request(
                        { repository.fetchPrecheckRequests() },
                        "precheckRequests.list",
                        LogCategory.PRINTER,
                    )
                    repository.printKitchenTickets(response.items)
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation is not swallowed by the Throwable catch below.
                    throw e
                } catch (e: ApiException) {
                    // Only a 404 marks the repository stopped; other API errors are dropped
                    // without logging.
                    if (e.code == 404) {
                        repository.stopped = true
                        AppLogger.add("Сервер не поддерживает пречеки официанта", LogCategory.PRINTER)
                    }
                } catch (e: Throwable) {
                    // other failures are ignored
                } finally {
                    // This runs after the early return, after errors and after cancellation, so
                    // started is set to false on every path.
                    repository.started.set(false)
                }
            }
        }
    }
}
