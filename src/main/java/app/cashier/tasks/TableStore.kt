package app.cashier.tasks

import app.logging.AppLog
import app.logging.LogCategory
import app.network.ApiException
import app.network.apiCall
import ru.bravevio.cashier.core.network.dto.CreateTableRequest
import ru.bravevio.cashier.core.network.dto.TableDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Провайдер-стор состояния экрана "Столы".
 *
 * Хранит список столов и поток операций создания/удаления с кэшированием
 * в [ShiftCache].
 */
class TableStore(
    private val repository: TablesFetcher,
    private val cache: ShiftCache,
) {
    private val mutex = Mutex()
    private val table = MutableStateFlow(TablesUiState())

    /** Текущее состояние списка столов. */
    val state: StateFlow<TablesUiState> = table.asStateFlow()

    private val tablesSerializer: KSerializer<List<TableDto>> = ListSerializer(TableDto.serializer())

    /**
     * Создаёт новый стол с наименьшим свободным номером среди столов с тем же названием.
     * При ошибке API сохраняет сообщение об ошибке в состоянии и пробрасывает [ApiException].
     */
    suspend fun createTable(name: String): TableDto {
        // Numbers come from the current in-memory list only, not from the server.
        val usedNumbers = table.value.tables.asSequence()
            .filter { it.name == name }
            .map { it.number }
            .toSortedSet()
        // Picks the smallest number not yet taken for this name. For example, if 1, 2 and 4 are
        // used, the new table gets 3.
        val nextNumber = (1..Int.MAX_VALUE).first { it !in usedNumbers }
        try {
            val created = apiCall(
                { repository.api.createTable(CreateTableRequest(nextNumber, name)) },
                "tables.create",
                LogCategory.ORDER,
            )
            table.update { current ->
                current.copy(
                    tables = (current.tables + created).sortedWith(compareBy<TableDto>({ it.number }, { it.name })),
                )
            }
            return created
        } catch (e: ApiException) {
            table.update { it.copy(errorMessage = e.message) }
            throw e
        }
    }

    /**
     * Удаляет стол и отражает это в локальном состоянии.
     * При ошибке API возвращает удалённый стол в список и пробрасывает [ApiException].
     */
    suspend fun deleteTable(dto: TableDto) {
        // The snapshot is taken before the optimistic removal. A rollback puts back only the
        // removed table from it.
        val previous = table.value.tables

        table.update { current ->
            current.copy(tables = current.tables.filterNot { it.id == dto.id })
        }

        try {
            apiCall({ repository.api.deactivateTable(dto.id) }, "tables.deactivate", LogCategory.ORDER)
        } catch (e: ApiException) {
            AppLog.e("TableStore.delete rollback: ${e.message}", LogCategory.ORDER)
            val restored = previous.firstOrNull { it.id == dto.id }
            table.update { current ->
                current.copy(
                    tables = if (restored == null || current.tables.any { it.id == restored.id }) {
                        current.tables
                    } else {
                        (current.tables + restored).sortedWith(compareBy<TableDto>({ it.number }, { it.name }))
                    },
                    errorMessage = e.message,
                )
            }
            throw e
        }
    }

    /**
     * Восстанавливает список столов из локального кэша, если список ещё пуст.
     */
    suspend fun restoreFromCache() {
        if (table.value.tables.isNotEmpty()) return
        val cached = cache.read("tables", tablesSerializer)
        if (cached != null) {
            // Checks again inside update because a refresh may have filled the list after the
            // early check. Cached data then never overwrites fresher server data.
            table.update { current ->
                if (current.tables.isEmpty()) current.copy(tables = cached, refreshError = null)
                else current
            }
            AppLog.c("Tables restored from cache: ${cached.size}", LogCategory.ORDER)
        }
    }

    /**
     * Загружает актуальный список столов с сервера и обновляет кэш.
     * При сетевой ошибке фиксирует сообщение об ошибке в состоянии.
     */
    suspend fun refreshTables() {
        // The mutex makes refreshes run one at a time, so each fetch result is applied in the
        // order the refreshes started.
        mutex.withLock {
            try {
                // The spinner shows only when the list is empty. Otherwise the existing tables
                // stay visible while loading.
                table.update { current ->
                    current.copy(
                        tables = current.tables,
                        isLoading = current.tables.isEmpty(),
                        infoMessage = null,
                    )
                }
                val remoteTables = repository.fetchTables()
                val activeTables = remoteTables.filter { it.isActive }
                table.update { current ->
                    current.copy(
                        tables = activeTables,
                        isLoading = false,
                        refreshError = null,
                        infoMessage = null,
                    )
                }
                // Only active tables are cached, and only after a successful fetch. On
                // ApiException both the state list and the cache stay unchanged.
                cache.write("tables", tablesSerializer, activeTables)
            } catch (e: ApiException) {
                AppLog.e("TableStore.refresh failed: ${e.message}", LogCategory.ORDER)
                table.update { current ->
                    current.copy(
                        refreshError = e.message,
                        isLoading = false,
                        infoMessage = null,
                    )
                }
            }
        }
    }

    /**
     * Стартует корутину восстановления из кэша.
     */
    fun start(): Job {
        return scope.launch {
            restoreFromCache()
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later start() calls can
     * still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
