package app.menu

import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto
import ru.bravevio.cashier.core.network.dto.MenuResponseDto

/**
 * The menu as [MenuStore] holds it: the last response, its load state and error, and the indexes
 * built from it (dishes by id, section names by section id).
 */
data class MenuUiState(
    val menu: MenuResponseDto? = null,
    val isLoading: Boolean = false,
    val isLoaded: Boolean = false,
    val error: String? = null,
    val dishIndex: Map<String, DishDto> = emptyMap(),
    val sectionIndex: Map<String, String> = emptyMap(),
) {
    /** The dish index under the customer display's name for it (app.display.BuildDisplayState). */
    @JvmField val dishesById: Map<String, DishDto> = dishIndex

    /** The menu's categories in their order; none before a menu arrives. */
    val categories: List<MenuCategoryDto>
        get() = (menu?.categories as List<MenuCategoryDto>?).orEmpty().sortedBy { it.order }
}
