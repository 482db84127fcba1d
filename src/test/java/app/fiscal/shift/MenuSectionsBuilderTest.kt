package app.fiscal.shift

import app.kassa.ApiJson
import app.menu.MenuUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.bravevio.cashier.core.network.dto.MenuResponseDto
import ru.bravevio.cashier.features.settings.PrinterProfile

/**
 * The settings screen's section list (the printing combine of SettingsViewModel): the back office's active sections by
 * their order, then the dishes' own sections, «Без раздела» when a dish has none; names trimmed, one per name whatever
 * its case.
 */
class MenuSectionsBuilderTest {
    @Suppress("UNCHECKED_CAST")
    private val build = MenuSectionsBuilder(4, null, 0) as suspend (List<PrinterProfile>, String?, Any) -> PrintingConfig

    @Test
    fun theSectionsComeFromTheMenuInOrderOnceEach() {
        val menu = ApiJson.json.decodeFromString(MenuResponseDto.serializer(), """{
            "sections":[{"id":"2","name":"Бар","sort_order":2},{"id":"1","name":" Кухня ","sort_order":1},
                        {"id":"3","name":"Склад","sort_order":0,"is_active":false}],
            "categories":[{"id":"c","name":"Всё","dishes":[
                {"id":"a","name":"Стейк","price":"900","section":"Гриль"},{"id":"b","name":"Морс","price":"150","section":" бар "},
                {"id":"d","name":"Хлеб","price":"50"}]}]}""")
        val config = runBlocking { build(emptyList(), "p1", MenuUiState(menu = menu)) }
        assertEquals(listOf("Кухня", "Бар", "Гриль", "Без раздела"), config.sections)
        assertEquals("p1", config.defaultId)
    }
}
