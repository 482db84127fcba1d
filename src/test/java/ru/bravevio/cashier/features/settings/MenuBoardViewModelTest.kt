package ru.bravevio.cashier.features.settings

import app.fiscal.shift.MenuBoardUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The menu board's edit rules: rotation 5–300 s, a category toggled twice, edits only with the right settings.edit, a
 * save the back office refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class MenuBoardViewModelTest {
    private val bed = SettingsTestBed()
    private val model = MenuBoardViewModel(bed.api, bed.deviceConfig, bed.menu)
    private val screen = CoroutineScope(Dispatchers.Main.immediate)
    private val state get() = model.state.value as MenuBoardUiState

    init {
        screen.launch { model.state.collect {} } // the screen keeps the state subscribed
        bed.await("config loaded") { state.available }
    }

    @After
    fun close() {
        screen.cancel()
        bed.close()
    }

    @Test
    fun theRotationStaysWithinItsBoundsAndATogglePairRestoresTheCategories() {
        model.setRotateSec(2)
        bed.await { state.draft.rotateSec == 5 }
        model.setRotateSec(1000)
        bed.await { state.draft.rotateSec == 300 }
        model.toggleCategory("hot")
        model.toggleCategory("hot")
        bed.await { state.isDirty }
        assertEquals(emptyList<String>(), state.draft.categoryIds)
    }

    @Test
    fun withoutTheSettingsRightEditsAreDropped() {
        bed.office.store.permissions = listOf("shift.open")
        runBlocking { bed.deviceConfig.refreshDeviceConfig() }
        bed.await("right gone") { !state.canEdit }
        model.setTitle("Чужое")
        assertNull(model.draft.value)
    }

    @Test
    fun aRefusedSaveKeepsTheDraftAndShowsTheServersText() {
        model.setTitle("Завтраки")
        bed.await { state.isDirty }
        bed.office.store.permissions = listOf("shift.open") // revoked in the back office, not yet on the till
        model.save()
        bed.await("refused") { model.message.value != null && !state.isSaving }
        assertEquals("Нет права settings.edit", model.message.value)
        assertEquals("Завтраки", state.draft.title)
    }
}
