/*
 * Packs nine screen callbacks into one function type, and kind picks the body. The two
 * constructors store state and viewModel in different parameter orders, so each body casts them,
 * and the argument, to the types it needs. Kinds 0, 1 and 4 fill a lazy list or grid scope with
 * one item per tab, order or entry. Kinds 2, 6 and 7 react to a toggle or a dish tap, and kinds 3
 * and 5 return a ScreenDisposer. Any other kind removes a pending task from a handler.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.common.ComposeBlocks
import app.ui.common.ContentTypes
import app.ui.common.KeySelectors
import app.ui.effects.ScreenDisposer
import dispatch.HandlerDispatcher
import indexed.IndexedLookup
import lazygrid.ItemGridScope
import lazylist.ItemListScope
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.features.orders.OrdersViewModel
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.store.StoreViewModel
import ru.bravevio.cashier.features.table.TableDetailViewModel
import runnables.PendingTask

class OrdersScreenLambdas : (Any?) -> Any? {
    val kind: Int
    val state: Any?
    val viewModel: Any?

    constructor(state: MutableState<*>, viewModel: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.viewModel = viewModel
    }

    constructor(viewModel: Any?, kind: Int, state: Any?) {
        this.kind = kind
        this.viewModel = viewModel
        this.state = state
    }

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Orders row: header item followed by one item per tab.
            0 -> {
                val model = viewModel as OrdersViewModel
                val selection = state as MutableState<*>
                val scope = argument as ItemListScope
                ItemListScope.addItem(scope, ComposeBlocks(model, 1, selection))
                // Copies the tab set to a list once, so the item count and the index lookups use
                // the same snapshot.
                val tabs = OrderTabs.all.toList()
                val keys = KeySelectors(5)
                scope.items(
                    tabs.size,
                    IndexedLookup(keys, 7, tabs),
                    ContentTypes(3, tabs),
                    OrderRowItem(tabs, model, selection, 0),
                )
                Unit
            }
            // Orders column: one item per order in the current state.
            1 -> {
                val uiState = state as State<OrdersUiState>
                val scope = argument as ItemListScope
                val formatter = OrderDates.formatter
                // The orders are read once from the current state value, so the count and the
                // lookups refer to the same list.
                val orders = uiState.value.orders
                val keys = KeySelectors(7)
                scope.items(
                    orders.size,
                    IndexedLookup(keys, 6, orders),
                    ContentTypes(2, orders),
                    ListRowItem(orders, viewModel, 0),
                )
                Unit
            }
            2 -> {
                val onChange = viewModel as (PrinterProfile, Boolean) -> Unit
                // Calls the callback held in viewModel with the profile currently in state and the
                // new flag.
                onChange((state as State<PrinterProfile>).value, argument as Boolean)
                Unit
            }
            3 -> ScreenDisposer(state, 0, viewModel as StoreViewModel)
            // Grid: one item per entry, each bound to the callback in `state`.
            4 -> {
                val items = viewModel as List<Any?>
                val scope = argument as ItemGridScope
                val keys = KeySelectors(16)
                scope.items(
                    items.size,
                    IndexedLookup(keys, 18, items),
                    ContentTypes(7, items),
                    ListRowItem(items, state, 3),
                )
                Unit
            }
            // viewModel and state swap roles compared with kind 3: the first disposer argument
            // comes from viewModel, and the TableDetailViewModel comes from state.
            5 -> ScreenDisposer(viewModel, 1, state as TableDetailViewModel)
            6 -> {
                val selected = viewModel as MutableList<String>
                val id = state as String
                // true appends the id and false removes its first occurrence. Two true calls in a
                // row leave a duplicate, because MutableList.add does not check for one.
                if (argument as Boolean) {
                    selected.add(id)
                } else {
                    selected.remove(id)
                }
                Unit
            }
            // Dishes with modifiers open the modifier picker, others are added directly.
            7 -> {
                val model = viewModel as TableDetailViewModel
                val dish = argument as DishDto
                if (dish.modifiers.isNotEmpty()) {
                    (state as MutableState<DishDto?>).value = dish
                } else {
                    model.add(dish)
                }
                Unit
            }
            else -> {
                (viewModel as HandlerDispatcher).handler.removeCallbacks(state as PendingTask)
                Unit
            }
        }
    }
}
