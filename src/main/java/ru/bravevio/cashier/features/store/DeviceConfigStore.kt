/*
 * Holds the device configuration fetched from the server as state flows, and exposes each flow
 * under several extra names that point to the same flow objects. refreshDeviceConfig fetches under
 * the mutex, fills every flow, sets configLoaded and saves the fiscal part to the snapshot cache.
 * loadFiscalSnapshot takes the same mutex and restores only the fiscal settings and skip flag from
 * that cache, so a restore cannot interleave with a fetch. Once a fetch has set configLoaded, a
 * later restore does nothing. Permission checks read whatever list is current at call time.
 */
package ru.bravevio.cashier.features.store

import app.kassa.KassaApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import logging.AppLogger
import logging.LogCategory
import network.runRequest
import ru.bravevio.cashier.core.network.dto.AcquiringDto
import ru.bravevio.cashier.core.network.dto.BillingNoticeDto
import ru.bravevio.cashier.core.network.dto.FiscalConfigDto
import ru.bravevio.cashier.core.network.dto.MenuBoardConfigDto
import app.snapshot.SnapshotCache

class DeviceConfigStore(private val api: KassaApi, private val cache: SnapshotCache) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other children, and work
     * launched here runs on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    /**
     * In this file it only becomes true after a fetched config has been written.
     * loadFiscalSnapshot reads it under the mutex.
     */
    @JvmField var configLoaded = false

    private val _menuBoardConfig = MutableStateFlow<MenuBoardConfigDto?>(null)
    /**
     * This exposes the mutable flow itself, so holders can write it directly as well as through
     * setMenuBoardConfig.
     */
    @JvmField val menuBoardConfig: MutableStateFlow<MenuBoardConfigDto?> = _menuBoardConfig
    /** The menu-board settings' getter (MenuBoardViewModel). */
    fun getMenuBoardConfig(): StateFlow<MenuBoardConfigDto?> = menuBoardConfig

    fun setMenuBoardConfig(config: MenuBoardConfigDto) {
        _menuBoardConfig.value = config
    }

    private val _deviceEnabled = MutableStateFlow(false)
    @JvmField val deviceEnabled: MutableStateFlow<Boolean> = _deviceEnabled
    private val _fiscalOnly = MutableStateFlow(false)
    @JvmField val fiscalOnly: MutableStateFlow<Boolean> = _fiscalOnly
    /** The hall's and the orders list's name for it (hideRevenue). */
    @JvmField val fiscalOnlyFlow = fiscalOnly
    private val _billingNotice = MutableStateFlow<BillingNoticeDto?>(null)
    val billingNotice: StateFlow<BillingNoticeDto?> = _billingNotice.asStateFlow()
    /** The billing banner's name for it (BillingNoticeViewModel). */
    @JvmField val deviceInfoFlow = billingNotice
    private val _permissions = MutableStateFlow<List<String>?>(null)
    val permissions: StateFlow<List<String>?> = _permissions.asStateFlow()
    /** The rights as the hall view model reads them (its shift-opening flag follows them). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val featuresFlow = X2.K_2(_permissions as MutableStateFlow<Any?>)

    private val _acquiring = MutableStateFlow<AcquiringDto?>(null)
    val acquiring: StateFlow<AcquiringDto?> = _acquiring.asStateFlow()
    /** The terminal repository's name for it (TerminalRepository). */
    @JvmField val printerConfigFlow = acquiring

    private val _fiscalConfig = MutableStateFlow<FiscalConfigDto?>(null)
    @JvmField val fiscalConfig: MutableStateFlow<FiscalConfigDto?> = _fiscalConfig
    /** The fiscal config under the name FiscalNoticeViewModel reads. */
    @JvmField val fiscalConfigFlow: StateFlow<FiscalConfigDto?> = _fiscalConfig
    private val _skipFiscal = MutableStateFlow(false)
    @JvmField val skipFiscal: MutableStateFlow<Boolean> = _skipFiscal
    private val _offlineMode = MutableStateFlow(false)
    @JvmField val offlineMode: MutableStateFlow<Boolean> = _offlineMode
    /** The reset's (SyncCoordinatorTask kind 6) names for the billing notice, the rights and the terminal settings. */
    @JvmField val deviceInfo = _billingNotice
    @JvmField val features = _permissions
    @JvmField val printerConfig = _acquiring

    /** The rights under the names the supplies screen reads them by. */
    val myPermissions: StateFlow<List<String>?> get() = permissions

    fun hasPermission(permission: String?): Boolean = isFeatureEnabled(permission)

    /**
     * This re-fetches the whole device config, not just the permissions, and resets every flow.
     */
    suspend fun refreshPermissions() = refreshDeviceConfig()

    // Without a loaded permission list every feature counts as enabled.
    fun isFeatureEnabled(permission: String?): Boolean {
        val list = _permissions.value ?: return true
        // With ["fiscal.skip"] loaded, "fiscal.skip" gives true and "x" gives false. An empty list
        // disables every feature. A null name gives false once a list is loaded.
        return permission in list
    }

    // Restores the cached fiscal settings unless the device config has already been fetched.
    suspend fun loadFiscalSnapshot() {
        mutex.withLock {
            if (configLoaded) return
            // On a cache miss the current fiscal flows stay as they are.
            cache.load<FiscalSnapshot>(FISCAL_CONFIG_KEY, FiscalSnapshot.serializer())?.let {
                _fiscalConfig.value = it.fiscal
                _skipFiscal.value = it.fiscalSkip
            }
        }
    }

    suspend fun refreshDeviceConfig() {
        mutex.withLock {
            try {
                // If the request throws, nothing below runs, so every flow and configLoaded keep
                // their previous values. The error is only logged, so callers cannot tell a failed
                // refresh from a successful one.
                val cfg = runRequest({ api.deviceConfig() }, "device-config", LogCategory.NETWORK)
                _deviceEnabled.value = cfg.supplierStoreEnabled
                _fiscalOnly.value = cfg.disableKassaSales
                _billingNotice.value = cfg.billingNotice
                _permissions.value = cfg.permissions as List<String>?
                _acquiring.value = cfg.acquiring
                _menuBoardConfig.value = cfg.menuBoard
                _fiscalConfig.value = cfg.fiscal
                // The skip flag comes from the permission list, not from a separate field. For
                // example, ["fiscal.skip"] gives true, while a null or empty list gives false.
                _skipFiscal.value = cfg.permissions?.contains("fiscal.skip") == true
                _offlineMode.value = cfg.hqPetMode
                // This is set before the save. If the save throws, the config still counts as
                // loaded, and the error goes to the log.
                configLoaded = true
                // The saved pair matches the values just published, so a later restore reproduces
                // them.
                cache.save(
                    FISCAL_CONFIG_KEY,
                    FiscalSnapshot.serializer(),
                    FiscalSnapshot(cfg.fiscal, _skipFiscal.value),
                )
            } catch (error: Exception) {
                AppLogger.e("device-config недоступен: ${error.message}", LogCategory.NETWORK)
            }
        }
    }

    companion object {
        /**
         * This is the cache key shared by the save in refreshDeviceConfig and the load in
         * loadFiscalSnapshot.
         */
        private const val FISCAL_CONFIG_KEY = "fiscal_config"
    }

    /**
     * Because both fields have defaults, a stored snapshot that lacks a field still decodes, as a
     * null config or a false flag.
     */
    @Serializable
    private data class FiscalSnapshot(
        val fiscal: FiscalConfigDto? = null,
        val fiscalSkip: Boolean = false,
    )
}
