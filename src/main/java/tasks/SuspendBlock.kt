package tasks

import app.fiscal.shift.MenuBoardUiState
import app.kassa.ApiException
import app.logging.LogCategory
import kotlin.coroutines.Continuation
import network.RequestExecutor
import ru.bravevio.cashier.core.network.dto.MenuBoardUpdateRequest
import ru.bravevio.cashier.features.settings.MenuBoardViewModel

/**
 * The suspend blocks that the view models launch, one class for all of them: [kind] picks the body and
 * [captured] is the object it works on. The continuation of the constructor is the one a new instance is
 * created with and is not kept.
 */
class SuspendBlock(
    private val kind: Int,
    @JvmField val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        // MenuBoardViewModel.save: the board as shown (the draft, else the config it started from) goes to
        // PUT menu-board/; the saved config replaces the device config's one and the draft is dropped.
        7 -> {
            val model = captured as MenuBoardViewModel
            val board = (model.state.value as MenuBoardUiState).draft
            model._isSaving.value = true
            try {
                @Suppress("UNCHECKED_CAST")
                val request = MenuBoardUpdateRequest(board.rotateSec, board.title, board.categoryIds as List<String>, board.enabled,
                    board.showPhotos, board.showPrices)
                val saved = RequestExecutor.execute({ model.api.updateMenuBoard(request) }, "menu-board", LogCategory.NETWORK)
                model.deviceConfig.setMenuBoardConfig(saved)
                model.draft.value = null
                model._message.value = "Меню на экране сохранено"
            } catch (e: ApiException) {
                model._message.value = e.message ?: "Не удалось сохранить меню на экране"
            } finally {
                model._isSaving.value = false
            }
        }
        else -> throw IllegalStateException("SuspendBlock kind $kind")
    }
}
