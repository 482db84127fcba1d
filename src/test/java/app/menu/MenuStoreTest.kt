/*
 * Exercises MenuStore against HallTestBed's back office. A refresh fills the categories and the
 * indexes by dish id and by section. After the office closes, a failed refresh keeps the shown
 * menu with no error but clears isLoaded. A second store built on the same cache restores that
 * menu before any network call.
 */
package app.menu

import app.tables.HallTestBed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuStoreTest {
    private val bed = HallTestBed()
    private val store = bed.menuStore

    @After
    fun close() = bed.close()

    @Test
    fun menuLoadsWithItsIndexesAndOutlivesAFailedRefresh() = runBlocking {
        store.refresh()
        val loaded = store.state.value
        assertEquals(listOf("hot", "drinks", "desserts"), loaded.categories.map { it.id })
        assertEquals("Чай чёрный", loaded.dishIndex.getValue("tea").name)
        assertEquals(mapOf("kitchen" to "Кухня", "bar" to "Бар"), loaded.sectionIndex)

        // The office goes away: the menu already shown stays, with no error, but is no longer fresh.
        bed.net.office.close()
        // The office is closed, so this refresh fails, yet the state still holds the menu loaded
        // before.
        store.refresh()
        assertEquals(loaded.menu, store.state.value.menu)
        assertNull(store.state.value.error)
        assertFalse(store.state.value.isLoaded)

        // A till started offline shows the cached menu.
        val restarted = MenuStore(MenuRepository(bed.api), bed.cache, bed.printerSettings)
        restarted.restoreFromCache()
        assertEquals(loaded.dishIndex.keys, restarted.state.value.dishIndex.keys)
        restarted.refresh()
        assertNull(restarted.state.value.error)
    }
}
