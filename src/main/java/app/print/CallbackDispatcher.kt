/*
 * Runs one of several single-argument callbacks from a single class. The constructor captures two
 * values, and invoke casts them, together with its argument, to the types that the selected kind
 * expects. The handled kinds cover several screens: laying out two placeables, forwarding a
 * printer-profile toggle, picking from a list of pairs, adding to the store cart, building a
 * supplier list, toggling a selection and routing a tapped dish. Each handled kind returns Unit,
 * and any other kind throws IllegalArgumentException. Pairing a kind with values of other types
 * fails with ClassCastException at the first cast.
 */
package app.print

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.cashier.ui.SupplierTerms
import app.store.StockEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.StoreProductDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.store.StoreViewModel
import ru.bravevio.cashier.features.table.TableDetailViewModel

/** Single-argument callbacks sharing one class; [kind] selects which one runs. */
class CallbackDispatcher(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : I2.c_2<Any?, Any?> {

    /**
     * Generic casts such as MutableState<PrinterProfile> are unchecked. A state holding another
     * type passes the cast and fails only when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            1 -> {
                val top = first as Placeable
                val bottom = second as Placeable
                val scope = arg as Placeable.PlacementScope
                with(scope) {
                    top.placeRelative(0, 0)
                    // The bottom placeable sits two pixels below the top one. A top 40 px tall
                    // puts the bottom at y = 42.
                    bottom.placeRelative(0, top.height + 2)
                }
                Unit
            }
            5 -> {
                val onChange = first as (PrinterProfile, Boolean) -> Unit
                val profile = second as MutableState<PrinterProfile>
                // The profile's value is read at call time, and arg is the new boolean.
                onChange(profile.value, arg as Boolean)
                Unit
            }
            6 -> {
                (first as (Any?) -> Unit).invoke((second as List<Pair<*, *>>)[arg as Int].first)
                Unit
            }
            8 -> {
                val viewModel = first as StoreViewModel
                val detail = second as StoreSupplierDetailDto
                val product = arg as StoreProductDto
                val store = viewModel.store
                val supplier = detail.supplier
                val cart = store.cart
                val productId = product.id
                val selected = store.selectedSupplier
                // Switching supplier starts a fresh cart.
                if (selected.value?.id != supplier.id) {
                    // The cart is cleared before the new supplier is stored, so the previous
                    // supplier's entries are not kept under the new one.
                    cart.value = emptyMap()
                    selected.value = supplier
                }
                // Missing products count as 0.0, so the first tap stores 1.0, and a stored 2.0
                // becomes 3.0. The quantity is read inside update, so a retry counts from the latest cart.
                cart.update { map -> map + (productId to StockEntry(product, 1.0 + (map[productId]?.quantity ?: 0.0))) }
                Unit
            }
            9 -> {
                val content = first as LazyListScope.() -> Unit
                val detail = second as StoreSupplierDetailDto
                val scope = arg as LazyListScope
                // The terms item is emitted before content runs, so it always comes first in the
                // list.
                scope.item(key = "terms") {
                    SupplierTerms(detail)
                }
                content(scope)
                Unit
            }
            12 -> {
                val selection = first as MutableCollection<String>
                val id = second as String
                // True adds the id and false removes it. Removing an id that is absent changes
                // nothing.
                if (arg as Boolean) {
                    selection.add(id)
                } else {
                    selection.remove(id)
                }
                Unit
            }
            13 -> {
                val viewModel = first as TableDetailViewModel
                val pendingDish = second as MutableState<DishDto?>
                val dish = arg as DishDto
                // Dishes with modifiers go through the selection dialog first.
                if (!dish.modifiers.isEmpty()) {
                    pendingDish.value = dish
                } else {
                    viewModel.add(dish)
                }
                Unit
            }
            // Kinds 0, 2-4, 7, 10, 11 and the rest are other screens' handlers (see CallbackDispatcherOtherKinds.kt).
            else -> throw IllegalArgumentException("CallbackDispatcher kind $kind")
        }
    }
}
