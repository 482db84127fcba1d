/*
 * Holds the current shift in a StateFlow, filled first from the disk cache and then from the
 * server through refreshActive, openShift and closeShift. Server calls and cache writes run under
 * one mutex, so refresh, open and close never interleave. Each success writes the resulting
 * envelope under the "shift" key, which restoreFromCache reads on the next start. Open and close
 * failures set errorMessage and are rethrown to the caller. Refresh failures are only logged and
 * kept in state.
 */
package shift

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AppLog
import logging.LogCategory
import app.network.ApiException
import ru.bravevio.cashier.core.network.dto.ShiftEnvelopeDto
import storage.ShiftCache
import java.math.BigDecimal

class ShiftRepository(
    private val repository: ShiftRemoteSource,
    private val cache: ShiftCache,
) {
    /**
     * SupervisorJob keeps the scope usable after a child launched by startRefresh fails with
     * something other than ApiException.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serializes every server round trip together with its cache write.
     */
    private val mutex = Mutex()
    private val _state = MutableStateFlow(ShiftUiState())
    val stateFlow = _state.asStateFlow()

    suspend fun restoreFromCache() {
        // Skips the disk read once server data has already arrived.
        if (_state.value.isLoaded) return
        val cached = cache.read("shift", ShiftEnvelopeDto.serializer()) ?: return
        // A state already loaded from the server is never replaced by the cached one
        _state.update { if (it.isLoaded) it else it.copy(shift = cached.shift, isLoaded = true) }
        AppLog.info("Shift restored from cache: open=${cached.shift?.status == "open"}", LogCategory.SHIFT)
    }

    suspend fun refreshActive() {
        mutex.withLock {
            // isLoading becomes true only when no shift is held, so refreshing over a cached open
            // shift leaves isLoading false.
            _state.update { it.copy(isLoading = it.shift == null, errorMessage = null) }
            try {
                val envelope = repository.fetchActive()
                _state.update {
                    it.copy(shift = envelope.shift, isLoading = false, isLoaded = true, errorMessage = null)
                }
                // The cache is written only on success, after the state, so a failed fetch keeps
                // the last good envelope on disk.
                cache.write("shift", ShiftEnvelopeDto.serializer(), envelope)
            } catch (throwable: ApiException) {
                val msg = throwable.message
                AppLog.error("ShiftStore.refresh failed: $msg", LogCategory.SHIFT)
                _state.update {
                    // With a shift already held, the error is hidden: a cached shift plus a
                    // network failure gives shift kept and errorMessage null. isLoaded turns true
                    // either way.
                    it.copy(isLoading = false, isLoaded = true, errorMessage = if (it.shift != null) null else msg)
                }
            }
        }
    }

    suspend fun openShift(cashierId: String, openingCash: BigDecimal) {
        // Set before waiting on the mutex, so isMutating shows while a refresh still holds the
        // lock.
        _state.update { it.copy(isMutating = true, errorMessage = null) }
        try {
            mutex.withLock {
                val shift = repository.open(cashierId.trim(), openingCash)
                _state.update { it.copy(isMutating = false, shift = shift, isLoaded = true) }
                // Wrapped with open = true so the cached form matches the envelope that
                // fetchActive stores.
                cache.write("shift", ShiftEnvelopeDto.serializer(), ShiftEnvelopeDto(open = true, shift = shift))
                AppLog.info("Shift opened #${shift.shiftNumber} by ${shift.cashierName ?: "?"}", LogCategory.SHIFT)
            }
        } catch (throwable: ApiException) {
            val msg = throwable.message
            // The held shift is left untouched; the exception still reaches the caller.
            _state.update { it.copy(isMutating = false, errorMessage = msg) }
            throw throwable
        }
    }

    suspend fun closeShift(closingCash: BigDecimal) {
        _state.update { it.copy(isMutating = true, errorMessage = null) }
        try {
            mutex.withLock {
                val shift = repository.close(closingCash)
                _state.update {
                    it.copy(
                        isMutating = false,
                        shift = null,
                        lastClosed = shift,
                    )
                }
                // After a restart, restoreFromCache then yields shift = null with isLoaded = true.
                cache.write("shift", ShiftEnvelopeDto.serializer(), ShiftEnvelopeDto(open = false, shift = null))
                AppLog.info("Shift closed #${shift.shiftNumber}", LogCategory.SHIFT)
            }
        } catch (throwable: ApiException) {
            val msg = throwable.message
            _state.update { it.copy(isMutating = false, errorMessage = msg) }
            throw throwable
        }
    }

    /**
     * Fire-and-forget: returns before the refresh finishes.
     */
    fun startRefresh() {
        scope.launch { refreshActive() }
    }
}
