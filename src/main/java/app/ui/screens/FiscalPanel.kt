/*
 * Renders the fiscal registrar's settings panel from the FiscalViewModel state: the address field
 * with its check, the check result, and, once an address is saved, the receipt and drawer switches
 * and the shift block. Each view-model handler is wrapped once per view model (remember keyed on
 * viewModel) in a ScreenEventHandler, ViewModelAction or MultiCaseConsumer, and the UI lambdas
 * only call those wrappers. Three confirmations sit outside the column. «Забыть ФР» and «Закрыть
 * смену ФР» are gated by local flags that their buttons raise and «Отмена» clears. The force-close
 * dialog follows state.askForceClose from the view model. ShiftBlock holds no state of its own: it
 * draws whatever state it is given and reports taps through its callbacks.
 */
@file:JvmName("FiscalPanel")

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cashier.flows.ViewModelAction
import app.cashier.ui2.ResetShiftAction
import app.coroutines.ScreenEventHandler
import app.fiscal.FiscalRemovalDue
import app.fiscal.NotAdded
import app.fiscal.shift.FailedResult
import app.fiscal.shift.FiscalUiState
import app.fiscal.shift.OkResult
import app.format.ConfirmationDialog
import app.print.MultiCaseConsumer
import app.shift.ShiftSync
import ru.bravevio.cashier.features.settings.FiscalViewModel

/*
 * The registrar panel, the settings' «Фискальный регистратор» section (app.cashier.ui.CashierScreenLambda2 kind 3 =
 * CashierScreens.FiscalScreen; its shift part is L2.a.e), which no first-commit file holds: written from its callers,
 * in the plainest form, out of the first commit's handlers of FiscalViewModel that had no caller (address, check,
 * receipts and drawer on the registrar, forgetting it; its shift opened, closed, forced closed; the change float
 * deposited, cash removals settled and rechecked).
 */

@Composable
fun FiscalScreen(viewModel: FiscalViewModel) {
    // collectAsState recomposes on each new state, and .value is read here, so every part of the
    // panel below reads the same snapshot.
    val state = viewModel.state.collectAsState().value
    // The two flags live only while the panel stays composed; they do nothing but show or hide the
    // matching confirmation dialog below.
    val forget = remember { mutableStateOf(false) }
    val close = remember { mutableStateOf(false) }
    // The first commit's references to the view model's handlers (ScreenEventHandler kinds 15-19).
    val fiscal = FiscalViewModel::class.java
    // Keying remember on viewModel builds new wrappers only when a different view model arrives.
    // The two strings name the handler and its JVM signature.
    val onAddressChange = remember(viewModel) {
        ScreenEventHandler(1, viewModel, fiscal, "onAddressChange", "onAddressChange(Ljava/lang/String;)V", 0, 0, 15)
    }
    val onPrintsReceipts = remember(viewModel) {
        ScreenEventHandler(1, viewModel, fiscal, "setPrintsReceipts", "setPrintsReceipts(Z)V", 0, 0, 16)
    }
    val onDrawer = remember(viewModel) { ScreenEventHandler(1, viewModel, fiscal, "setDrawerOnFr", "setDrawerOnFr(Z)V", 0, 0, 17) }
    val onRecheck = remember(viewModel) {
        ScreenEventHandler(1, viewModel, fiscal, "recheckCash", "recheckCash(Ljava/lang/String;)V", 0, 0, 18)
    }
    val onResolve = remember(viewModel) {
        ScreenEventHandler(1, viewModel, fiscal, "resolveRemoval", "resolveRemoval(Lapp/fiscal/FiscalRemovalDue;)V", 0, 0, 19)
    }
    // The shift actions: the first commit's references to the view model's handlers (ViewModelAction kinds 14-18).
    val onDismiss = remember(viewModel) { ViewModelAction(0, viewModel, fiscal, "dismissShiftMessage", "dismissShiftMessage()V", 0, 0, 14) }
    val onOpen = remember(viewModel) { ViewModelAction(0, viewModel, fiscal, "openShift", "openShift()V", 0, 0, 15) }
    val onAddCash = remember(viewModel) { ViewModelAction(0, viewModel, fiscal, "addCash", "addCash()V", 0, 0, 16) }
    val onForce = remember(viewModel) { ViewModelAction(0, viewModel, fiscal, "confirmForceClose", "confirmForceClose()V", 0, 0, 17) }
    val onNoForce = remember(viewModel) { ViewModelAction(0, viewModel, fiscal, "dismissForceClose", "dismissForceClose()V", 0, 0, 18) }
    // The check: the first commit's MultiCaseConsumer kind 4.
    val onCheck = remember(viewModel) { MultiCaseConsumer(4, viewModel) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            state.address, { onAddressChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text("Адрес ФР") },
            placeholder = { Text("192.168.1.50") }, singleLine = true, isError = state.addressError != null,
            supportingText = state.addressError?.let { { Text(it) } },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The check is disabled while one runs or when the address is blank. For example, "
            // " disables it. The consumer gets null as its argument.
            Button({ onCheck(null) }, enabled = !state.checking && state.address.isNotBlank()) {
                Text(if (state.checking) "Проверяем…" else "Проверить")
            }
            // «Забыть ФР» only raises the flag; nothing is forgotten until the dialog below is
            // confirmed.
            if (state.hasSavedAddress) TextButton({ forget.value = true }) { Text("Забыть ФР") }
        }
        // OkResult shows each fact as "key: value", then the notices in the error colour, then the
        // check time. FailedResult shows its text in the error colour. Any other value, including
        // no result yet, draws nothing.
        when (val result = state.result) {
            is OkResult -> {
                for (fact in result.facts) {
                    // Each fact must be a Pair, or the cast throws ClassCastException; second is
                    // appended through string concatenation, so a null prints as "null".
                    fact as Pair<*, *>
                    Text(fact.first.toString() + ": " + fact.second)
                }
                for (notice in result.notices) Text((notice as app.fiscal.shift.FiscalNoticeLine).text, color = MaterialTheme.colorScheme.error)
                Text("Проверено в " + result.checkedAt, style = MaterialTheme.typography.bodySmall)
            }
            is FailedResult -> Text(result.text, color = MaterialTheme.colorScheme.error)
            else -> {}
        }
        // The switches and the shift block appear only once an address has been saved.
        if (state.hasSavedAddress) {
            SwitchLine("Печатать чеки на ФР", state.printsReceipts) { onPrintsReceipts.invoke(it) }
            SwitchLine("Денежный ящик подключён к ФР", state.drawerOnFr) { onDrawer.invoke(it) }
            // Closing the shift does not call the view model directly. It raises the local close
            // flag, so the Z-report confirmation is shown first.
            ShiftBlock(
                state, { onOpen.invoke() }, { close.value = true }, { onAddCash.invoke() },
                { onRecheck.invoke(it) }, { onResolve.invoke(it) }, { onDismiss.invoke() },
            )
        }
    }
    // Confirming passes the forget flag and kind 0 to ResetShiftAction; «Отмена» or dismissing the
    // dialog only clears the flag.
    if (forget.value) {
        ConfirmationDialog(
            "Забыть ФР?", "Касса перестанет печатать чеки на этом регистраторе, пока его не проверят снова.", "Забыть",
            { ResetShiftAction(viewModel, forget, 0).invoke() }, { forget.value = false }, true, "Отмена",
        )
    }
    // Same pattern for closing the shift: the close flag is passed with kind 1, and cancelling
    // only clears it.
    if (close.value) {
        ConfirmationDialog(
            "Закрыть смену ФР?", "Регистратор напечатает Z-отчёт.", "Закрыть смену",
            { ResetShiftAction(viewModel, close, 1).invoke() }, { close.value = false }, true, "Отмена",
        )
    }
    // The force-close dialog is driven by view-model state, not a local flag, so it stays up until
    // the confirm or dismiss handler changes askForceClose; its body is the shift message's text
    // and may be null.
    if (state.askForceClose) {
        ConfirmationDialog(
            "Закрыть смену принудительно?", state.shiftMessage?.text, "Закрыть принудительно",
            { onForce.invoke() }, { onNoForce.invoke() }, true, "Отмена",
        )
    }
}

/**
 * The registrar's shift and cash (L2.a.e): its state, the running operation, the last answer («OK» drops it), open or
 * close, the change float («Внести размен на ФР»), the cash removals to settle or recheck.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShiftBlock(
    state: FiscalUiState,
    onOpen: () -> Any?,
    onClose: () -> Any?,
    onAddCash: () -> Any?,
    onRecheck: (Any?) -> Any?,
    onResolve: (Any?) -> Any?,
    onDismiss: () -> Any?,
) {
    // shiftOpen is a nullable Boolean: true means open, false means closed, and null means nothing
    // is known yet.
    val open = state.shiftOpen
    Text(
        when (open) {
            true -> "Смена ФР открыта"
            false -> "Смена ФР закрыта"
            else -> "Смена ФР: нет данных"
        },
        style = MaterialTheme.typography.titleSmall,
    )
    // While an operation runs its text shows here, and its being non-null sets idle to false,
    // which disables every button in this block.
    state.shiftBusy?.let { Text(it) }
    // The last shift answer stays on screen until «OK» calls onDismiss.
    state.shiftMessage?.let { message ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(message.text, Modifier.weight(1f))
            TextButton({ onDismiss() }) { Text("OK") }
        }
    }
    val idle = state.shiftBusy == null
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The buttons follow the three-way state. When true, «Закрыть» and the float button show.
        // When false, only «Открыть» shows. When null, both «Открыть» and «Закрыть» show but the
        // float button does not.
        if (open != true) OutlinedButton({ onOpen() }, enabled = idle) { Text("Открыть смену ФР") }
        if (open != false) OutlinedButton({ onClose() }, enabled = idle) { Text("Закрыть смену ФР") }
        if (open == true) {
            val due = state.cashDue
            OutlinedButton({ onAddCash() }, enabled = idle) {
                // When the float is still NotAdded, the label carries its amount formatted by
                // ShiftSync.formatMoney; otherwise it is the generic label.
                Text(if (due is NotAdded) "Внести размен " + ShiftSync.formatMoney(due.amount) else "Внести размен на ФР")
            }
        }
    }
    // A removal row shows its amount plus " · note" when a note exists. Unconfirmed removals also
    // get «Перепроверить» by externalId, and their resolve button reads «Сверить» instead of
    // «Изъять снова». The resolve button hands over the whole removal.
    for (removal in state.removals) {
        removal as FiscalRemovalDue
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Изъятие " + ShiftSync.formatMoney(removal.amount) + (removal.note?.let { " · $it" } ?: ""), Modifier.weight(1f))
            if (removal.unconfirmed) TextButton({ onRecheck(removal.externalId) }, enabled = idle) { Text("Перепроверить") }
            TextButton({ onResolve(removal) }, enabled = idle) { Text(if (removal.unconfirmed) "Сверить" else "Изъять снова") }
        }
    }
}

@Composable
private fun SwitchLine(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The title takes all spare width through weight(1f), which pushes the switch to the row's
    // end; onChange receives the switch's new value.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
