package ru.bravevio.cashier.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fiscal.CashierRepository
import app.fiscal.Done
import app.fiscal.EmptyOutcome
import app.fiscal.Failed
import app.fiscal.FiscalCommand
import app.fiscal.FiscalResult
import app.fiscal.FiscalTaskHandler
import app.fiscal.NotEnoughCash
import app.fiscal.UnknownResult
import app.fiscal.receipt.DoneOutcome
import app.fiscal.receipt.FailedOutcome
import app.fiscal.receipt.FiscalReceiptMessages
import app.fiscal.receipt.NotEnoughOutcome
import app.fiscal.receipt.RefundUiState
import app.fiscal.receipt.TaskOutcome
import app.fiscal.receipt.UnknownOutcome
import app.fiscal.receipt.context
import app.fiscal.receipt.refundSuspendAction
import app.print.PrintRouter
import app.shift.ShiftSync
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto
import ru.bravevio.cashier.core.network.dto.FiscalTaskPaymentDto

/**
 * Refunds the back office asks this till to print on the registrar: the list (FiscalTaskHandler's
 * refund tasks), the selected one, its refund, the cash the registrar lacks for it added first,
 * the drawer opened for a cash refund.
 * PARKED (payment2, session 2): waits for app.print.PrintRouter in the build (SwitchingProvider case 6 passes it).
 */
class FiscalRefundViewModel(
    val refunds: FiscalTaskHandler,
    val shiftFiscal: ShiftSync,
    val printRouter: PrintRouter,
    val registrar: CashierRepository,
) : ViewModel() {

    @JvmField
    val _state = MutableStateFlow(RefundUiState(false, emptyList<FiscalTaskDto>(), null, emptySet<String>(), null, null))
    val state: StateFlow<RefundUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // The selection stays while its task is still due.
            refunds.pendingTasksFlow.collect { list ->
                _state.update { s ->
                    val selected = s.selectedId?.takeIf { id -> list.any { it.taskId == id } }
                    RefundUiState.copy(s, false, list, selected, null, null, null, 57)
                }
            }
        }
    }

    fun open(taskId: String?) {
        _state.update { RefundUiState.copy(it, true, null, taskId, null, null, null, 58) }
        viewModelScope.launch { refresh() }
    }

    fun select(taskId: String?) {
        _state.update { RefundUiState.copy(it, false, null, taskId, null, null, null, 59) }
    }

    fun close() {
        _state.update { RefundUiState.copy(it, false, null, null, null, null, null, 26) }
    }

    fun dismissNotice() {
        _state.update { RefundUiState.copy(it, false, null, null, null, null, null, 31) }
    }

    /** Prints the refund of [taskId]; one at a time. */
    fun refund(taskId: String) {
        val task = _state.value.tasks.map { it as FiscalTaskDto }.firstOrNull { it.taskId == taskId } ?: return
        if (!start(taskId)) return
        viewModelScope.launch { finish(task, runRefund(task)) }
    }

    /** The registrar lacks cash for the refund: the shortfall is added on it, then the refund printed. */
    fun addCashAndRefund() {
        val notice = _state.value.notice as? NotEnoughOutcome ?: return
        val task = _state.value.tasks.map { it as FiscalTaskDto }.firstOrNull { it.taskId == notice.taskId } ?: return
        val shortfall = notice.shortfall ?: return
        if (!start(task.taskId)) return
        viewModelScope.launch {
            val added = shiftFiscal.agent.activeClient()?.let { client ->
                runCatching { client.addCash(shortfall, false) }.getOrNull() is EmptyOutcome
            } ?: false
            finish(task, if (added) runRefund(task) else Failed("Не удалось внести на ФР.", null))
        }
    }

    /** Opens the drawer for a cash refund: through the registrar when it holds the drawer, else on the printers. */
    suspend fun openDrawerFor(task: FiscalTaskDto) {
        val cash = task.payments.map { it as FiscalTaskPaymentDto }.any { it.method == "cash" }
        if (!cash) return
        if (registrar.state.value.profile?.drawerOnFr == true) {
            registrar.activeClient()?.sendCommand(FiscalCommand.OPEN_DRAWER)
        } else {
            printRouter.openCashDrawers(task.order?.orderId)
        }
    }

    /** Journal ids of refunds whose registrar answer never came. */
    suspend fun unknownTaskIds(): Set<String> = refunds.getRefundTaskIds().toSet()

    private suspend fun runRefund(task: FiscalTaskDto): FiscalResult =
        runCatching { refundSuspendAction(this, task, 0L) }.getOrElse { UnknownResult(it.message ?: "Нет ответа.") }

    private fun start(taskId: String): Boolean {
        var started = false
        _state.update { if (it.busy != null) it else RefundUiState.copy(it, false, null, null, null, taskId, null, 15).also { started = true } }
        return started
    }

    private suspend fun finish(task: FiscalTaskDto, result: FiscalResult) {
        if (result is Done) runCatching { openDrawerFor(task) }
        refresh()
        _state.update { RefundUiState.copy(it, false, null, null, null, null, outcomeOf(task, result), 15) }
    }

    private fun outcomeOf(task: FiscalTaskDto, result: FiscalResult): TaskOutcome = when (result) {
        is Done -> DoneOutcome("Возврат пробит: " + taskTitle(task) + ".")
        is NotEnoughCash -> NotEnoughOutcome(FiscalReceiptMessages.statusText(result), task.taskId, result.shortfall)
        is UnknownResult -> UnknownOutcome(result.message, task.taskId)
        else -> FailedOutcome(FiscalReceiptMessages.statusText(result))
    }

    private suspend fun refresh() {
        runCatching { refunds.sync() }
        val unknown = runCatching { unknownTaskIds() }.getOrDefault(emptySet())
        _state.update { RefundUiState.copy(it, false, null, null, unknown, null, null, 55) }
    }

    companion object {
        @JvmField
        val STAMP: DateTimeFormatter = FiscalReceiptTasksViewModel.STAMP

        @JvmStatic
        fun taskTitle(task: FiscalTaskDto): String = FiscalReceiptMessages.taskTitle(task)
    }
}
