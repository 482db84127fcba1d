/*
 * Caches payment settings from the remote source in a state flow that observers collect. refresh()
 * runs fetches one at a time under a mutex. On an ApiException it logs the reason and keeps the
 * previous list.
 */
package app.payment

import app.kassa.ApiException
import app.kassa.AppLogger
import app.kassa.LogCategory
import app.orders.ui.SettingsRemoteSource
import app.payment.named.PaymentSettingsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Держатель кэша настроек оплаты. Владеет собственным скоупом;
 * настройки загружаются из [repository].
 */
class PaymentSettingsHolder(private val repository: SettingsRemoteSource) {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings, and the work
     * runs on the IO dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mutex = Mutex()
    private val _settingsState = MutableStateFlow(
        PaymentSettingsUiState(settings = emptyList(), loading = false)
    )

    /** Публичное значение провайдера. */
    val settings: StateFlow<PaymentSettingsUiState> = _settingsState.asStateFlow()

    suspend fun refresh() {
        // The lock makes concurrent refresh calls run one after another, so an earlier fetch
        // cannot overwrite a later list.
        mutex.withLock {
            try {
                val list = repository.fetchSettings()
                _settingsState.update { it.copy(settings = list, loading = true) }
            } catch (e: ApiException) {
                AppLogger.e("PaymentSettings.refresh failed: ${e.reason}", LogCategory.NETWORK)
                _settingsState.update { it.copy(settings = it.settings, loading = true) }
            }
        }
    }
}
