package app.cashier.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.cashier.ops.ShiftExpenseSheet
import app.cashier.ops.WriteOffDialogContent
import app.cashier.ops.WriteOffLine
import app.segments.Segment
import app.store.supplier.OrderUiKt
import ru.bravevio.cashier.core.network.dto.StockItemDto

/**
 * The body of CashierDialogs.WriteOffDialog, written from what its parts take: the edited lines (one empty line to
 * start), the reason (the first one), the comment, the submitting flag, the error and the cook's staff id the write-off
 * reference sends (none on this till); the lines that name an item and a quantity, and their cost. The form
 * (ShiftExpenseSheet) and its «Списать» button (WriteOffDialogContent) sit in the app's dialog sheet.
 */
@Composable
fun WriteOffDialogBody(stockItems: List<*>, onDismiss: I2.a<*>, writeOff: I2.f<*, *, *, *>, shiftOpen: Boolean) {
    val positions = remember { Y.r<WriteOffLine>().apply { add(WriteOffLine()) } }
    val reason = remember { mutableStateOf(Segment.entries.first()) }
    val comment = remember { mutableStateOf("") }
    val submitting = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val chefStaffId = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val lines = ArrayList(positions.filter { it.stockItemId != null && it.quantity() > 0.0 })
    val cost = lines.sumOf { line ->
        val item = CashierDialogs.findStockItem(stockItems, line)
        if (item == null) 0L else Math.round(item.costPerUnit * line.quantity())
    }
    val canConfirm = lines.isNotEmpty() && lines.size == positions.size && !submitting.value
    val composer = currentComposer
    OrderUiKt.CloseableDialog(
        "Списать товар", onDismiss, error.value, false, 0f, null, null,
        W.b_2.b(-1102030163, WriteOffDialogContent(lines, scope, writeOff, onDismiss, canConfirm, submitting, reason, comment,
            error, chefStaffId), composer),
        W.b_2.b(1497725001, ShiftExpenseSheet(shiftOpen, lines, reason, cost, positions, stockItems, comment), composer),
        composer, 0, 120,
    )
}
