package app.tables

import app.kassa.ApiException
import app.kassa.deactivateTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import app.logging.AppLogger
import app.logging.LogCategory
import network.RequestExecutor
import ru.bravevio.cashier.core.network.dto.CreateTableRequest
import ru.bravevio.cashier.core.network.dto.TableDto
import app.snapshot.SnapshotCache

/**
 * Store for the dining-table list with cache-first bootstrap and mutex-guarded refreshes.
 *
 * - [restoreFromCache] loads a persisted snapshot while no live data is present.
 * - [refresh] fetches live data under a [Mutex] so concurrent callers queue up instead
 *   of issuing duplicate network requests.
 *
 * Exposes:
 * - [tables]    — [StateFlow] of [TablesUiState] for UI observation.
 * - [eventFlow] — [SharedFlow] of the active tables emitted after each
 *                 successful network refresh.
 */
class TableStore(
    private val repository: TablesRepository,
    private val cache: SnapshotCache,
) {

    /**
     * SupervisorJob keeps the scope usable after one launched refresh fails with an exception that
     * refresh does not catch.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Ensures only one [refresh] call reaches the network at a time. */
    private val mutex = Mutex()

    @JvmField val state = MutableStateFlow(TablesUiState())

    /** Observable UI state. */
    @JvmField
    val tables: StateFlow<TablesUiState> = state.asStateFlow()

    /** [tables] for the Java callers that read it by its getter. */
    fun getTables(): StateFlow<TablesUiState> = tables

    /**
     * replay = 1 gives late subscribers the latest list. The spare buffer slot with DROP_OLDEST
     * means tryEmit never fails or suspends.
     */
    private val refreshedTables = MutableSharedFlow<List<TableDto>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /** Emits the active tables after each successful [refresh]. */
    val eventFlow: SharedFlow<List<TableDto>> = refreshedTables.asSharedFlow()

    /** Serializer for the cached table list. */
    private val serializer: KSerializer<List<TableDto>> = ListSerializer(TableDto.serializer())

    /**
     * Creates a new table with the given [name].
     *
     * Number assignment: smallest positive integer not already used by a table with the
     * same name.
     *
     * On success the server's table is appended and the list is re-sorted by
     * (section.number, number).
     *
     * On error: [TablesUiState.errorMessage] is set and the exception is rethrown.
     */
    suspend fun createTable(name: String): TableDto {
        // Compute smallest free positive integer as nextNumber (client-side hint).
        val usedNumbers = state.value.tables.asSequence()
            .filter { it.zone == name }
            .mapNotNull { it.number.toIntOrNull() }
            .toSortedSet()
        // Smallest gap among numbers used under this name: used {1, 2, 4} gives 3, and no matching
        // tables gives 1.
        var nextNumber = 1
        while (nextNumber in usedNumbers) nextNumber++

        return try {
            val response = RequestExecutor.execute(
                { repository.api.createTable(CreateTableRequest(nextNumber, name)) },
                "tables.create",
                LogCategory.ORDER,
            )
            // Add the server's table and re-sort.
            // (A refresh the socket's table event ran meanwhile may hold it already: it stands once.)
            state.update { st ->
                st.copy(
                    tables = (st.tables.filter { it.id != response.id } + response).sortedWith(
                        compareBy({ it.zone }, { it.number.toIntOrNull() }),
                    ),
                )
            }
            response
        } catch (e: ApiException) {
            // Only ApiException sets errorMessage. Any other exception propagates with the state
            // unchanged.
            state.update { it.copy(errorMessage = e.errorMessage) }
            throw e
        }
    }

    /**
     * Optimistically removes the given [table] from the in-memory list, then deactivates
     * it on the server.
     *
     * On server rejection the removed table is put back into the list as it stands then,
     * [TablesUiState.errorMessage] is set and the exception is rethrown.
     */
    suspend fun deleteTable(table: TableDto) {
        val logCat = LogCategory.ORDER
        // Snapshot taken before the optimistic remove. A rollback puts back only the removed table,
        // at its place in it, keeping what a create, a refresh or another delete did meanwhile.
        val previousTables = state.value.tables

        // Optimistically remove.
        state.update { st -> st.copy(tables = st.tables.filter { it.id != table.id }) }

        try {
            RequestExecutor.execute(
                { repository.api.deactivateTable(table.id) },
                "tables.deactivate",
                logCat,
            )
        } catch (e: ApiException) {
            // Rollback: put the removed table back.
            AppLogger.error(
                "TableStore.delete rollback: ${e.errorMessage}",
                logCat,
            )
            val index = previousTables.indexOfFirst { it.id == table.id }
            state.update { st ->
                val tables = if (index < 0 || st.tables.any { it.id == table.id }) st.tables
                else st.tables.toMutableList().apply { add(minOf(index, size), previousTables[index]) }
                st.copy(tables = tables, errorMessage = e.errorMessage)
            }
            throw e
        }
    }

    /**
     * Restores tables from [SnapshotCache] into [state].
     * No-op when tables are already present — cached data must not overwrite data that
     * arrived from [refresh].
     */
    suspend fun restoreFromCache() {
        // Fast path that skips the cache read once any tables are present.
        if (state.value.tables.isNotEmpty()) return
        val cached = cache.load(key = "tables", serializer = serializer)
        if (cached != null) {
            state.update { st ->
                // Re-check inside update lambda to avoid TOCTOU between the guard above and
                // the CAS commit below.
                if (st.tables.isEmpty()) st.copy(tables = cached, loadError = null) else st
            }
            AppLogger.info(
                "Tables restored from cache: ${cached.size}",
                LogCategory.ORDER,
            )
        }
    }

    /**
     * Fetches the table list from the server, keeps only active tables, populates [state],
     * emits them on [eventFlow] and persists them to the cache. Mutex-guarded.
     */
    suspend fun refresh() {
        // Calls run one at a time rather than being merged. Each waiting caller still performs its
        // own fetch after the lock is released.
        mutex.withLock {
            // The spinner shows only when there is nothing to display, so cached or earlier tables
            // stay visible during a background refresh.
            state.update { it.copy(isLoading = it.tables.isEmpty(), refreshError = null) }
            try {
                val fresh = repository.loadTables().filter { it.isActive }
                state.update {
                    it.copy(tables = fresh, isLoading = false, loadError = null, refreshError = null)
                }
                // State is updated before emitting, so collectors that read tables see the same
                // list.
                refreshedTables.tryEmit(fresh)
                cache.save(key = "tables", serializer = serializer, value = fresh)
            } catch (e: ApiException) {
                AppLogger.error(
                    "TableStore.refresh failed: ${e.errorMessage}",
                    LogCategory.ORDER,
                )
                state.update {
                    // On failure the current list is kept and only refreshError is reported.
                    it.copy(isLoading = false, loadError = null, refreshError = e.errorMessage)
                }
            }
        }
    }

    /** Saves the table list as it is now to the cache (a table freed or taken locally stays so after a restart). */
    suspend fun persist() {
        cache.save(key = "tables", serializer = serializer, value = state.value.tables)
    }

    /** Launches [refresh] in the store's internal coroutine scope. */
    fun launchRefresh(): Job = scope.launch { refresh() }
}

/**
 * The named copy the store's updates use, over the state's own [TablesUiState.copy]: a copy is
 * marked loaded, and [loadError] is the state's errorMessage under the name the refreshes give it.
 */
private fun TablesUiState.copy(
    tables: List<TableDto> = this.tables,
    isLoading: Boolean = this.isLoading,
    loadError: String? = this.errorMessage,
    errorMessage: String? = loadError,
    refreshError: String? = this.refreshError,
): TablesUiState = TablesUiState.copy(this, tables, isLoading, errorMessage, refreshError, 0)
