package app.menu

import app.kassa.KassaApi
import ru.bravevio.cashier.core.network.dto.CreateMenuSectionRequest

/** The menu's back-office calls; [MenuStore] runs them through the request executor. */
class MenuRepository(val api: KassaApi) {
    suspend fun fetchMenu() = api.getMenu()

    suspend fun createSection(request: CreateMenuSectionRequest) = api.createMenuSection(request)
}
