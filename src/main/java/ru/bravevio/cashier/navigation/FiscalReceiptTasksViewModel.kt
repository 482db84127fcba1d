package ru.bravevio.cashier.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fiscal.Done
import app.fiscal.FiscalReceiptBatch
import app.fiscal.FiscalTaskHandler
import app.fiscal.receipt.FiscalReceiptMessages
import app.fiscal.receipt.ReceiptTasksUiState
import app.fiscal.receipt.context
import app.shift.ShiftFiscalCommands
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto

/**
 * Receipts the back office asks this till to print on the registrar (payments taken without a
 * receipt): the list (from [FiscalTaskHandler]'s task receipts), one receipt or all of them, and
 * the notice of how it went. Tasks whose registrar answer never came are marked, not printed again
 * with the others.
 */
class FiscalReceiptTasksViewModel(
    val tasks: FiscalTaskHandler,
    val shiftFiscal: ShiftFiscalCommands,
) : ViewModel() {

    @JvmField
    val _state = MutableStateFlow(ReceiptTasksUiState(false, emptyList<FiscalTaskDto>(), emptySet<String>(), null, null))
    val state: StateFlow<ReceiptTasksUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            tasks.sentTasksFlow.collect { list -> _state.update { ReceiptTasksUiState.copy(it, false, list, null, null, null, 29) } }
        }
    }

    /** Opens the list (from a strip of [taskId]'s task) and reads the office's tasks again. */
    fun open(taskId: String?) {
        _state.update { ReceiptTasksUiState.copy(it, true, null, null, null, null, 30) }
        viewModelScope.launch { refresh() }
    }

    fun close() {
        _state.update { ReceiptTasksUiState.copy(it, false, null, null, null, null, 14) }
    }

    fun dismissNotice() {
        _state.update { ReceiptTasksUiState.copy(it, false, null, null, null, null, 15) }
    }

    /** Prints the receipt of one task; one task at a time. */
    fun fiscalize(taskId: String) {
        val task = _state.value.tasks.map { it as FiscalTaskDto }.firstOrNull { it.taskId == taskId } ?: return
        if (!start(taskId)) return
        viewModelScope.launch {
            val result = runCatching { tasks.fiscalize(taskId, shiftFiscal.context()) }.getOrElse { app.fiscal.UnknownResult(it.message ?: "Нет ответа.") }
            finish(if (result is Done) FiscalReceiptBatch(1, null, null) else FiscalReceiptBatch(0, task, result))
        }
    }

    /** Prints every task's receipt in turn, stopping at the first that does not go through. */
    fun fiscalizeAll() {
        val state = _state.value
        val due = state.tasks.map { it as FiscalTaskDto }.filter { it.taskId !in state.unknownIds }
        if (!start(ALL)) return
        viewModelScope.launch {
            var done = 0
            var batch: FiscalReceiptBatch? = null
            for (task in due) {
                val result = runCatching { tasks.fiscalize(task.taskId, shiftFiscal.context()) }.getOrElse { app.fiscal.UnknownResult(it.message ?: "Нет ответа.") }
                if (result !is Done) {
                    batch = FiscalReceiptBatch(done, task, result)
                    break
                }
                done++
            }
            finish(batch ?: FiscalReceiptBatch(done, null, null))
        }
    }

    /** Journal ids of task receipts whose registrar answer never came. */
    suspend fun unknownTaskIds(): Set<String> = tasks.getTaskReceiptIds().toSet()

    private fun start(busy: String): Boolean {
        var started = false
        _state.update {
            if (it.busy != null) it else ReceiptTasksUiState.copy(it, false, null, null, busy, null, 7).also { started = true }
        }
        return started
    }

    private suspend fun finish(batch: FiscalReceiptBatch) {
        refresh()
        _state.update { ReceiptTasksUiState.copy(it, false, null, null, null, FiscalReceiptMessages.batchResult(batch), 7) }
    }

    private suspend fun refresh() {
        runCatching { tasks.sync() }
        val unknown = runCatching { unknownTaskIds() }.getOrDefault(emptySet())
        _state.update { ReceiptTasksUiState.copy(it, false, null, unknown, null, null, 27) }
    }

    companion object {
        private const val ALL = "all"

        /** «Пробито N, …-й не прошёл»: the receipt that stopped a batch, by its place. */
        @JvmField
        val ORDINALS = listOf(
            "первый", "второй", "третий", "четвёртый", "пятый", "шестой",
            "седьмой", "восьмой", "девятый", "десятый", "одиннадцатый", "двенадцатый",
        )

        /** When a task's payment was taken, as its line shows it. */
        @JvmField
        val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM HH:mm")

        @JvmStatic
        fun taskTitle(task: FiscalTaskDto): String = FiscalReceiptMessages.taskTitle(task)
    }
}
