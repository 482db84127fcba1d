package L2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.ui.screens.CashierScreens
import theme.Dimens
import androidx.hilt.navigation.compose.hiltViewModel
import app.cashier.SyncCoordinatorTask
import app.cashier.ui.DisplayModeScreenKt
import app.display.DisplayMode
import app.fiscal.receipt.OfflineStatus
import app.fiscal.receipt.PaymentScreenContent
import app.fiscal.receipt.PrintNotice
import app.fiscal.ui.RequestExecutor
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.core.network.dto.BillingNoticeDto
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel
import ru.bravevio.cashier.features.settings.SettingsViewModel
import ru.bravevio.cashier.navigation.BillingNoticeViewModel
import ru.bravevio.cashier.navigation.FiscalNoticeViewModel
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel
import ru.bravevio.cashier.navigation.FiscalRefundViewModel
import ru.bravevio.cashier.navigation.OfflineStatusViewModel
import ru.bravevio.cashier.navigation.PrintStatusViewModel
import screen.RefundScreens

/**
 * The signed-in root (L2.a.o; its restart is app.cashier.ui2.ScreenContentBuilder kind 1), written from its callers:
 * the view models (null: the activity's), the scaffold body's states (tab, open table, settings section, the offline
 * retry flag, which runs the settings' sync now, the snackbar host), the first commit's scaffold body PaymentScreenContent over the collected notices,
 * and over it the refund and receipt-task screens the notices open. A tablet set to be another till's display shows
 * DisplayModeScreen; leaving it returns to the settings tab (SyncCoordinatorTask kind 14 consumes the signal).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MainRoot(
    offline0: OfflineStatusViewModel?, billing0: BillingNoticeViewModel?, print0: PrintStatusViewModel?,
    notices0: FiscalNoticeViewModel?, refunds0: FiscalRefundViewModel?, tasks0: FiscalReceiptTasksViewModel?,
    display0: DisplayModeViewModel?,
) {
    val offline = offline0 ?: hiltViewModel<OfflineStatusViewModel>()
    val billing = billing0 ?: hiltViewModel<BillingNoticeViewModel>()
    val print = print0 ?: hiltViewModel<PrintStatusViewModel>()
    val notices = notices0 ?: hiltViewModel<FiscalNoticeViewModel>()
    val refunds = refunds0 ?: hiltViewModel<FiscalRefundViewModel>()
    val tasks = tasks0 ?: hiltViewModel<FiscalReceiptTasksViewModel>()
    val display = display0 ?: hiltViewModel<DisplayModeViewModel>()
    val tab = rememberSaveable { mutableStateOf<Any?>(O3.g_2.HALL) }
    val openTable = rememberSaveable { mutableStateOf<String?>(null) }
    val settingsSection = remember { mutableStateOf<String?>(null) }
    val offlineRetry = remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    val returnToSettings = display.returnToSettings.collectAsState()
    if (returnToSettings.value) SideEffect { tab.value = O3.g_2.SETTINGS }
    LaunchedEffect(returnToSettings.value, SyncCoordinatorTask(display, returnToSettings, null, 14) as suspend CoroutineScope.() -> Unit)
    if (offlineRetry.value) {
        // The offline banner's «Повторить» (StateSetter kind 12): the outbox sent again now, as the settings' «Синхронизировать».
        val settings = hiltViewModel<SettingsViewModel>()
        SideEffect { offlineRetry.value = false; settings.syncNow() }
    }
    if (display.prefs.collectAsState().value?.mode == DisplayMode.DISPLAY) {
        DisplayModeScreenKt.DisplayModeScreen(display, currentComposer, 0)
        return
    }
    val billingNotice = billing.notice.collectAsState().value as BillingNoticeDto?
    val printNotice = print.notice.collectAsState().value as PrintNotice?
    val offlineStatus = offline.state.collectAsState().value as OfflineStatus?
    val strips = notices.strips.collectAsState()
    val refundState = refunds.state.collectAsState().value
    val tasksState = tasks.state.collectAsState().value
    val context = LocalContext.current
    // A narrow screen: the body leaves its tab rail out, the tabs go in a bar under it.
    val compact = LocalConfiguration.current.screenWidthDp < Dimens.compactWidthThreshold
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            PaymentScreenContent(compact, tab, billingNotice, printNotice, offlineStatus, refunds, tasks, openTable, context, print,
                offline, strips, settingsSection, offlineRetry, snackbar).g(currentComposer, 0)
            val zone = ZoneId.systemDefault()
            RefundScreens.RefundScreen(refundState, refunds::select, refunds::refund, refunds::addCashAndRefund, refunds::dismissNotice,
                refunds::close, zone)
            RequestExecutor.render(tasksState, tasks::fiscalize, tasks::fiscalizeAll, tasks::dismissNotice, tasks::close, zone)
        }
        if (compact) CashierScreens.ScreenScaffoldBar(tab.value) { tab.value = it }
    }
}
