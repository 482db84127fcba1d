/*
 * Keeps the supplier list, order history, cart and selected supplier in StateFlows that callers
 * observe read-only. The suppliers and orders loads each raise a loading flag, clear the old error
 * and call StoreService, then record the result or an error message. Item count, total and summary
 * are derived from the cart and kept current in a private scope. createOrder needs a selected
 * supplier and a non-empty cart, posts them through ApiCalls.call, and puts the returned order at
 * the front of the history. cancelOrder and receiveOrder swap the server's updated copy into the
 * history by id.
 */
package app.store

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
import logging.LogCategory
import network.ApiCalls
import ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto

/**
 * State holder for the supplier-order domain: suppliers, order
 * history, the cart and the selected supplier, together with the
 * calls that change them.
 */
class StoreRepository (
    private val repo: StoreService,
    ) {

    /**
     * SupervisorJob keeps one failing child from cancelling the others. The scope runs the three
     * eagerly shared cart flows below.
     */
    private val scope = CoroutineScope ( context = SupervisorJob () + Dispatchers.Default )

    // region: Suppliers

    private val _suppliers = MutableStateFlow < List < StoreSupplierProfileDto > > ( value = emptyList () )
    public val suppliersFlow: StateFlow < List < StoreSupplierProfileDto > > = _suppliers.asStateFlow ()

    private val _suppliersLoading = MutableStateFlow ( value = false )
    public val suppliersLoadingFlow: StateFlow < Boolean > = _suppliersLoading.asStateFlow ()

    private val _suppliersError = MutableStateFlow < String? > ( value = null )
    public val suppliersErrorFlow: StateFlow < String? > = _suppliersError.asStateFlow ()

    /**
     * The error is cleared before the fetch so a retry doesn't keep showing an old failure. If the
     * fetch throws, the previous list stays and the exception message is stored, or a fixed text
     * when the message is null. The finally block resets the loading flag on success and on
     * failure.
     */
    public suspend fun loadSuppliers() {
        _suppliersLoading.value = true
        _suppliersError.value = null
        try {
            _suppliers.value = repo.fetchSuppliers ()
        } catch (e: Exception) {
            _suppliersError.value = e.message ?: "Не удалось загрузить поставщиков"
        } finally {
            _suppliersLoading.value = false
        }
    }

    // end region

    // region: History

    private val _orders = MutableStateFlow < List < PurchaseOrderDto > > ( value = emptyList () )
    public val ordersFlow: StateFlow < List < PurchaseOrderDto > > = _orders.asStateFlow ()

    private val _ordersLoading = MutableStateFlow ( value = false )
    public val ordersLoadingFlow: StateFlow < Boolean > = _ordersLoading.asStateFlow ()

    private val _ordersError = MutableStateFlow < String? > ( value = null )
    public val ordersErrorFlow: StateFlow < String? > = _ordersError.asStateFlow ()

    /**
     * Works the same way as loadSuppliers, but for the order history and its own loading and error
     * flows.
     */
    public suspend fun loadOrders() {
        _ordersLoading.value = true
        _ordersError.value = null
        try {
            _orders.value = repo.fetchOrders ()
        } catch (e: Exception) {
            _ordersError.value = e.message ?: "Не удалось загрузить заказы"
        } finally {
            _ordersLoading.value = false
        }
    }

    // end region

    // region: Cart state

    private val _cart = MutableStateFlow < Map < String , StockItemState > > ( value = emptyMap () )
    /**
     * Keyed by product id, so each product appears at most once in the cart.
     */
    public val cartFlow: StateFlow < Map < String , StockItemState > > = _cart.asStateFlow ()

    private val _selectedSupplier = MutableStateFlow < StoreSupplierProfileDto? > ( value = null )
    public val selectedSupplierFlow: StateFlow < StoreSupplierProfileDto? > = _selectedSupplier.asStateFlow ()

    /** Derived cart flows, shared eagerly in [scope]. */
    public val cartItemCount: StateFlow < Int > = _cart.map { it.size }
        .stateIn ( scope = scope, started = SharingStarted.Eagerly, initialValue = 0 )
    /**
     * Each Double quantity is truncated by toLong and then clamped at zero. For example,
     * quantities 2.7, 1.0 and -3.0 give 2 + 1 + 0 = 3.
     */
    public val cartTotal: StateFlow < Long > = _cart.map { m ->
            m.values.sumOf { it.quantity.toLong ().coerceAtLeast ( minimumValue = 0L ) }
        }.stateIn ( scope = scope, started = SharingStarted.Eagerly, initialValue = 0L )
    /**
     * Emits null until the cart has rows and a supplier is selected. A blank supplier name becomes
     * null.
     */
    public val cartSummary: StateFlow < CartSummary? > =
        _cart.combine ( _selectedSupplier ) { cart, supplier ->
            if (cart.isEmpty () || supplier == null) null
            else CartSummary (
                customerId = supplier.customerId,
                supplierName = supplier.name.ifBlank { null },
                rowsCount = cart.size,
                totalQuantity = cart.values.sumOf { it.quantity.toLong ().coerceAtLeast ( minimumValue = 0L ) },
                )
        }.stateIn ( scope = scope, started = SharingStarted.Eagerly, initialValue = null )

    /**
     * Does nothing for a product not in the cart. For example, 2.0 becomes 3.0.
     */
    public fun incrementQuantity (productId: String ) {
        val current = _cart.value [ productId ] ?: return
        setItemQuantity ( productId, current.quantity + 1.0 )
    }

    /**
     * Does nothing for a product not in the cart. For example, 1.0 becomes 0.0, and
     * setItemQuantity then removes the row.
     */
    public fun decrementQuantity (productId: String ) {
        val current = _cart.value [ productId ] ?: return
        setItemQuantity ( productId, current.quantity - 1.0 )
    }

    /** Sets the quantity of a product already in the cart; a quantity of
     *  zero or less removes it. Emptying the cart also clears the
     *  selected supplier. */
    public fun setItemQuantity (productId: String, quantity: Double ) {
        // An unknown product id returns early, so this method can change or remove rows but never
        // add one. The stored product is reused for the new quantity.
        val current = _cart.value [ productId ] ?: return
        // Zero or a negative quantity removes the row instead of storing it.
        if (quantity <= 0.0) {
            _cart.update {
                val next = it.toMutableMap ()
                next.remove ( productId )
                // Picks the map to store by size: an empty result becomes emptyMap(), a single row
                // becomes a read-only copy, and larger results keep the mutable copy.
                when ( next.size ) {
                    0 -> emptyMap ()
                    1 -> next.toMap ()
                    else -> next
                }
            }
        } else {
            _cart.update {
                // If the cart is empty when update runs, the result is a one-entry map holding
                // only this product.
                if (it.isEmpty ()) mapOf (
                    productId to StockItemState ( product = current.product, quantity = quantity ),
                    )
                else {
                        // LinkedHashMap keeps insertion order, so a changed product stays in its
                        // place in the cart.
                        val next = LinkedHashMap ( it )
                        next [ productId ] = StockItemState ( product = current.product, quantity = quantity )
                        next
                    }
            }
        }
        // Checked after the update. An empty cart clears the supplier, which also makes
        // cartSummary null.
        if (_cart.value.isEmpty ()) {
            _selectedSupplier.value = null
        }
    }

    // end region

    // region: Cart handlers

    /** Submit the cart as one purchase order.
     *
     *  Throws [CartEmptyException] when no supplier is selected or the
     *  cart is empty.
     *
     *  Each submission gets a fresh random UUID as its idempotency key. */
    @Throws ( CartEmptyException::class )
    public suspend fun createOrder (
        comment: String?,
        contactPhone: String?,
        deliveryAddress: String?,
        ): PurchaseOrderDto {
        // The supplier is checked before the cart, and both checks throw the same exception with
        // code 0.
        val supplier = _selectedSupplier.value
            ?: throw CartEmptyException ( "Корзина пуста", 0 )
        // The values are copied once, so cart changes during the network call don't change this
        // request.
        val snapshot = _cart.value.values.toList ()
        if (snapshot.isEmpty ()) {
            throw CartEmptyException ( "Корзина пуста", 0 )
        }

        // Trimmed text that ends up empty is sent as null. For example, "  " becomes null and " x
        // " becomes "x".
        val request = CreatePurchaseOrderRequest (
            customerId = supplier.customerId,
            items = snapshot.map { item ->
                CreatePurchaseOrderRequest.Item (
                    productId = item.product.id,
                    quantity = item.quantity,
                    )
            },
            comment = comment?.trim ()?.takeIf { it.isNotEmpty () },
            contactPhone = contactPhone?.trim ()?.takeIf { it.isNotEmpty () },
            deliveryAddress = deliveryAddress?.trim ()?.takeIf { it.isNotEmpty () },
            idempotencyKey = java.util.UUID.randomUUID ().toString (),
            )

        // If the call throws, the exception reaches the caller and the history is left unchanged.
        val created = ApiCalls.call ( namedCall = { repo.createOrder ( req = request ) }, endpointName = "store.createOrder", category = LogCategory.NETWORK )
        // Put the new order first and drop any older copy of it.
        _orders.update {
                // For example, if the history is [B, A] and the created order is A, the result is
                // [A, B].
                listOf ( created ) + it.filter { order -> order.id != created.id }
            }
        return created
    }

    // end region

    // region: Order actions

    /** Cancels the order and puts the updated copy into the history. */
    public suspend fun cancelOrder (id: String ): PurchaseOrderDto {
        // The history is only updated after the call returns.
        val updated = ApiCalls.call ( namedCall = { repo.cancelOrder ( id = id ) }, endpointName = "store.cancel", category = LogCategory.NETWORK )
        replaceOrder ( updated )
        return updated
    }

    /** Marks the order as received and puts the updated copy into the
     *  history. */
    public suspend fun receiveOrder (id: String, comment: String? ): PurchaseOrderDto {
        val updated = ApiCalls.call (
            namedCall = { repo.receiveOrder ( id = id, comment = comment ) },
            endpointName = "store.receive",
            category = LogCategory.NETWORK
        )
        replaceOrder ( updated )
        return updated
    }

    /** Replaces the order with the same id, or prepends it when the
     *  history doesn't have it yet. */
    private fun replaceOrder (updated: PurchaseOrderDto ) {
        _orders.update {
                // An id already in the history keeps its position. For example, [A, B] updated
                // with a new B gives [A, B'], and a new C gives [C, A, B].
                if (it.any { it.id == updated.id }) {
                    it.map { if (it.id == updated.id) updated else it }
                } else {
                    listOf ( updated ) + it
                }
            }
    }

    // end region
}
