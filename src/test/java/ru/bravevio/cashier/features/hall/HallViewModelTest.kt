/*
 * Checks that the hall view model groups the office's tables by zone and marks the table that has
 * a waiter's order. A shared test bed holds both the back office and the model. Every assertion
 * goes through hall, which waits on the model's tables state, because a refresh or a zone change
 * lands after the call returns.
 */
package ru.bravevio.cashier.features.hall

import app.tables.HallTestBed
import app.tables.HallUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.network.dto.TableDto

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HallViewModelTest {
    private val bed = HallTestBed()
    private val vm = bed.hallViewModel()

    @After
    fun close() = bed.close()

    /**
     * Polls the bed until the current tables value, cast to HallUiState, passes the predicate,
     * then returns that state; the cast fails loudly if the flow holds anything else.
     */
    private fun hall(until: (HallUiState) -> Boolean): HallUiState =
        bed.await { (vm.tables.value as HallUiState).takeIf(until) }

    /**
     * Casts each shown entry to TableDto so the test can read number, id, hasOrder and status.
     */
    private val HallUiState.shown get() = tables.map { it as TableDto }

    @Test
    fun tablesShowByZoneWithTheirOrderState() {
        bed.office.waiterOrder("table-2", mapOf("borscht" to 1), "Анна")
        vm.refresh()

        val hall = hall { it.allTables.isNotEmpty() }
        assertEquals(listOf("hall", "takeaway"), hall.zones)
        assertEquals("hall", hall.selectedZone)
        // Only the selected zone's tables are listed: six for hall here, and two once takeaway is
        // selected.
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), hall.shown.map { it.number })
        val busy = hall.shown.single { it.id == "table-2" }
        assertTrue(busy.hasOrder)
        assertEquals("busy", busy.status)

        vm.selectZone("takeaway")
        assertEquals(listOf("1", "2"), hall { it.selectedZone == "takeaway" }.shown.map { it.number })
    }
}
