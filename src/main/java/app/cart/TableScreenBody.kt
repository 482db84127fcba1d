/*
 * Reads the screen's states, works out the selected category and the dishes to show, and hands the
 * search bar, dish grid and order panel a set of wrapper objects that call the view model or set
 * dialog flags. The wrappers are built once for each viewModel and cartState pair and read
 * cartState.value when they are invoked, so they see the current cart. The width then decides
 * whether the menu and the order panel sit side by side or one above the other.
 */
@file:JvmName("TableScreenBody")

package app.cart

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.MenuUiState
import app.ui.ComposeUtils
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.features.table.TableDetailViewModel

/*
 * The body of the table screen (ComposeUtils.showTableDetail, through N3.t_2): the menu — search bar with the
 * category chips, the dish grid — beside (or, on a narrow screen, above) the order panel, put together from the
 * screen's own pieces (showSearchBar, showDishGrid, showOrderDetails) and TableDetailViewModel. A dish with modifiers
 * waits in modifierDishState for the screen's modifier dialog; «Гость» opens the details dialog, «Отменить заказ»
 * the cancel dialog, «К оплате» the payment (the state the screen shows PaymentScreen for).
 */

private class Action1(val block: (Any?) -> Unit) : F2.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = block(p1)
}

/**
 * Unlike Action1, Lookup hands back the block's result; actions.quantity relies on this to return
 * a count to the grid.
 */
private class Lookup(val block: (Any?) -> Any?) : F2.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = block(p1)
}

private class Action0(val block: () -> Unit) : F2.a_2<Any?> {
    override fun invoke(): Any? = block()
}

@Suppress("UNCHECKED_CAST")
@Composable
fun tableScreenBody(scope: BoxWithConstraintsScope, viewModel: TableDetailViewModel, onClose: () -> Unit, searching: Boolean,
        menuState: State<*>, searchQueryState: MutableState<*>, categoryState: State<*>, cartState: State<*>,
        modifierDishState: MutableState<*>, detailsDialogState: MutableState<*>, cancelDialogState: MutableState<*>,
        paymentState: MutableState<*>) {
    val menu = menuState.value as MenuUiState
    val cart = cartState.value as CartUiState
    val query = searchQueryState.value as String
    val categories = menu.categories
    // A null category state falls back to the first category's id. With no categories at all,
    // selectedId is null and, outside search, the grid gets an empty list.
    val selectedId = categoryState.value as String? ?: categories.firstOrNull()?.id
    val dishes: List<DishDto> = if (searching) {
        // Search covers every category and ignores the selected one. The query is trimmed, so "
        // pasta " matches "Pasta Salad", and a blank query matches every dish because contains("")
        // is true.
        categories.flatMap { it.dishes }.filter { it.name.contains(query.trim(), ignoreCase = true) }
    } else {
        // A selectedId that matches no category also gives an empty list rather than an error.
        categories.firstOrNull { it.id == selectedId }?.dishes.orEmpty()
    }
    // Keyed on viewModel and cartState, so recompositions reuse the same wrapper instances until
    // one of those two changes.
    val actions = remember(viewModel, cartState) {
        object {
            val query = Action1 { (searchQueryState as MutableState<Any?>).value = it }
            val category = Action1 { viewModel.selectCategory(it as String) }
            /**
             * One dish can occupy several cart lines, so their quantities are summed: lines of 2
             * and 1 for the same dishId give 3.
             */
            val quantity = Lookup { id ->
                (cartState.value as CartUiState).items.filter { it.dishId == id }.sumOf { it.quantity }
            }
            val add = Action1 {
                val dish = it as DishDto
                // A dish with modifiers is only parked in modifierDishState and is not added here.
                // A dish without modifiers goes straight to the cart.
                if (dish.modifiers.isNotEmpty()) (modifierDishState as MutableState<Any?>).value = dish else viewModel.add(dish)
            }
            /**
             * The grid's minus decrements the dish's last cart line by its key. A dish with no
             * line in the cart changes nothing.
             */
            val remove = Action1 { dish ->
                (cartState.value as CartUiState).items.lastOrNull { it.dishId == (dish as DishDto).id }
                    ?.let { viewModel.decrementLine(it.key) }
            }
            val increment = Action1 { viewModel.incrementLine(it as String) }
            val decrement = Action1 { viewModel.decrementLine(it as String) }
            val removeLine = Action1 { viewModel.removeLine(it as String) }
            val details = Action0 { (detailsDialogState as MutableState<Any?>).value = true }
            val addToTable = Action0 { viewModel.addToTableAndExit(onClose) }
            val cancel = Action0 { (cancelDialogState as MutableState<Any?>).value = true }
            val pay = Action0 { (paymentState as MutableState<Any?>).value = true }
        }
    }
    // Below 600 dp the two parts stack, and the search bar gets true for its narrow flag.
    val wide = scope.maxWidth >= 600.dp
    val menuPart: @Composable (Modifier) -> Unit = { modifier ->
        Column(modifier) {
            ComposeUtils.showSearchBar(query, actions.query, categories, selectedId, actions.category, !wide, currentComposer, 0)
            ComposeUtils.showDishGrid(dishes, actions.quantity, actions.add, actions.remove, currentComposer, 0)
        }
    }
    val orderPart: @Composable (Modifier) -> Unit = { modifier ->
        // The line's «−» takes the third argument and its «+» the fourth (C3.j_2 kind 2 hands them on in that order).
        ComposeUtils.showOrderDetails(modifier, cart, actions.decrement, actions.increment, actions.removeLine, actions.details,
            actions.addToTable, actions.cancel, actions.pay, currentComposer, 0)
    }
    if (wide) {
        Row(Modifier.fillMaxSize()) {
            menuPart(Modifier.weight(1f).fillMaxHeight())
            // The order panel has a fixed 380 dp width, and weight(1f) gives the menu all the
            // remaining width.
            orderPart(Modifier.width(380.dp).fillMaxHeight())
        }
    } else {
        Column(Modifier.fillMaxSize()) {
            // On a narrow screen the menu and the order panel split the height equally.
            menuPart(Modifier.weight(1f).fillMaxWidth())
            orderPart(Modifier.weight(1f).fillMaxWidth())
        }
    }
}
