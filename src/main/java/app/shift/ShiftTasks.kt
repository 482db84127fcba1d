package app.shift

import app.fiscal.receipt.FiscalReceiptMessages
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import ru.bravevio.cashier.features.shift.ShiftViewModel

// Подставляет кассира из настроек в форму открытия и обновляет смену.
class ShiftPrefillTask(
    private val viewModel: ShiftViewModel,
) {
    suspend operator fun invoke() {
        // Подставляем назначенного кассира (как в параметрах фискалки) — не нужно каждый раз
        // набирать. Если не назначен или пусто — поле остаётся пустым для ручного ввода.
        viewModel.settings.cashierName.first()?.let { assigned ->
            assigned.takeIf { it.isNotBlank() }?.let { clean ->
                viewModel._form.update { it.copy(openingCashierName = clean) }
            }
        }
        // Runs after the prefill, so the name is set even if the refresh is slow or fails.
        viewModel.store.refresh()
    }
}

// Ждёт фискальный модуль.
class ShiftAwaitBackoffTask(
    private val viewModel: ShiftViewModel,
) {
    suspend operator fun invoke() {
        viewModel.fiscal.awaitBackoff()
    }
}

// Пробивает чеки по оплатам без чека и показывает итог в форме.
class ShiftAutoVerifyTask(
    private val viewModel: ShiftViewModel,
) {
    suspend operator fun invoke() {
        // The previous result is cleared so it is not shown beside the new progress text.
        viewModel._form.update { it.copy(progressMessage = "Пробиваем чеки по оплатам без чека…", resultMessage = null) }
        val batch = viewModel.fiscal.tasks.runTasks(viewModel.fiscal.currentShiftInfo())
        viewModel._form.update { it.copy(progressMessage = null, resultMessage = FiscalReceiptMessages.batchResult(batch).text) }
    }
}

// Отправляет накопленную очередь outbox.
class ShiftPushOutboxTask(
    private val viewModel: ShiftViewModel,
) {
    suspend operator fun invoke() {
        viewModel.outbox.ensureFlushJob()
    }
}
