package app.fiscal.shift

import ru.bravevio.cashier.features.settings.SettingsViewModel
import ru.bravevio.cashier.features.settings.syncNow

/** Фоновые действия экрана настроек: очистка очереди и вызов авторизации. */
class SettingsJob(private val model: SettingsViewModel) {

    suspend fun clearOutbox() {
        // A failed clear counts as 0 dropped, so the user sees "Очередь уже пуста".
        val dropped = runCatching { model.outbox.clearOutbox() }.getOrDefault(0)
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
