package mapping

import app.fiscal.shift.MenuBoardCategory
import app.menu.MenuUiState
import flows.DataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A flow mapped by one of the view models' transforms, chosen by [kind]: 1 gives the menu's categories as
 * the menu board lists them (id and name, in the menu's order).
 */
class MappedFlow(upstream: Flow<Any?>, kind: Int) : DataFlow<Any?>, Flow<Any?> by upstream.map({ value ->
    when (kind) {
        1 -> (value as MenuUiState).categories.map { MenuBoardCategory(it.id, it.name) }
        else -> throw IllegalStateException("MappedFlow kind $kind")
    }
})
