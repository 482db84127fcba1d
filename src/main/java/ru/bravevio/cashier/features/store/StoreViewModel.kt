/*
 * Drives the supplies screen. Loading calls are launched in the view model scope and passed on to
 * OrderStore. Order creation, receipt and cancellation are wrapped in runCatching, so their
 * failures come back as a Result instead of being thrown. catalog calls the store's API directly
 * and lets errors reach the caller. isShiftOpen mirrors the shift store's open flag.
 */
package ru.bravevio.cashier.features.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.LogCategory
import network.runRequest
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import app.shift.ShiftStore
import app.store.OrderStore

@HiltViewModel
class StoreViewModel @Inject constructor(
    val store: OrderStore,
    shiftStore: ShiftStore,
) : ViewModel() {
    /**
     * The initial value is read synchronously from the shift state, so collectors never see a
     * placeholder. The upstream is kept alive for 5 seconds after the last collector leaves.
     */
    val isShiftOpen: StateFlow<Boolean> = shiftStore.state
        .map { it.isOpen }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), shiftStore.state.value.isOpen)

    /**
     * This returns immediately, and the launched load is cancelled if the view model is cleared.
     */
    fun loadOrders() {
        viewModelScope.launch {
            store.loadOrders()
        }
    }

    fun loadSuppliers() {
        viewModelScope.launch {
            store.loadSuppliers()
        }
    }

    /**
     * Unlike the order actions below, request errors propagate to the caller here.
     */
    suspend fun catalog(supplierId: String): StoreSupplierDetailDto {
        val api = store.api
        return runRequest({ api.catalog(supplierId) }, "store.catalog", LogCategory.NETWORK)
    }

    suspend fun placeOrder(supplierId: String, goodId: String, quantity: String): Result<PurchaseOrderDto> =
        runCatching { store.createOrder(supplierId, goodId, quantity) }

    suspend fun receive(
        orderId: String,
        supplierCheckMode: String,
        forceSupplierMismatch: Boolean = false,
    ): Result<PurchaseOrderDto> =
        runCatching {
            // Any exception from the store, including one thrown by the request, becomes a failed
            // Result.
            store.receiveOrder(
                orderId = orderId,
                paymentMethod = supplierCheckMode,
                printReceipt = forceSupplierMismatch,
            )
        }

    suspend fun cancel(orderId: String): Result<PurchaseOrderDto> =
        runCatching { store.cancelOrder(orderId) }
}
