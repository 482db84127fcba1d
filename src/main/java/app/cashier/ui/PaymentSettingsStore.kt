/*
 * Loads payment settings from OrderRepository into a StateFlow that starts with an empty list and
 * a false second field. Each refresh holds a mutex, so overlapping calls run one after another. On
 * success the settings list is replaced. An ApiException is logged and the previous list is kept.
 * In both cases the second field becomes true.
 */
package app.cashier.ui

import app.orders.ui.OrderRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import app.network.ApiException

/**
 * Хранит настройки оплаты, загружаемые из репозитория.
 */
internal class PaymentSettingsStore(
    private val repository: OrderRepository,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    private val _state = MutableStateFlow(PaymentSettingsUiState(emptyList<Any>(), false))
    val state: StateFlow<PaymentSettingsUiState> = _state.asStateFlow()

    suspend fun refresh() {
        // The early return inside withLock still releases the mutex. Exceptions other than
        // ApiException propagate after the mutex is unlocked, leaving the state untouched.
        mutex.withLock {
            val settings = try {
                repository.getPaymentSettings()
            } catch (e: ApiException) {
                AppLog.e("PaymentSettings.refresh failed: ${e.message}", LogCategory.NETWORK)
                _state.update { PaymentSettingsUiState(it.settings, true) }
                return
            }
            _state.update { PaymentSettingsUiState(settings, true) }
        }
    }
}
