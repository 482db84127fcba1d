package ru.bravevio.cashier.features.customerdisplay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier.ui.DisplayModeUiState
import app.kassa.KassaApi
import app.log.AppLogger
import app.log.LogCategory
import app.menu.MenuStore
import app.network.RequestExecutor
import app.cashier.ui.DisplayModeStateReducer
import app.cashier.ui.DisplayPrefs
import app.display.DisplayBrand
import app.display.DisplayMode
import ru.bravevio.cashier.features.settings.saveDisplaySource
import ru.bravevio.cashier.features.settings.setDisplayMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.DisplayStateEnvelopeDto
import ru.bravevio.cashier.core.realtime.KassaSocket
import ru.bravevio.cashier.features.settings.PrinterSettings

// Drives the customer display mode.
@Suppress("UNCHECKED_CAST")
@HiltViewModel
class DisplayModeViewModel @Inject constructor(
    private val settings: PrinterSettings,
    private val api: KassaApi,
    private val socket: KassaSocket,
    menuStore: MenuStore,
) : ViewModel() {

    // The owner's brand, taken from the MenuStore.
    val brand = menuStore.state
        .map { st -> st.menu?.establishment?.let { DisplayBrand(it.name, it.logoUrl) } }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Stored session + client id.
    private val storedPrefs = combine(
        settings.settingFlow4 as Flow<String?>,
        settings.settingFlow3 as Flow<DisplayMode>,
    ) { source, mode -> DisplayPrefs(mode, source) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val prefs = storedPrefs

    @JvmField val _ui = MutableStateFlow(DisplayModeUiState())
    val ui: StateFlow<DisplayModeUiState> = _ui.asStateFlow()

    // One-shot flag telling the UI to return to Settings; cleared by
    // consumeReturnToSettings().
    private val _returnToSettings = MutableStateFlow(false)
    val returnToSettings: StateFlow<Boolean> = _returnToSettings.asStateFlow()

    private var sourcesJob: Job? = null

    init {
        // Mirror the display state of the saved source.
        viewModelScope.launch {
            // collectLatest cancels the previous polling loop whenever the saved pair changes, so
            // only the newest source is followed. A null pair or source stops polling until a
            // source is saved.
            storedPrefs.collectLatest { saved ->
                val source = saved?.source ?: return@collectLatest
                // follow never completes, so this collect runs until the next saved value or until
                // the scope ends.
                follow(source).collect(DisplayModeStateReducer(this@DisplayModeViewModel, 0))
            }
        }
        viewModelScope.launch { refreshSources() }
    }

    // One-shot fetch of the display state; logs and returns null on failure.
    suspend fun fetch(source: String): DisplayStateEnvelopeDto? =
        try {
            RequestExecutor.execute({ api.displayState(source) }, "display/state", LogCategory.NETWORK)
        } catch (e: Exception) {
            AppLogger.log("display/state fetch failed: ${e.message}", LogCategory.NETWORK)
            null
        }

    // Polls the state of [source]: slowly while fetches succeed, quickly after a failure.
    fun follow(source: String): Flow<DisplayStateEnvelopeDto> = channelFlow {
        // Loops until the collector is cancelled. A failed fetch sends nothing, so the display
        // keeps its last good state. For example, after a failure the next try comes 5 s later,
        // and after a success 30 s later.
        while (true) {
            val envelope = fetch(source)
            if (envelope != null) send(envelope)
            delay(if (envelope != null) ALIVE_POLL_MS else DEAD_POLL_MS)
        }
    }

    fun clearSource() {
        viewModelScope.launch { settings.saveDisplaySource(null) }
    }

    fun consumeReturnToSettings() {
        _returnToSettings.value = false
    }

    // Leaves display mode: signals the UI to return to Settings and turns the mode off.
    fun exitDisplayMode() {
        // The flag is set at once, while turning the mode off is saved asynchronously afterwards.
        _returnToSettings.value = true
        viewModelScope.launch { settings.setDisplayMode(false) }
    }

    // Reloads the display sources unless a reload is already running.
    fun refreshSources() {
        // A reload that is still running makes this call a no-op. A finished or cancelled job lets
        // a new reload start.
        val job = sourcesJob
        if (job != null && job.isActive) return
        sourcesJob = viewModelScope.launch {
            // A failed call keeps the list and says why (the register list shows sourcesError), as DisplaySourcesLoader does.
            val sources = try {
                api.displaySources()
            } catch (e: app.kassa.ApiException) {
                _ui.update { DisplayModeUiState.copy(it, null, false, e.errorMessage ?: "Не удалось получить список касс", null, null, null, false, 121) }
                return@launch
            }
            _ui.update { it.copy(sources = sources) }
        }
    }

    fun selectSource(source: String) {
        viewModelScope.launch { settings.saveDisplaySource(source) }
    }

    private companion object {
        /**
         * Delays in milliseconds. 30 s between successful fetches, 5 s after a failed one.
         */
        const val ALIVE_POLL_MS = 30_000L
        const val DEAD_POLL_MS  = 5_000L
    }
}
