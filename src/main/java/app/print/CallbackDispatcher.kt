package app.print

import K.p1
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.cashier.ui.SupplierTerms
import app.cashier.ui2.ClearSessionJob
import app.cashier.ui2.DisplayChangeListener
import app.cashier.ui2.NoOpListener
import app.coroutines.DisposableCallback
import app.issues.parseIssues
import app.store.StockEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.StoreProductDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import ru.bravevio.cashier.features.payment.PaymentViewModel
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.store.StoreViewModel
import ru.bravevio.cashier.features.table.TableDetailViewModel
import java.net.Socket

/** Single-argument callbacks sharing one class; [kind] selects which one runs. */
class CallbackDispatcher(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : (Any?) -> Any? {

    /**
     * The first and second values are fixed at construction, and arg comes per call. A kind that
     * does not match their runtime types throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Parsed issues are merged into the job's existing set under the registry lock. An
            // empty parse leaves the set and timestamp untouched, but the change signal is still
            // sent.
            0 -> {
                val service = first as TicketSyncService
                val id = second as String
                val text = arg as String
                val registry = service.issues
                val parsed = parseIssues(text)
                synchronized(registry) {
                    if (!parsed.isEmpty()) {
                        val byJob = registry.issuesByJob
                        val existing = byJob[id]
                        byJob[id] = (existing ?: emptySet()) + parsed
                        registry.timestamps[id] = registry.clock()
                    }
                }
                // trySend never suspends. A signal the channel cannot take is dropped.
                service.changes.trySend(Unit)
                Unit
            }
            1 -> {
                val top = first as Placeable
                val bottom = second as Placeable
                val scope = arg as Placeable.PlacementScope
                with(scope) {
                    top.placeRelative(0, 0)
                    // Bottom sits 2 px below top. A top 40 px high puts bottom at y = 42.
                    bottom.placeRelative(0, top.height + 2)
                }
                Unit
            }
            2 -> {
                val viewModel = first as PaymentViewModel
                val id = second as String
                DisposableCallback(viewModel, 4, id)
            }
            3 -> {
                val displayManager = first as DisplayManager?
                val state = second as MutableState<*>
                // Without a display manager no listener is registered, but the caller still gets
                // an object back.
                if (displayManager == null) {
                    NoOpListener()
                } else {
                    val listener = DisplayChangeListener(displayManager, state)
                    displayManager.registerDisplayListener(listener, Handler(Looper.getMainLooper()))
                    DisposableCallback(displayManager, 5, listener)
                }
            }
            4 -> {
                val scope = first as CoroutineScope
                val host = second as p1
                val text = arg as String
                scope.launch(block = ClearSessionJob(host, text, null, 0))
                Unit
            }
            5 -> {
                val onChange = first as (PrinterProfile, Boolean) -> Unit
                val profile = second as MutableState<PrinterProfile>
                onChange(profile.value, arg as Boolean)
                Unit
            }
            6 -> {
                (first as (Any?) -> Unit).invoke((second as List<Pair<*, *>>)[arg as Int].first)
                Unit
            }
            7 -> {
                val state = second.let { first as MutableState<*> }
                val viewModel = second as StoreViewModel
                DisposableCallback(state, 6, viewModel)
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
                    cart.value = emptyMap()
                    selected.value = supplier
                }
                // Missing products count as 0.0, so the first tap stores 1.0, and a stored 2.0
                // becomes 3.0.
                val quantity = cart.value[productId]?.quantity ?: 0.0
                cart.update { map -> map + (productId to StockEntry(product, 1.0 + quantity)) }
                Unit
            }
            9 -> {
                val content = first as LazyListScope.() -> Unit
                val detail = second as StoreSupplierDetailDto
                val scope = arg as LazyListScope
                // Emitted before the content so the terms row always comes first, under the fixed
                // key "terms".
                scope.item(key = "terms") {
                    SupplierTerms(detail)
                }
                content(scope)
                Unit
            }
            10 -> {
                val context = first as HandlerContext
                val block = second as Runnable
                // Removes only a still-pending post of this runnable; one that already ran is
                // unaffected.
                context.handler.removeCallbacks(block)
                Unit
            }
            11 -> {
                val viewModel = first as TableDetailViewModel
                val id = second as String
                DisposableCallback(viewModel, 7, id)
            }
            12 -> {
                val selection = first as MutableCollection<String>
                val id = second as String
                // true adds the id and false removes it. Whether duplicates are kept depends on
                // the collection passed in.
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
            else -> {
                // Every kind outside 0–13, including negatives, lands here.
                val handler = first as (Socket, Any?) -> Unit
                val profile = second as FiscalDeviceProfile
                val socket = arg as Socket
                handler(socket, profile.config)
                Unit
            }
        }
    }
}
