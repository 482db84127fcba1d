package app.fiscal.shift

import kotlin.coroutines.cancellation.CancellationException
import ru.bravevio.cashier.features.settings.SettingsViewModel
import ru.bravevio.cashier.features.settings.syncNow

/** Фоновые действия экрана настроек: очистка очереди и вызов авторизации. */
class SettingsJob(private val model: SettingsViewModel) {

    suspend fun clearOutbox() {
        // A failed clear is reported to the user; cancellation is passed on.
        val dropped = try {
            model.outbox.clearOutbox()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model._message.value = "Не удалось очистить очередь: " + (e.message ?: "неизвестно")
            return
        }
        model._message.value = if (dropped > 0) {
            "Очередь очищена: удалено ${dropped} операц. — они не попадут на сервер"
        } else {
            "Очередь уже пуста"
        }
        model._syncReport.value = null
    }

    suspend fun syncAuth() {
        model.outbox.syncNow()
    }
}
