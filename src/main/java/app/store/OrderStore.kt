/*
 * Keeps a supplier-ordering cart and the loaded supplier and purchase-order lists as state flows,
 * and sends order actions to the back office. loadSuppliers and loadOrders fill the lists through
 * StoreRepository, each setting its own loading and error flows. createOrder builds a request from
 * the cart and the selected supplier profile, while receiveOrder and cancelOrder put the returned
 * order back into the list through updateOrder. The count, total, checkout and shortfall flows are
 * all derived from the cart map and kept current in the class's own scope, and several public
 * fields and companion functions are aliases of the same cart and supplier flows.
 */
package app.store

import app.kassa.KassaApi
import app.logging.LogCategory
import network.runRequest
import app.network.RequestExecutor
import app.print.MessageException
import app.shift.ShiftSync
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.core.network.dto.StoreProductDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto

/**
 * The class is open so StoreService can extend it, and api reads repo.api on every access rather
 * than keeping its own copy.
 */
open class OrderStore(private val repo: StoreRepository, private val shiftFiscal: ShiftSync) {
    val api get() = repo.api
    /**
     * SupervisorJob stops one failed collector from cancelling the others. This scope runs the
     * eagerly started derived flows below, and nothing in this class cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _suppliers = MutableStateFlow<List<StoreSupplierDto>>(emptyList())
    val suppliers: StateFlow<List<StoreSupplierDto>> = _suppliers.asStateFlow()
    private val _suppliersLoading = MutableStateFlow(false)
    val suppliersLoading: StateFlow<Boolean> = _suppliersLoading.asStateFlow()
    private val _suppliersError = MutableStateFlow<String?>(null)
    val suppliersError: StateFlow<String?> = _suppliersError.asStateFlow()

    private val _orders = MutableStateFlow<List<PurchaseOrderDto>>(emptyList())
    val orders: StateFlow<List<PurchaseOrderDto>> = _orders.asStateFlow()
    private val _ordersLoading = MutableStateFlow(false)
    val ordersLoading: StateFlow<Boolean> = _ordersLoading.asStateFlow()
    private val _ordersError = MutableStateFlow<String?>(null)
    val ordersError: StateFlow<String?> = _ordersError.asStateFlow()

    /**
     * The cart is keyed by product id, and each StockEntry holds the product and a Double
     * quantity. Every edit replaces the whole map, so collectors of the derived flows see each
     * change.
     */
    private val _cart = MutableStateFlow<Map<String, StockEntry>>(emptyMap())
    val cart = _cart

    private val _supplierProfile = MutableStateFlow<StoreSupplierProfileDto?>(null)
    val supplierProfile: StateFlow<StoreSupplierProfileDto?> = _supplierProfile.asStateFlow()
    @JvmField val selectedSupplier = _supplierProfile

    /** The cart and its supplier under the names the store screens read them by. */
    @JvmField val cartItems = _cart
    @JvmField val quantities = _cart
    @JvmField val cartSupplier = _supplierProfile
    /** Each product's ordered quantity, as the O catalogue's rows read it (app.print.MultiCaseConsumer kind 6). */
    @JvmField val cartQuantities: StateFlow<Map<String, app.stock.StockDelta>> =
        _cart.map { it.mapValues { e -> app.stock.StockDelta(e.value.quantity) } }.stateIn(scope, SharingStarted.Eagerly, emptyMap())

    /**
     * Quantities are summed as Doubles and only then truncated, so entries of 1.5 and 2.0 give a
     * count of 3.
     */
    val cartItemCount: StateFlow<Int> = _cart.map { it.values.sumOf { e -> e.quantity }.toInt() }.stateIn(scope, SharingStarted.Eagerly, 0)

    /**
     * Each line's quantity times price is truncated to Long before the lines are summed, so 1.5 ×
     * 99 = 148.5 counts as 148.
     */
    val cartTotalPrice: StateFlow<Long> = _cart.map { it.values.sumOf { e -> (e.quantity * e.product.price).toLong() } }.stateIn(scope, SharingStarted.Eagerly, 0L)
    /**
     * Emits again when either the cart or the supplier changes, computing the total the same way
     * as cartTotalPrice. Its value is null only until combine first emits.
     */
    val checkoutState: StateFlow<Any?> = combine(_cart, _supplierProfile) { cart, supplierProfile ->
        Triple(cart.values.toList(), supplierProfile, cart.values.sumOf { e -> (e.quantity * e.product.price).toLong() })
    }.stateIn(scope, SharingStarted.Eagerly, null)

    /** What the cart lacks to reach the supplier's minimum order (null when there is no minimum or it is reached). */
    val minOrderShortfall: StateFlow<Long?> = combine(_supplierProfile, cartTotalPrice) { supplier, total ->
        supplier?.minOrderAmount?.let { min -> if (total < min) min - total else null }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    /** The cart, its supplier, its total and the shortfall under the letters ComposeUtils.showCartScreen reads them by. */
    @JvmField val o = _cart
    @JvmField val q = _supplierProfile
    @JvmField val s = cartTotalPrice
    @JvmField val t = minOrderShortfall

    /**
     * The previous error is cleared before the request. On failure the old list stays unchanged
     * and the error becomes the exception's message or a fixed fallback text, and finally resets
     * the loading flag on both success and failure.
     */
    suspend fun loadSuppliers() {
        _suppliersLoading.value = true
        _suppliersError.value = null
        try {
            val suppliers = repo.getSuppliers()
            _suppliers.value = suppliers
        } catch (ex: Exception) {
            _suppliersError.value = ex.message ?: "Не удалось загрузить поставщиков"
        } finally {
            _suppliersLoading.value = false
        }
    }

    /**
     * Follows the same loading, error and fallback pattern as loadSuppliers, applied to the order
     * list.
     */
    suspend fun loadOrders() {
        _ordersLoading.value = true
        _ordersError.value = null
        try {
            val orders = repo.getOrders()
            _orders.value = orders
        } catch (ex: Exception) {
            _ordersError.value = ex.message ?: "Не удалось загрузить заказы"
        } finally {
            _ordersLoading.value = false
        }
    }

    /**
     * This needs a selected supplier profile and a non-empty cart, and throws the same
     * MessageException if either is missing. Note, invoice number and date are trimmed, and blank
     * values are sent as null. Each call makes a fresh random UUID. The cart is not cleared here;
     * callers use clearCart for that.
     */
    suspend fun createOrder(note: String?, invoiceNumber: String?, invoiceDate: String?): PurchaseOrderDto {
        val supplier = _supplierProfile.value ?: throw MessageException("Корзина пуста", 0)
        val stockEntries = _cart.value.values.toList()
        if (stockEntries.isEmpty()) throw MessageException("Корзина пуста", 0)
        val request = CreatePurchaseOrderRequest(supplier.id, ArrayList(stockEntries.map { e ->
            CreatePurchaseOrderRequest.Item(e.product.id, e.quantity)
        }), note?.trim()?.ifEmpty { null }, invoiceNumber?.trim()?.ifEmpty { null }, invoiceDate?.trim()?.ifEmpty { null }, UUID.randomUUID().toString())
        val dto: PurchaseOrderDto = RequestExecutor.execute("store.createOrder", LogCategory.NETWORK) {
            repo.api.createPurchaseOrder(request)
        }
        // The new order goes to the front, and any earlier entry with the same id is dropped so
        // the list never holds it twice.
        _orders.update { current -> listOf(dto) + current.filter { it.id != dto.id } }
        return dto
    }

    /**
     * The list is updated before the cash-out is recorded. If execute throws, neither step runs.
     */
    suspend fun receiveOrder(orderId: String, paymentMethod: String, printReceipt: Boolean): PurchaseOrderDto {
        val dto: PurchaseOrderDto = RequestExecutor.execute("store.receive", LogCategory.NETWORK) {
            repo.api.receivePurchaseOrder(orderId, paymentMethod, printReceipt)
        }
        updateOrder(dto)
        // Paying from the till's cash is registered on the fiscal shift
        if (paymentMethod == "KASSA_CASH") {
            // The amount recorded is the order total from the server's reply, not the local cart
            // total.
            shiftFiscal.recordCashOut(ShiftSync.cashOutComment(dto.supplier.name), dto.totalAmount)
        }
        return dto
    }

    suspend fun cancelOrder(orderId: String): PurchaseOrderDto {
        val dto: PurchaseOrderDto = RequestExecutor.execute("store.cancel", LogCategory.NETWORK) {
            repo.api.cancelPurchaseOrder(orderId)
        }
        updateOrder(dto)
        return dto
    }

    /**
     * A known id is replaced where it stands, and an unknown id is put at the front: [A, B] with
     * an updated B gives [A, B'], and with a new C gives [C, A, B].
     */
    private fun updateOrder(dto: PurchaseOrderDto) {
        _orders.update { current -> if (current.any { it.id == dto.id }) current.map { if (it.id == dto.id) dto else it } else listOf(dto) + current }
    }

    /**
     * Only edits products already in the cart, and an unknown id is ignored, so this cannot add
     * items. A quantity of zero or less removes the entry.
     */
    fun updateCartQuantity(productId: String, quantity: Double) {
        val entry = _cart.value[productId] ?: return
        if (quantity <= 0.0) {
            _cart.update { it - productId }
        } else {
            _cart.update { it + (productId to entry.copy(quantity = quantity)) }
        }
        // Once the last entry is gone the supplier profile is dropped too, so createOrder then
        // rejects the empty cart and the shortfall flow turns null.
        if (_supplierProfile.value != null && _cart.value.isEmpty()) _supplierProfile.value = null
    }

    /** Empties the cart and forgets its supplier (the cart screen does this once its order is created). */
    fun clearCart() {
        // Sets both flows directly, without the per-entry checks that updateCartQuantity makes.
        _cart.value = emptyMap()
        _supplierProfile.value = null
    }

    /**
     * Adds exactly 1.0 to the current Double quantity, so 0.5 becomes 1.5.
     */
    fun incrementCartItem(productId: String) {
        val entry = _cart.value[productId] ?: return
        updateCartQuantity(productId, entry.quantity + 1.0)
    }

    /**
     * Any result of zero or less removes the entry, so both 1.0 and 0.5 drop the product from the
     * cart.
     */
    fun decrementCartItem(productId: String) {
        val entry = _cart.value[productId] ?: return
        updateCartQuantity(productId, entry.quantity - 1.0)
    }

    /**
     * Both functions only forward to the instance methods of the store passed in.
     */
    companion object {
        /** Cart edits in the static form the supplier screens call them by. */
        @JvmStatic fun incrementCartItem(store: OrderStore, productId: String) = store.incrementCartItem(productId)

        @JvmStatic fun decrementCartItem(store: OrderStore, productId: String) = store.decrementCartItem(productId)
    }
}

/** The store as the app's graph creates it (app/di SwitchingProvider case 55) and hands it to StoreViewModel. */
class StoreService(repo: StoreRepository, shiftFiscal: ShiftSync) : OrderStore(repo, shiftFiscal)

/** The registrar's cash-out under the names OrderStore calls it by. */
private fun ShiftSync.recordCashOut(description: String, amountKopecks: Long) = registerCashOut(description, amountKopecks)

/**
 * Builds the cash-out text from the supplier name through ShiftSync.supplyDescription; the name
 * may be null.
 */
private fun ShiftSync.Companion.cashOutComment(supplierName: String?) = ShiftSync.supplyDescription(supplierName)

/** The supplier store's back-office calls, as the app's graph creates them (app/di SwitchingProvider case 56). */
class StoreRepository(val api: KassaApi) {
    /**
     * Passes null for all three filter arguments and casts the response's results to the expected
     * list type without checking it.
     */
    suspend fun getOrders(): List<PurchaseOrderDto> =
        runRequest({ api.getPurchaseOrders(null, null, null) }, "store.orders", LogCategory.NETWORK).results as List<PurchaseOrderDto>

    /**
     * Passes null for both search arguments, with the same unchecked cast of the results as
     * getOrders.
     */
    suspend fun getSuppliers(): List<StoreSupplierDto> =
        runRequest({ api.searchStoreSuppliers(null, null) }, "store.suppliers", LogCategory.NETWORK).results as List<StoreSupplierDto>

    /**
     * All four functions forward to the same two OrderStore methods, so their quantity rules are
     * the same as those of incrementCartItem and decrementCartItem.
     */
    companion object {
        /** The store's cart edits in the static form the store screens call them by. */
        @JvmStatic fun increase(store: OrderStore, productId: String) = store.incrementCartItem(productId)

        @JvmStatic fun decrease(store: OrderStore, productId: String) = store.decrementCartItem(productId)

        @JvmStatic fun incrementQuantity(store: OrderStore, productId: String) = store.incrementCartItem(productId)

        @JvmStatic fun decrementQuantity(store: OrderStore, productId: String) = store.decrementCartItem(productId)
    }
}
