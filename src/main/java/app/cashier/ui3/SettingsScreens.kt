@file:JvmName("SettingsScreens")

package app.cashier.ui3

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.base.PairValue
import app.capture.SettingsViewModelReference
import app.cashier.flows.NetworkBinder
import app.cashier.ui2.SettingsSection
import app.cashier.ui2.SettingsSheetContent
import app.cashier.ui2.SettingsTwoColumnContent
import app.fiscal.shift.SettingsUiState
import app.fiscal.shift.StuckOpRow
import app.format.ConfirmationDialog
import app.format.TwoColumns
import app.pairing.SettingsActions
import app.ui.screens.CashierScreens
import ru.bravevio.cashier.features.settings.FiscalViewModel
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.SettingsViewModel

/*
 * The settings tab of the first commit (CashierDialogs.SettingsScreen): the root that no file holds, written from its
 * callers. It collects the view models' states and hands them to the two first-commit columns, the left one
 * (app.cashier.ui2.SettingsSheetContent mode 1: session, printers, the registrar, «Имя в чеке», «Экран гостя»,
 * «Звук») and the right one (app.cashier.ui2.SettingsTwoColumnContent: the outbox, «Меню на ТВ», diagnostics, the
 * backend), and shows what their controls ask for: the logout, queue and log confirmations, the printer search, and
 * the printer dialog (SettingsSheetContent mode 0 with «Разделы меню» and «Дополнительно»).
 */

@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(
    modifier: Modifier,
    viewModel: SettingsViewModel?,
    fiscalViewModel: FiscalViewModel?,
    focus: String?,
    onFocused: (() -> Any?)?,
) {
    val vm = viewModel ?: hiltViewModel<SettingsViewModel>()
    val fiscal = fiscalViewModel ?: hiltViewModel<FiscalViewModel>()
    val context = LocalContext.current
    // collectAsState hands out the state it writes, a MutableState, which the first-commit columns take.
    val state = vm.state.collectAsState() as MutableState<SettingsUiState>
    val fiscalState = fiscal.state.collectAsState() as MutableState<Any?>
    val guest = vm.customerDisplayMode.collectAsState() as MutableState<Any?>
    val displayName = vm.displaySourceName.collectAsState() as MutableState<Any?>
    val pending = vm.pendingOps.collectAsState(0)
    val failed = vm.failedOps.collectAsState(0)
    val stuck = vm.stuckOps.collectAsState()
    val syncing = vm.isSyncing.collectAsState() as MutableState<Any?>
    val report = vm.syncReport.collectAsState()
    val message = vm.message.collectAsState()
    LaunchedEffect(message.value) {
        message.value?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            vm.clearMessage()
        }
    }
    val confirmLogout = remember { mutableStateOf<Any?>(false) }
    val editing = remember { mutableStateOf<Any?>(null) }
    val searching = remember { mutableStateOf(false) }
    val removing = remember { mutableStateOf<Any?>(null) }
    val confirmClearQueue = remember { mutableStateOf<Any?>(false) }
    val confirmClearLogs = remember { mutableStateOf<Any?>(false) }
    val anchors = remember { SettingsSection.entries.associateWith { BringIntoViewRequester() } }
    // A section asked for by name ("fiscal") is brought into view once, then the caller forgets the request.
    LaunchedEffect(focus) {
        val section = SettingsSection.entries.firstOrNull { it.name.equals(focus, ignoreCase = true) }
        if (section != null) {
            anchors.getValue(section).bringIntoView()
            onFocused?.invoke()
        }
    }
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        vm.scanBluetooth()
    }
    val onAddPrinter = I2.a<Any?> {
        vm.startDiscovery()
        searching.value = true
        if (!vm.needsBluetoothPermission()) {
            vm.scanBluetooth()
        } else {
            permissions.launch(arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"))
        }
        Unit
    }
    val ui = state.value
    val left = SettingsSheetContent(
        ui.printerProfiles, ui.defaultPrinterId, vm, onAddPrinter, anchors, state, confirmLogout, editing, fiscalState,
        fiscal, guest, displayName,
    )
    val rows = stuck.value.map { (op, table) ->
        StuckOpRow(op.opId, if (table != null) "Операция · стол № " + table.number else "Операция", op.reason)
    }
    val right = SettingsTwoColumnContent(
        pending.value as Int, failed.value as Int, rows, report.value, vm, anchors, syncing, removing, confirmClearQueue,
        state, context, confirmClearLogs,
    )
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Настройки", Modifier.padding(bottom = 12.dp), style = MaterialTheme.typography.titleLarge)
        TwoColumns(Modifier, 16f, 0f, 0f, { left.f(this, currentComposer, 0) }, { right.invoke(this, currentComposer, 0) })
    }
    if (confirmLogout.value == true) {
        ConfirmationDialog(
            "Выйти из устройства?",
            "Привязка будет сброшена. Чтобы снова войти, понадобится новый код привязки из админки.",
            "Выйти", { confirmLogout.value = false; vm.logout() }, { confirmLogout.value = false }, true, "Отмена",
        )
    }
    if (confirmClearLogs.value == true) {
        ConfirmationDialog(
            "Очистить логи?", "Накопленные логи будут удалены из памяти приложения.", "Очистить",
            { confirmClearLogs.value = false; vm.clearLogs() }, { confirmClearLogs.value = false }, true, "Отмена",
        )
    }
    if (confirmClearQueue.value == true) {
        ConfirmationDialog(
            "Очистить очередь досыла?",
            "В очереди " + pending.value + " операц., среди них могут быть офлайн-оплаты. После очистки они НЕ попадут на сервер.",
            "Очистить", { confirmClearQueue.value = false; vm.clearQueue() }, { confirmClearQueue.value = false }, true, "Отмена",
        )
    }
    val row = removing.value
    if (row is StuckOpRow) {
        ConfirmationDialog(
            "Убрать из очереди?", row.title, "Убрать", { SettingsActions(vm, row, removing, 3).invoke() },
            { removing.value = null }, true, "Отмена",
        )
    }
    if (searching.value) {
        CashierScreens.showPrinterSearch(
            ui.discovered, ui.isScanning, { vm.rescanSubnet() }, { vm.stopDiscovery(); searching.value = false },
            { I3.D_2(vm, searching as MutableState<*>, 0).invoke(it) },
        )
    }
    val profile = editing.value
    if (profile is PrinterProfile) PrinterDialog(vm, profile, ui, { editing.value = null })
}

/**
 * The printer dialog (SettingsSheetContent mode 0): the connection, what and on what tape it prints, its code page
 * (PrinterSettingsColumns), its menu sections and the extras (MenuSectionsPage); «Сохранить» keeps the edited profile.
 */
@Composable
fun PrinterDialog(vm: SettingsViewModel, profile: PrinterProfile, ui: SettingsUiState, onClose: () -> Unit) {
    val edited = remember(profile.id) { mutableStateOf(profile) }
    val scope = rememberCoroutineScope()
    val creating = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val newName = remember { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }
    val onProbe = I2.e_2<Any?, Any?, Any?> { p, all -> vm.printCodePageProbe(p as PrinterProfile, all as Boolean); Unit }
    val onCreateSection = NetworkBinder(
        2, vm, SettingsViewModel::class.java, "createSection",
        "createSection-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 1,
    )
    val onTestPrint = SettingsViewModelReference(
        1, vm, SettingsViewModel::class.java, "testPrintProfile",
        "testPrintProfile(Lru/bravevio/cashier/features/settings/PrinterProfile;)Lkotlinx/coroutines/Job;", 8, 3,
    )
    val content = SettingsSheetContent(
        edited, onProbe, SettingsViewModelReference(vm), ui.menuSections, ui.sectionDirectory, scope, onCreateSection,
        creating, message, newName, onTestPrint, expanded,
    )
    Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxWidth(0.95f), shape = MaterialTheme.shapes.large) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(edited.value.name, style = MaterialTheme.typography.titleLarge)
                content.f(this, currentComposer, 0)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    TextButton(onClose) { Text("Отмена") }
                    Button({ vm.savePrinterProfile(edited.value); onClose() }) { Text("Сохранить") }
                }
            }
        }
    }
}

/** CashierDialogs.SelectableList: a title and one chip per option (app.base.PairValue of value and label). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectableList(title: String, options: List<*>, selected: Any?, onSelect: (Any?) -> Any?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.labelLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                option as PairValue
                FilterChip(option.first == selected, { onSelect(option.first) }, { Text(option.second.toString()) })
            }
        }
    }
}

fun numberKeyboard(): Any = KeyboardOptions(keyboardType = KeyboardType.Number)
