package screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.fiscal.receipt.DoneOutcome
import app.fiscal.receipt.FailedOutcome
import app.fiscal.receipt.FiscalRefundNoticeAction
import app.fiscal.receipt.NotEnoughOutcome
import app.fiscal.receipt.RefundNoticeComposables
import app.fiscal.receipt.RefundUiState
import app.fiscal.ui.FiscalTaskColumn
import app.fiscal.ui.FiscalTaskRow
import app.fiscal.ui.Slot
import java.time.ZoneId
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto

/** The refunds screen (FiscalRefundViewModel's state); FiscalStripRefresh is its restart lambda. */
object RefundScreens {

    /**
     * Refunds the back office asks this till to print on the registrar, while [state] is open: the tasks (a tap
     * selects one: [onSelect]), the refund of the selected one ([onConfirm] with its task id), and the outcome of
     * the last refund (FiscalRefundNoticeAction's texts) with «OK» ([onDismiss]); when the registrar lacks the cash
     * for a cash refund, «Внести и вернуть» ([onRefresh]) adds it and refunds. «Закрыть» ([onBack]) closes the
     * screen. Times are shown in [zoneId].
     */
    @JvmStatic
    @Composable
    fun RefundScreen(
        state: RefundUiState,
        onSelect: (String?) -> Unit,
        onConfirm: (String) -> Unit,
        onRefresh: () -> Unit,
        onDismiss: () -> Unit,
        onBack: () -> Unit,
        zoneId: ZoneId,
    ) {
        if (!state.open) return
        FiscalTaskColumn("Возвраты") {
            val notice = state.notice
            val busy = state.busy
            if (notice != null) {
                val variant = when (notice) {
                    is DoneOutcome -> 0
                    is FailedOutcome -> 1
                    is NotEnoughOutcome -> 2
                    else -> 3
                }
                Slot(FiscalRefundNoticeAction(notice, variant))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (notice is NotEnoughOutcome) {
                        Button(onClick = onRefresh) { Text("Внести и вернуть") }
                    }
                    TextButton(onClick = onDismiss) { Text("OK") }
                }
            } else if (state.tasks.isEmpty()) {
                Slot(RefundNoticeComposables.content)
            } else {
                for (task in state.tasks) {
                    task as FiscalTaskDto
                    FiscalTaskRow(task, task.taskId == state.selectedId, task.taskId in state.unknownIds, zoneId) {
                        onSelect(task.taskId)
                    }
                }
                val selected = state.selectedId
                Button(onClick = { selected?.let(onConfirm) }, enabled = selected != null && busy == null) {
                    Text(if (busy != null) "Пробиваем возврат…" else "Оформить возврат")
                }
            }
            TextButton(onClick = onBack) { Text("Закрыть") }
        }
    }
}
