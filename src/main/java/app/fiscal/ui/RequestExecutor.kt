package app.fiscal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.fiscal.receipt.DoneNotice
import app.fiscal.receipt.FiscalNoticeAction
import app.fiscal.receipt.PaymentNoticeComposables
import app.fiscal.receipt.ReceiptTasksUiState
import app.fiscal.receipt.UnknownNotice
import java.time.ZoneId
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto

/** The screen of receipts the back office asks this till to print (FiscalReceiptTasksViewModel's state); ShiftActionCallback is its restart lambda. */
object RequestExecutor {

    /**
     * Payments taken without a receipt that the back office asks this till to fiscalise, while [state] is open:
     * each task with «Пробить» ([onResult] with its task id), «Пробить все» ([onSuccess]) for the whole list, the
     * outcome of the last run (FiscalNoticeAction's texts) with «OK» ([onFailure]), «Закрыть» ([onTimeout]).
     * Times are shown in [zone].
     */
    @JvmStatic
    @Composable
    fun render(
        state: ReceiptTasksUiState,
        onResult: (String) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onTimeout: () -> Unit,
        zone: ZoneId,
    ) {
        if (!state.open) return
        FiscalTaskColumn("Чеки без оплаты") {
            val notice = state.notice
            val busy = state.busy
            if (notice != null) {
                val variant = when (notice) {
                    is DoneNotice -> 0
                    is UnknownNotice -> 1
                    else -> 2
                }
                Slot(FiscalNoticeAction(notice, variant))
                TextButton(onClick = onFailure) { Text("OK") }
            } else if (state.tasks.isEmpty()) {
                Slot(PaymentNoticeComposables.content)
            } else {
                for (task in state.tasks) {
                    task as FiscalTaskDto
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        FiscalTaskRow(task, task.taskId == busy, task.taskId in state.unknownIds, zone) {}
                        OutlinedButton(onClick = { onResult(task.taskId) }, enabled = busy == null) {
                            Text(if (task.taskId == busy) "Пробиваем…" else "Пробить")
                        }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = onSuccess, enabled = busy == null) { Text("Пробить все") }
                }
            }
            TextButton(onClick = onTimeout) { Text("Закрыть") }
        }
    }
}
