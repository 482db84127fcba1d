package app.print

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hall's shift-opening right as IndexedFlow kind 2 maps the back office's permission list. */
class IndexedFlowTest {
    @Test
    fun aShiftMayBeOpenedWhenThePermissionIsListedOrNoListCameYet() = runBlocking {
        val permissions = flowOf(listOf("orders.view"), null, listOf("orders.view", "shift.open"))
        assertEquals(listOf<Any?>(false, true, true), IndexedFlow(permissions, 2).toList())
    }
}
