/*
 * Packages one settings or outbox operation, chosen by kind, as a suspending no-argument function.
 * Some kinds write their outcome into the view model's message and sync-report state. The single
 * string operationId is handed to whichever branch runs, as a profile id, an outbox id, a cashier
 * name or a default-printer value.
 */
package app.fiscal.shift

import kotlin.coroutines.cancellation.CancellationException
import ru.bravevio.cashier.features.settings.SettingsViewModel
import ru.bravevio.cashier.features.settings.removePrinterProfile
import ru.bravevio.cashier.features.settings.setCashierName
import ru.bravevio.cashier.features.settings.setDefaultPrinter

    // kind 1 drops the operation from the outbox; the other kinds update settings.
    class OutboxAction(
        private val kind: Int,
        private val model: SettingsViewModel,
        private val operationId: String,
    ) : suspend () -> Unit {
        override suspend fun invoke(): Unit = when (kind) {
            0 -> {
                val settings = model.settings
                settings.removePrinterProfile(operationId)
            }
            1 -> {
                // A failed removal is reported to the user; cancellation is passed on.
                val intValue = try {
                    // intValue is the count that removeWithDependents returns. For example, 3
                    // gives a message citing 3 operations, while 0 or less picks the already-gone
                    // message.
                    model.outbox.removeWithDependents(operationId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    model._message.value = "Не удалось убрать из очереди: " + (e.message ?: "неизвестно")
                    // Returning here skips the success message and leaves the sync report
                    // untouched.
                    return
                }
                val s = if (intValue > 0)
                    "Убрано из очереди: $intValue операц. — на сервер они не попадут"
                else
                    "Этой операции в очереди уже нет"
                model._message.value = s
                // This runs only after a removal that did not throw, whatever the count.
                model._syncReport.value = null
            }
            2 -> {
                val settings = model.settings
                settings.setCashierName(operationId)
            }
            else -> {
                val settings = model.settings
                settings.setDefaultPrinter(operationId)
                model._message.value = "Ручная печать — на этот принтер"
            }
        }
    }
