package app.tables

import app.kassa.KassaApi
import app.logging.LogCategory
import network.RequestExecutor
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.core.network.dto.UpdateTableRequest

/**
 * Table-related API calls.
 */
class TablesRepository(val api: KassaApi) {

    /**
     * Returns all tables, including inactive ones. TableStore.refresh filters by isActive.
     */
    suspend fun loadTables(): List<TableDto> = RequestExecutor.execute(
        { api.getTables() },
        "tables.list",
        LogCategory.ORDER,
    ).tables
}

/** Deactivates a table: the PATCH of [KassaApi.updateTable] with the request's default is_active = false. */
suspend fun KassaApi.deactivateTable(id: String) = updateTable(id, UpdateTableRequest())
