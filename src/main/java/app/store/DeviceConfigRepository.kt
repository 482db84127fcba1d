/*
 * Loads the device configuration from the cashier API and publishes three of its fields as
 * read-only state flows. fetchDeviceConfig holds a mutex for the whole request, so concurrent
 * callers run one after another. On any exception it logs the message and leaves the flows at
 * their previous values, which start as false, false and null.
 */
package app.store

import app.cashier.tasks.ApiCalls
import app.network.CashierApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import logging.AppLog
import logging.LogCategory
import ru.bravevio.cashier.core.network.dto.DeviceConfigDto

class DeviceConfigRepository(private val api: CashierApi) {
    private val mutex = Mutex()
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    private val syncedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val synced: StateFlow<Boolean> = syncedState.asStateFlow()
    private val configState: MutableStateFlow<String?> = MutableStateFlow(null)
    val config: StateFlow<String?> = configState.asStateFlow()

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun fetchDeviceConfig() {
        // Locked before the try, so the finally block only unlocks a mutex this call actually
        // holds.
        this.mutex.lock()

        try {
            // The result of ApiCalls.call is cast to DeviceConfigDto; a result of another type
            // throws ClassCastException, which the catch below logs like a network failure.
            val config = ApiCalls.call(
                { api.getDeviceConfig() },
                "device-config",
                LogCategory.NETWORK
            ) as DeviceConfigDto
            // The flows are filled by position, not by name: loading gets supplierStoreEnabled,
            // synced gets hideRevenue and config gets billingNotice.
            loadingState.value = config.supplierStoreEnabled
            syncedState.value = config.hideRevenue
            configState.value = config.billingNotice
        } catch (e: Exception) {
            AppLog.e("device-config недоступен: ${e.message}", LogCategory.NETWORK)
        } finally {
            mutex.unlock()
        }
    }
}
