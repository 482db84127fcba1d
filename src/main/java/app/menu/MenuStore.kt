/*
 * Holds the menu screen state in a StateFlow and fills it either from a saved snapshot or from a
 * network fetch. restoreFromCache seeds the state only while no menu is present. refresh runs
 * under a mutex and performs these steps in order: it fetches the menu, pushes section renames
 * into the printer settings, rebuilds the dish and section indexes, updates the shared currency
 * symbol and saves the snapshot. createSection creates a section on the server and appends it to
 * the menu already loaded. Every write goes through _state.update, which replaces the whole state
 * object.
 */
package app.menu

import app.currency.CurrencyHolder
import app.kassa.ApiException
import app.logging.AppLogger
import app.logging.LogCategory
import network.RequestExecutor
import app.snapshot.SnapshotCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.bravevio.cashier.core.network.dto.CreateMenuSectionRequest
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto
import ru.bravevio.cashier.core.network.dto.MenuResponseDto
import ru.bravevio.cashier.core.network.dto.MenuSectionDto
import ru.bravevio.cashier.features.settings.PrinterSettings

class MenuStore(
    private val repository: MenuRepository,
    private val cache: SnapshotCache,
    private val settings: PrinterSettings,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serializes refresh calls so two fetches cannot interleave their rename detection and state
     * writes; restoreFromCache and createSection do not take this lock.
     */
    private val mutex = Mutex()
    private val _state = MutableStateFlow(MenuUiState())
    val state: StateFlow<MenuUiState> = _state.asStateFlow()
    /** The reset's (SyncCoordinatorTask kind 6) name for the menu state. */
    @JvmField val stateFlow = _state

    companion object {
        /** O(1) lookup index by dish id. */
        fun buildDishIndex(categories: List<MenuCategoryDto>): Map<String, DishDto> {
            // When one dish id appears in several categories, the later category overwrites the
            // earlier one, so the map keeps the last dish seen for each id.
            return buildMap {
                for (cat in categories) {
                    for (dish in cat.dishes) {
                        this[dish.id] = dish
                    }
                }
            }
        }
    }

    fun updateCurrencySymbol() {
        // The currency is trimmed first, so " USD " becomes "USD". A missing menu, establishment
        // or currency, or a blank value, falls back to "₽".
        val raw = _state.value.menu?.establishment?.currency?.trim()
        CurrencyHolder.currencyHolder.value = if (raw.isNullOrEmpty()) "₽" else raw
    }

    /**
     * Создать раздел и сразу добавить его в локальный state, если раздела
     * с таким id там ещё нет.
     */
    suspend fun createSection(name: String): MenuSectionDto {
        // If the request throws, the exception leaves this method before the state update below
        // runs, so local state is unchanged.
        val section = RequestExecutor.execute({ repository.createSection(CreateMenuSectionRequest(name)) }, "menu.createSection", LogCategory.NETWORK)
        // The new section is not stored if no menu is loaded yet or the menu has a null section
        // list. The id check keeps a duplicate out if a refresh has already brought the section
        // in.
        _state.update { current ->
            val menu = current.menu ?: return@update current
            val existing = menu.sections ?: return@update current
            if (existing.any { it.id == section.id }) return@update current
            current.copy(menu = MenuResponseDto(menu.establishment, menu.categories, existing + section))
        }
        notifyState()
        return section
    }

    suspend fun restoreFromCache() {
        // This early exit avoids reading the snapshot when a menu is already shown; the check
        // inside update repeats it because a refresh may finish while cache.load runs.
        if (_state.value.menu != null) return
        val cached = cache.load("menu", MenuResponseDto.serializer()) ?: return
        val categories = cached.categories
        _state.update { current ->
            if (current.menu != null) return@update current
            // isLoaded stays false, so cached data is not marked as a server-confirmed load.
            current.copy(
                menu = cached,
                isLoaded = false,
                dishIndex = buildDishIndex(categories),
                sectionIndex = RequestExecutor.buildSectionIndex(categories),
            )
        }
        updateCurrencySymbol()
        AppLogger.log("Menu restored from cache: ${categories.size} cat", LogCategory.NETWORK)
    }

    suspend fun refresh() = mutex.withLock {
        // isLoading is set only when nothing is shown yet, so refreshing over a cached or earlier
        // menu keeps the current content visible.
        _state.update { it.copy(isLoading = it.menu == null, error = null) }
        try {
            val menu = RequestExecutor.execute({ repository.fetchMenu() }, "menu.fetch", LogCategory.NETWORK)

            // Админка может переименовать раздел — новое имя приходит с re-fetch
            // меню. Переименования (по id раздела) применяются и к настройкам
            // принтеров.
            val oldSections = _state.value.menu?.sections
            // The old sections must be read before the state update below replaces the menu,
            // otherwise there would be no old names to compare against.
            applySectionRenames(oldSections, menu.sections)

            _state.update {
                it.copy(
                    menu = menu,
                    isLoading = false,
                    isLoaded = true,
                    error = null,
                    dishIndex = buildDishIndex(menu.categories),
                    sectionIndex = RequestExecutor.buildSectionIndex(menu.categories),
                )
            }
            updateCurrencySymbol()
            cache.save("menu", MenuResponseDto.serializer(), menu)
            val totalDishes = menu.categories.sumOf { it.dishes.size }
            AppLogger.log("Menu loaded: ${menu.categories.size} cat, $totalDishes dishes", LogCategory.NETWORK)
        } catch (e: ApiException) {
            AppLogger.error("MenuStore.refresh failed: ${e.errorMessage}", LogCategory.NETWORK)
            // The error text is shown only when there is no menu to display; with an earlier menu
            // the error is cleared and that menu stays. Exceptions other than ApiException are not
            // caught here.
            _state.update { it.copy(isLoading = false, isLoaded = false, error = if (it.menu == null) e.errorMessage else null) }
        }
    }

    private fun notifyState() {
        scope.launch { }
    }

    /**
     * Применить переименования секций из свежего меню к настройкам принтеров.
     * Секции сопоставляются по id, а старое/новое имя сравнивается по trim'ed
     * строке без учёта регистра.
     */
    private suspend fun applySectionRenames(
        oldSections: List<MenuSectionDto>?,
        newSections: List<MenuSectionDto>?,
    ) {
        // With no previous sections, for example on the first load, there is nothing to rename.
        if (oldSections.isNullOrEmpty() || newSections.isNullOrEmpty()) return
        val oldById = oldSections.associateBy { it.id }
        // Keys are old trimmed names, not ids. For example, id "s1" changing from "Bar " to
        // "Drinks" gives "Bar" to "Drinks", while a case-only change such as "bar" to "Bar" is
        // skipped. If two sections had the same old name, the later one wins.
        val renames = buildMap<String, String> {
            for (updated in newSections) {
                val old = oldById[updated.id] ?: continue
                val o = old.name?.trim() ?: continue
                val n = updated.name.trim()
                if (o.isEmpty() || n.isEmpty() || o.equals(n, ignoreCase = true)) continue
                this[o] = n
            }
        }
        if (renames.isEmpty()) return

        // Ошибка при обновлении настроек принтеров считается как 0 обновлённых.
        val updatedCount = runCatching { settings.applyPrinterUpdates(renames) }.getOrDefault(0)
        // Nothing is logged when no printer settings changed or when the update threw.
        if (updatedCount > 0) {
            AppLogger.log(
                message = "Разделы переименованы в админке ($renames) — обновлены принтеры: $updatedCount",
                category = LogCategory.PRINTER,
            )
        }
    }
}
