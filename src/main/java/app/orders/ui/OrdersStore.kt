package app.orders.ui

import app.kassa.ApiException
import app.logging.AppLogger
import app.logging.LogCategory
import app.snapshot.SnapshotCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import ru.bravevio.cashier.core.network.dto.OrderDto

/**
 * Single source of truth for orders list state:
 * `StateFlow` + `Mutex` to serialize refreshes, best-effort cache hydrate for the
 * default list, and `StateFlow.update` so concurrent writes can't lose deltas.
 */
class OrdersStore(
    private val repository: SettingsRemoteSource,
    private val cache: SnapshotCache,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    private val _state = MutableStateFlow(OrdersUiState())
    val stateFlow: StateFlow<OrdersUiState> = _state.asStateFlow()

    /** The state as the orders view model changes its filter and query. */
    @JvmField val mutableState: MutableStateFlow<OrdersUiState> = _state

    /** [stateFlow] under the name the orders view model reads. */
    @JvmField val state: MutableStateFlow<OrdersUiState> = _state

    private val cacheSerializer: KSerializer<List<OrderDto>> =
        ListSerializer(OrderDto.serializer())

    /**
     * Best-effort render of the last-known orders list for the unfiltered view.
     * Only writes if no fresher data has already landed.
     */
    suspend fun restoreFromCache() {
        val current = _state.value
        // The cache holds only the unfiltered list, so it is skipped when a filter or query is set
        // or rows are already shown.
        if (current.orders.isNotEmpty() || current.statusFilter != null || current.query.isNotBlank()) return
        val cached = cache.load("orders", cacheSerializer) ?: return
        // Emptiness is checked again inside update because a refresh may have landed since the
        // check above; cached rows never replace fetched ones.
        _state.update { if (it.orders.isEmpty()) it.copy(orders = cached, errorMessage = null) else it }
        AppLogger.info("Orders restored from cache: ${cached.size}", LogCategory.ORDER)
    }

    suspend fun refresh() {
        // Holding the lock for the whole refresh makes overlapping refreshes run one after
        // another, so an older response can't overwrite a newer one.
        mutex.withLock {
            // Filter and query are read once, so the request and the cache-write check use the
            // same values.
            val snapshot = _state.value
            // The spinner shows only when there is nothing to display; existing rows stay visible
            // while reloading.
            _state.update { it.copy(isLoading = it.orders.isEmpty()) }
            try {
                val fetched = repository.listOrders(
                    status = snapshot.statusFilter?.code,
                    query = snapshot.query,
                    limit = 200,
                )
                _state.update { it.copy(orders = fetched, isLoading = false, errorMessage = null) }
                if (snapshot.statusFilter == null && snapshot.query.isBlank()) {
                    cache.save("orders", cacheSerializer, fetched)
                }
            } catch (e: ApiException) {
                AppLogger.error("OrdersStore.refresh failed: ${e.message}", LogCategory.ORDER)
                // The error text is shown only over an empty list; with rows still visible it is
                // cleared and the old rows stay.
                _state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = if (it.orders.isEmpty()) e.message else null,
                    )
                }
            }
        }
    }

    /**
     * Only ApiException is caught in refresh; with SupervisorJob, another failure ends just this
     * job, not the scope.
     */
    fun launchRefresh(): Job = scope.launch { refresh() }

    /** [launchRefresh] under the name the orders view model calls. */
    fun load(): Job = launchRefresh()
}

/** The named copy the store's updates use, over the state's own [OrdersUiState.copy] (a copy counts as loaded). */
private fun OrdersUiState.copy(
    orders: List<OrderDto> = this.orders,
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.errorMessage,
): OrdersUiState = OrdersUiState.copy(this, orders, statusFilter, query, isLoading, errorMessage, 0)
