package store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.store.StockEntry
import app.ui.screens.CashierScreens
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto
import ru.bravevio.cashier.core.network.dto.StoreProductDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import ru.bravevio.cashier.features.store.StoreViewModel

/* The parts of the readable supplier screen of app.ui.screens.CashierScreens (StoreSupplierScreen, StoreProductRow). */

private fun c(packed: Long): Color = Color(packed.toULong())

/** The store's top bar: back, the [title] and the [subtitle] under it. */
@Composable
fun StoreHeader(title: String, onBack: () -> Unit, subtitle: String?) {
    app.format.AppTopBar(title, Modifier, subtitle, onBack, null, null)
}

/** A product's row: name, price per unit and pack, and the quantity in the cart with its minus and plus. */
@Composable
fun StoreProductContent(product: StoreProductDto, quantity: Double, onAdd: () -> Unit, onRemove: () -> Unit, onOpen: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).clickable(onClick = onOpen), verticalArrangement = Arrangement.spacedBy(theme.Dimens.xs.dp)) {
            Text(product.name, color = c(theme.Colors.text), style = theme.Typography.body)
            val pack = product.packSize?.let { " · $it" } ?: ""
            Text(price.formatKopecks(product.price) + " / " + product.unit + pack, color = c(theme.Colors.textMuted), style = theme.Typography.caption)
        }
        if (quantity > 0.0) {
            app.format.QuantityStepper(quantity.toInt(), onRemove, onAdd, Modifier, true, 0f)
        } else {
            components.AppButton("В корзину", onAdd)
        }
    }
}

/** The supplier's catalogue: its card, the group chips and the products of the chosen group. */
@Composable
fun SupplierContent(
    detail: StoreSupplierDetailDto?,
    selectedGroup: MutableState<String>,
    products: List<*>,
    quantities: State<Map<String, StockEntry>>,
    vm: StoreViewModel,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    when {
        loading.value -> app.format.LoadingBox(Modifier.fillMaxWidth(), 0f)
        error.value != null -> Text(error.value.orEmpty(), Modifier.padding(theme.Dimens.large.dp), color = c(theme.Colors.error))
        detail == null -> Unit
        // A plain column: the screen's ContentColumn already scrolls (a LazyColumn inside it has no height bound).
        else -> Column(Modifier.padding(theme.Dimens.large.dp), verticalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
            CashierScreens.SupplierProfileCard(detail.supplier)
            val groups = ArrayList<Pair<String, String>>()
            for (group in detail.categories) {
                group as StoreCategoryGroupDto
                groups.add(group.id to group.name)
            }
            CashierScreens.CategoryChips(groups, selectedGroup.value) { selectedGroup.value = it }
            for (item in products) {
                val product = item as StoreProductDto
                val quantity = quantities.value[product.id]?.quantity ?: 0.0
                CashierScreens.StoreProductRow(product, quantity, { addToCart(vm, detail, product) }, { vm.store.decrementCartItem(product.id) }, {})
            }
        }
    }
}

/** Adds one unit of [product] to the cart; a product of another supplier than the cart's starts a fresh cart. */
private fun addToCart(vm: StoreViewModel, detail: StoreSupplierDetailDto, product: StoreProductDto) {
    val store = vm.store
    if (store.selectedSupplier.value?.id != detail.supplier.id) {
        store.cart.value = emptyMap()
        store.selectedSupplier.value = detail.supplier
    }
    store.cart.update { it + (product.id to StockEntry(product, (it[product.id]?.quantity ?: 0.0) + 1.0)) }
}

/** Loads the supplier's catalogue into [detail]; a failure's message goes to [error]. */
suspend fun loadSupplierDetail(
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    vm: StoreViewModel,
    supplierId: String,
    detail: MutableState<StoreSupplierDetailDto?>,
) {
    loading.value = true
    try {
        detail.value = vm.catalog(supplierId)
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Не удалось загрузить каталог"
    } finally {
        loading.value = false
    }
}
