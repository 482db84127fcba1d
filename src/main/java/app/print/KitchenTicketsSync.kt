/*
 * Builds coroutine bodies for KitchenTicketsSync. The refresh body reloads and reconnects
 * printers. The sync body does work only when kitchen profiles exist: it refreshes printer status,
 * fetches tickets from the server and passes them to `processTickets`.
 */
package app.print

import app.kassa.ApiException
import app.logging.AppLogger
import app.logging.LogCategory
import app.network.callApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.bravevio.cashier.core.network.dto.KitchenTicketsResponseDto

internal fun KitchenTicketsSync.refreshTask(): suspend CoroutineScope.() -> Unit = {
    printers.ensureLoaded()
    printers.reconnect()
}

internal fun KitchenTicketsSync.syncTask(): suspend CoroutineScope.() -> Unit = task@{
    try {
        val profiles = settings.profiles.first()

        // Returns early without touching printers or the network, but `finally` still clears
        // `running`.
        if (kitchenProfiles(profiles).isEmpty()) return@task
        printers.ensureLoaded()
        printers.refreshStatus()
        val dto: KitchenTicketsResponseDto =
            callApi({ api.kitchenTickets() }, "kitchenTickets.list", LogCategory.PRINTER)

        processTickets(dto.tickets)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not swallowed by the Throwable catch below.
        throw e
    } catch (e: ApiException) {
        // Only a 404 pauses syncing and logs a message. Other API error codes are dropped
        // silently.
        if (e.code == 404) {
            // endpoint отсутствует на сервере
            paused = true
            AppLogger.log("Сервер не поддерживает кухонные листы официанта", LogCategory.PRINTER)
        }
    } catch (t: Throwable) {
        // прочие ошибки игнорируются
    } finally {
        // Cleared on every exit path, whether the body returns normally, returns early or throws.
        running.set(false)
    }
}
