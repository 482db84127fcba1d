/*
 * Wraps the table-list call in RequestExecutor, logged as "tables.list", while TableStore calls
 * the exposed api directly for create and deactivate.
 */
package app.tables

import app.kassa.KassaApi
import app.logging.LogCategory
import network.RequestExecutor
import ru.bravevio.cashier.core.network.dto.TableDto

/**
 * Table-related API calls.
 */
class TablesRepository(val api: KassaApi) {

    /**
     * Returns the response's tables unfiltered, so inactive ones are included; TableStore.refresh
     * keeps only active tables.
     */
    suspend fun loadTables(): List<TableDto> = RequestExecutor.execute(
        { api.getTables() },
        "tables.list",
        LogCategory.ORDER,
    ).tables
}
