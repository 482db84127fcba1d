/*
 * Keeps the menu in a StateFlow of MenuUiState, filled from the shift cache or from the network.
 * Each new menu rebuilds a dishId lookup map. restoreFromCache only fills a state that has no menu
 * yet and marks it as not loaded. refresh runs under a mutex, so overlapping calls run one after
 * another, and it caches each successful fetch. refreshInBackground starts refresh on an IO scope
 * backed by a SupervisorJob. A failed refresh keeps any menu already shown.
 */
package menu

import app.network.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AppLog
import logging.LogCategory
import remote.ApiCalls
import ru.bravevio.cashier.core.network.dto.MenuResponseDto
import storage.ShiftCache

class MenuStore(
    private val repository: StockItemState,
    private val cache: ShiftCache,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    private val mutableState = kotlinx.coroutines.flow.MutableStateFlow(MenuUiState())
    val state: StateFlow<MenuUiState> = mutableState.asStateFlow()

    suspend fun restoreFromCache() {
        if (mutableState.value.menu != null) return
        val cached = cache.load("menu", MenuResponseDto.serializer()) ?: return
        // The null check is repeated inside update, because a refresh may have set a fresher menu
        // while the cache was being read; in that case the current state is kept.
        mutableState.update { current ->
            if (current.menu == null) {
                MenuUiState(
                    cached,
                    current.isLoading,
                    false,
                    current.errorMessage,
                    indexDishes(cached.categories),
                )
            } else {
                current
            }
        }
        AppLog.info("Menu restored from cache: ${cached.categories.size} cat", LogCategory.NETWORK)
    }

    suspend fun refresh() {
        // Holding the lock across the whole fetch means a second refresh waits and then fetches
        // again, rather than running alongside the first.
        mutex.withLock {
            // Show the loading state only while no menu is available yet
            mutableState.update { MenuUiState(it.menu, it.menu == null, it.isLoaded, null, it.dishById) }
            try {
                // Only ApiException is caught below, so other exceptions from this call leave the
                // method with the loading state still set.
                val menu = ApiCalls.call({ repository.getMenu() }, "menu.fetch", LogCategory.NETWORK)
                mutableState.update {
                    MenuUiState(
                        menu,
                        false,
                        true,
                        null,
                        indexDishes(menu.categories),
                    )
                }
                // The cache is written only after the state update, and only on success.
                cache.save("menu", MenuResponseDto.serializer(), menu)
                val totalDishes = menu.categories.sumOf { it.dishes.size }
                AppLog.info("Menu loaded: ${menu.categories.size} cat, $totalDishes dishes", LogCategory.NETWORK)
            } catch (e: ApiException) {
                AppLog.warn("MenuStore.refresh failed: ${e.message}", LogCategory.NETWORK)
                mutableState.update {
                    // With a menu already present, the error text is dropped and the old menu
                    // stays visible; with no menu, e.message becomes the error shown.
                    MenuUiState(
                        it.menu,
                        false,
                        false,
                        if (it.menu != null) null else e.message,
                        it.dishById,
                    )
                }
            }
        }
    }

    fun refreshInBackground() {
        scope.launch { refresh() }
    }

    /**
     * associateBy keeps the last dish for a repeated dishId, so if two categories list the same
     * id, the later category's entry wins.
     */
    private fun indexDishes(
        categories: List<ru.bravevio.cashier.core.network.dto.MenuCategoryDto>,
    ): Map<String, ru.bravevio.cashier.core.network.dto.DishDto> =
        categories.flatMap { it.dishes }.associateBy { it.dishId }
}
