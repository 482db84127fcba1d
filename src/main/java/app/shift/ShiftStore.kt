package app.shift

import app.kassa.ApiException
import app.log.AppLogger
import app.log.LogCategory
import app.network.RequestExecutor
import app.snapshot.SnapshotCache
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.bravevio.cashier.core.network.dto.ShiftEnvelopeDto

/**
 * Holds the current POS shift and keeps its last known snapshot in the cache.
 */
class ShiftStore(
    private val repository: ShiftService,
    private val cache: SnapshotCache,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later launches on this
     * store still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * refresh, openShift and closeShift take this lock, so their state and cache writes never interleave.
     */
    private val mutex = Mutex()

    val mutableState = MutableStateFlow(ShiftUiState())
    @JvmField val state: MutableStateFlow<ShiftUiState> = mutableState

    /** The current shift state as the registrar panel observes it. */
    fun observeCurrent(): StateFlow<ShiftUiState> = state

    /** Согласованный старт: сперва поднимаем последний известный срез смены с диска (работа офлайн),
     *  затем — свежие данные с сервера. */
    fun launchInit() {
        // The cache is read first so the screen has a shift offline; refresh then overwrites it,
        // and once loaded, a late restore never applies.
        scope.launch {
            restoreFromCache()
            refresh()
        }
    }

    /**
     * Reloads the active shift envelope from the server and stores it in the cache.
     * A failure is logged and shown only while no shift is known.
     */
    suspend fun refresh() {
        // Concurrent refresh calls run one after another, never interleaved.
        mutex.withLock {
            // Показываем спиннер только когда смены не известно (первый вход). При фоновом
            // рефреше уже загруженная смена НЕ дёргает индикатор загрузки.
            mutableState.update { it.copy(isLoading = it.shift == null, errorMessage = null) }
            try {
                val envelope = RequestExecutor.execute(
                    { repository.fetchActive() },
                    "shift.fetchActive",
                    LogCategory.SHIFT,
                )
                mutableState.update {
                    it.copy(shift = envelope.shift, isLoading = false, isLoaded = true, errorMessage = null)
                }
                // The cache is written only after a successful fetch, so a failure keeps the
                // previous snapshot on disk.
                cache.save("shift", ShiftEnvelopeDto.serializer(), envelope)
            } catch (error: ApiException) {
                AppLogger.error("ShiftStore.refresh failed: ${error.errorMessage}", LogCategory.SHIFT)
                // A known shift stays on screen and hides the error; the message shows only when
                // there is nothing to display.
                mutableState.update { it.copy(isLoading = false, isLoaded = true, errorMessage = if (it.shift != null) null else error.errorMessage) }
            }
        }
    }

    /** Поднять сохранённый срез смены с диска. Не трогает уже загруженную смену. */
    suspend fun restoreFromCache() {
        // Early exit skips the disk read; the check inside update below repeats it because refresh
        // may finish during the load.
        if (mutableState.value.isLoaded) return
        val cachedEnvelope = cache.load("shift", ShiftEnvelopeDto.serializer()) ?: return
        mutableState.update { current ->
            if (current.isLoaded) current else current.copy(shift = cachedEnvelope.shift, isLoaded = true)
        }
        // Logs open=true only for status exactly "open"; a null shift logs false.
        AppLogger.info("Shift restored from cache: open=${cachedEnvelope.shift?.status == "open"}", LogCategory.SHIFT)
    }

    suspend fun openShift(openedBy: String, openingBalance: BigDecimal) {
        try {
            // Mark the UI as busy.
            mutableState.update { it.copy(isMutating = true, errorMessage = null) }
            mutex.withLock {
                // Send the open request with the trimmed cashier name.
                val opened = repository.openShift(openedBy.trim(), openingBalance)
                // Update the state with the new shift.
                mutableState.update { it.copy(shift = opened, isMutating = false, isLoaded = true) }
                // Save the shift to the cache.
                cache.save("shift", ShiftEnvelopeDto.serializer(), ShiftEnvelopeDto(true, opened))
                // Log the shift opening.
                AppLogger.info("Shift opened #${opened.number} by ${opened.openedBy ?: "?"}", LogCategory.SHIFT)
            }
        } catch (error: ApiException) {
            // Показываем ошибку на экране смены и пробрасываем её вызывающему.
            mutableState.update { it.copy(isMutating = false, errorMessage = error.errorMessage) }
            throw error
        }
    }

    /**
     * Close the current shift with [closingBalance] counted by the cashier.
     *
     * A non-null message from [precheck] aborts the close with 409 SHIFT_CLOSE_NOT_NOW.
     * On success, state is reset to no shift and the closed one is kept as the last closed shift.
     */
    suspend fun closeShift(closingBalance: BigDecimal, precheck: (suspend () -> String?)?) {
        try {
            mutableState.update { it.copy(isMutating = true, errorMessage = null) }
            // Runs after isMutating is set, so the busy state covers the precheck; its exception
            // reaches the catch below like a server error.
            precheck?.invoke()?.let {
                throw ApiException(409, "SHIFT_CLOSE_NOT_NOW", it)
            }
            mutex.withLock {
                val closed = repository.closeShift(null, closingBalance)
                mutableState.update { it.copy(shift = null, lastClosed = closed, isMutating = false) }
                // An envelope with no shift is cached, so a restart restores no shift instead of the
                // closed one.
                cache.save("shift", ShiftEnvelopeDto.serializer(), ShiftEnvelopeDto(false, null))
                AppLogger.info("Shift closed #${closed.number}", LogCategory.SHIFT)
            }
        } catch (error: ApiException) {
            // Запомнить ошибку рядом с [isMutating] и пробросить её вызывающему.
            mutableState.update { it.copy(isMutating = false, errorMessage = error.errorMessage) }
            throw error
        }
    }
}
