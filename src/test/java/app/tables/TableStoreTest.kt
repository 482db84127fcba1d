/*
 * Tests TableStore against HallTestBed's back-office replacement. The first test checks that a
 * delete the office refuses leaves the table in place, with the refusal's reason. The second
 * checks that a refused delete brings back only its own table, while another table's delete runs
 * inside it. The third checks that a store restored from the shared cache still shows the last
 * refresh's tables when the office cannot be reached. Each test refreshes first, so
 * `state.value.tables` holds the office's tables before anything is deleted.
 */
package app.tables

import app.kassa.ApiException
import app.kassa.KassaApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.core.network.dto.UpdateTableRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TableStoreTest {
    private val bed = HallTestBed()
    private val store = bed.tableStore

    @After
    fun close() = bed.close()

    @Test
    fun aDeleteTheOfficeRefusesPutsTheTableBackWithItsReason() = runBlocking {
        // An open order on table-1 is what makes the office refuse to delete that table.
        bed.office.waiterOrder("table-1", mapOf("tea" to 1), "Анна")
        store.refresh()
        val table = store.state.value.tables.single { it.id == "table-1" }

        // The refusal comes out of deleteTable as an exception. runCatching keeps it so that its
        // type can be checked, and the store's state is checked afterwards.
        val refused = runCatching { store.deleteTable(table) }.exceptionOrNull()
        assertTrue(refused is ApiException)
        assertEquals("За столом открыт заказ", store.state.value.errorMessage)
        assertTrue(store.state.value.tables.any { it.id == table.id })
        // The office's own record of the table stays active, so the delete was never applied
        // there.
        assertTrue(bed.office.tables.single { it.id == table.id }.active)
    }

    @Test
    fun aRefusedDeleteBringsBackOnlyItsOwnTable() = runBlocking {
        bed.office.waiterOrder("table-1", mapOf("tea" to 1), "Анна")
        // The store is lateinit because the api wrapper below calls into the very store that is
        // built from that wrapper.
        lateinit var tables: TableStore
        // Every call is delegated to bed.api except updateTable. For table-1, updateTable first
        // deletes table-2, so the two deletes overlap.
        val api = object : KassaApi by bed.api {
            override suspend fun updateTable(id: String, body: UpdateTableRequest): Response<TableDto> {
                // Table 2 is deleted while the (refused) delete of table 1 is on its way.
                if (id == "table-1") tables.deleteTable(tables.state.value.tables.single { it.id == "table-2" })
                return bed.api.updateTable(id, body)
            }
        }
        tables = TableStore(TablesRepository(api), bed.cache)
        tables.refresh()
        runCatching { tables.deleteTable(tables.state.value.tables.single { it.id == "table-1" }) }
        // Table-1 comes back after its refusal. Table-2, whose delete the office accepted, stays
        // gone.
        assertEquals(listOf(true, false), listOf("table-1", "table-2").map { id -> tables.state.value.tables.any { it.id == id } })
    }

    @Test
    fun aTillStartedOfflineShowsTheTablesOfTheLastRefresh() = runBlocking {
        store.refresh()
        val shown = store.state.value.tables.map { it.id }
        // With the office's network closed, the next refresh cannot reach the server.
        bed.net.office.close()

        // A new store on the same cache stands for a till that restarts while offline.
        val restarted = TableStore(TablesRepository(bed.api), bed.cache)
        restarted.restoreFromCache()
        // The refresh fails, yet the tables restored from the cache stay, and refreshError holds
        // the offline message.
        restarted.refresh()
        assertEquals(shown, restarted.state.value.tables.map { it.id })
        assertEquals("Нет связи с сервером. Проверьте интернет.", restarted.state.value.refreshError)
    }
}
