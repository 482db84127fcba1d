/*
 * Loads tables through ApiCalls.call, logged as "tables.list" under ORDER, returning only the
 * tables.
 */
package app.cashier.tasks

import app.logging.LogCategory
import app.network.ApiCalls
import app.network.CashierApi

class TablesFetcher(
    val api: CashierApi,
) {
    suspend fun fetchTables() =
        ApiCalls.call({ api.getTables() }, "tables.list", LogCategory.ORDER).tables
}
