package ru.bravevio.cashier.features.table

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.prepareForEdit
import dagger.hilt.android.lifecycle.HiltViewModel
import app.display.DisplayController
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.logging.AppLogger
import app.logging.LogCategory
import app.menu.MenuStore
import app.kassa.ApiException
import app.kassa.ConnectivityMonitor
import app.cart.CartLine
import app.cart.CartLineCompanion
import app.cart.CartUiState
import app.cart.ManualPrintUiState
import app.cart.MoveUiState
import app.cart.copy
import app.sync.OutboxSync
import app.print.PrintRouter
import app.orders.ui.SettingsRemoteSource
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.ModifierDto
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.store.DeviceConfigStore
import app.tables.TableStore
import app.tables.TablesUiState

/**
 * Экран стола. Позиции держит общий [OrderStore] per-стол (локально, мгновенно). Добавление идемпотентно:
 * ключ строки [CartLine.lineKey] детерминирован от (блюдо, набор модификаторов) —
 * повторное добавление уже набранной позиции увеличивает её количество, а не плодит дубли.
 */
@HiltViewModel
class TableDetailViewModel @Inject constructor(
    val orderStore: OrderStore,
    val tableStore: TableStore,
    private val menuStore: MenuStore,
    val ordersRepository: SettingsRemoteSource,
    val printRouter: PrintRouter,
    val connectivity: ConnectivityMonitor,
    val outbox: OutboxSync,
    val deviceConfig: DeviceConfigStore,
    private val customerDisplay: DisplayController,
    private val settings: PrinterSettings,
) : ViewModel() {

    /** Id активного стола. */
    private val _tableId = MutableStateFlow<String?>(null)
    val tableId: StateFlow<String?> = _tableId.asStateFlow()

    /** Разрешена ли печать пречека. */
    val canPrintPrecheck: StateFlow<Boolean> =
        settings.preferences
            .map { it.canPrintPrecheck }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Индикатор ручной печати для этого стола.
    val _manualPrint = MutableStateFlow(ManualPrintUiState(null, 7))
    val manualPrint: StateFlow<ManualPrintUiState> = _manualPrint.asStateFlow()
    val canTransfer: StateFlow<Boolean> =
        deviceConfig.permissions
            .map { deviceConfig.isFeatureEnabled("orders.transfer") }
            .stateIn(viewModelScope, SharingStarted.Eagerly, deviceConfig.isFeatureEnabled("orders.transfer"))
    /** Состояние переноса заказа на другой стол. */
    val _moveState = MutableStateFlow(MoveUiState(null, 3))
    val moveState: StateFlow<MoveUiState> = _moveState.asStateFlow()

    val menu = menuStore.state

    /** Доступность столов. */
    val tables: StateFlow<TablesUiState> = tableStore.tables

    val localCarts = orderStore.cartsView

    /** Корзина активного стола (per-стол слот [OrderStore]). */
    val cart: StateFlow<CartUiState> =
        _tableId.flatMapLatest { id ->
            if (id != null) orderStore.observeCart(id) else flowOf(CartUiState())
        }.stateIn(viewModelScope, SharingStarted.Lazily, CartUiState())

    private val _selectedCategoryId = MutableStateFlow<String?>(null)
    val selectedCategoryId: StateFlow<String?> = _selectedCategoryId.asStateFlow()

    fun selectCategory(id: String) {
        _selectedCategoryId.value = id
    }

    private var cancelJob: Job? = null
    private var exitJob: Job? = null
    private var openJob: Job? = null

    fun bind(id: String) {
        customerDisplay.showTable(id)
        if (_tableId.value != id) {
            _tableId.value = id
            // The category resets to the menu's first one only when the table changes, not on
            // re-binding the same table.
            _selectedCategoryId.value = menuStore.state.value.categories.firstOrNull()?.id
        }
        // Стол открыт — загрузить его серверный заказ в корзину; прошлая загрузка отменяется.
        openJob?.cancel()
        openJob = viewModelScope.launch {
            orderStore.openTable(id)
        }
    }

    fun clearError() {
        val id = _tableId.value ?: return
        orderStore.getOrCreateState(id).update {
            // Clears only one field per call: message first, errorKey on a later call.
            when {
                it.errorMessage != null -> it.copy(errorMessage = null)
                it.notice != null -> it.copy(notice = null)
                else -> it
            }
        }
    }

    fun clearMoveError() {
        _moveState.update { if (it.errorMessage != null) MoveUiState(null, 3) else it }
    }

    /** Отмена на сервере. null — отмена прошла; иначе ошибка для показа. */
    suspend fun cancelOnServer(tableId: String, items: List<ItemChangeReq>): ApiException? {
        // Offline fails fast with the shared NO_LINK instance instead of waiting for the timeout.
        if (!connectivity.onlineFlow.value) return NO_LINK
        return try {
            // A 4000 ms limit; a null result from the timeout is reported as the same "no link"
            // error as being offline.
            val orderId = orderStore.observeCart(tableId).value.orderId ?: return null
            val updated = withTimeoutOrNull(4000L) { ordersRepository.cancelOrder(orderId, items) }
            if (updated == null) NO_LINK else null
        } catch (e: ApiException) {
            e
        }
    }

    /** Корзина стола откладывается на досылку позже, экран закрывается. */
    fun parkOffline(tableId: String, reason: String, onClosed: () -> Unit) {
        AppLogger.info(
            "addToTableAndExit: $reason — корзина стола $tableId сохранена, дошлём позже",
            LogCategory.ORDER,
        )
        // Build the order before drop(), which removes the table's cart; with nothing to build,
        // the cart is still dropped.
        val order = orderStore.buildOrder(tableId, null, false, null, BigDecimal.ZERO)
        if (order != null) {
            viewModelScope.launch { outbox.enqueue(order) }
        }
        orderStore.removeCart(tableId)
        onClosed()
    }

    /** Дополняет заказ непустыми локальными деталями и именем стола для печати. */
    fun printableWithLocalDetails(tableId: String, order: OrderDto): OrderDto {
        val local = orderStore.observeCart(tableId).value
        // A blank local value does not override the server's; it falls back to the order's field.
        val comment = local.comment?.takeUnless { it.isBlank() } ?: order.comment
        val openVending = local.customerPhone?.takeUnless { it.isBlank() } ?: order.clientPhone
        val dispenser = local.deliveryAddress?.takeUnless { it.isBlank() } ?: order.deliveryAddress
        // The server's table name wins; otherwise the name is looked up in the loaded table list.
        val tableName = order.tableNumber ?: tables.value.tables.firstOrNull { it.id == tableId }?.number
        // Returns the same instance when nothing changed, so callers can compare by reference.
        if (comment == order.comment && openVending == order.clientPhone &&
            dispenser == order.deliveryAddress && tableName == order.tableNumber
        ) {
            return order
        }
        return OrderDto(
            order.id, order.number, order.clientRequestId, order.status, order.source, order.tableId, tableName,
            order.zone, openVending, dispenser, comment, order.items, order.subtotal, order.discount, order.total,
            order.paymentStatus, order.isPaid, order.paidFromApp, order.createdAt, order.updatedAt, order.completedAt,
            order.waiterName, order.payments,
        )
    }

    fun addToTableAndExit(onClosed: () -> Unit) {
        val id = _tableId.value ?: return onClosed()
        // The customer display is released before the guard, so a repeated tap while the exit is
        // in progress still releases it.
        customerDisplay.clearState(id)
        if (exitJob?.isActive == true) return
        val cartFlow = orderStore.getOrCreateState(id)
        // Clear the old failure before resending so the retry starts from a clean state; the send
        // runs in the store's scope, not viewModelScope.
        if (cartFlow.value.errorMessage != null) {
            cartFlow.update { if (it.errorMessage != null) it.copy(errorMessage = null) else it }
            orderStore.scope.launch { orderStore.sendNow(id) }
        }
        val current = orderStore.observeCart(id).value
        // Пустая корзина у существующего серверного заказа — это отмена заказа.
        if (current.items.isEmpty() && current.orderId != null) {
            cancelOrder(onClosed)
            return
        }
        exitJob = viewModelScope.launch {
            // If sending takes longer than 4000 ms, the cart goes to the outbox and the screen
            // still closes, so leaving never hangs on the network.
            val sent = withTimeoutOrNull(4000L) { orderStore.sendNow(id) }
            if (sent == null) parkOffline(id, "timeout", onClosed) else onClosed()
        }
    }

    fun cancelOrder(onCancelled: () -> Unit) {
        val id = _tableId.value ?: return
        if (cancelJob?.isActive == true) return
        cancelJob = viewModelScope.launch {
            // An empty change list asks the server to cancel the order. On any error the cart is
            // kept and onCancelled is not called, so the screen stays open.
            if (cancelOnServer(id, emptyList()) == null) {
                orderStore.removeCart(id)
                onCancelled()
            }
        }
    }

    fun discardAndExit(onClosed: () -> Unit) {
        val id = _tableId.value ?: return onClosed()
        if (exitJob?.isActive == true) return
        customerDisplay.clearState(id)
        if (orderStore.observeCart(id).value.dirty) {
            AppLogger.info("Стол $id: «Назад» — набранное не добавлено к столу", LogCategory.ORDER)
        }
        if (connectivity.onlineFlow.value) {
            val current = orderStore.getOrCreateState(id).value
            // Only a changed, non-empty cart that has not failed and is not already sending is
            // sent in the background; the screen closes without waiting.
            if (current.dirty && current.items.isNotEmpty() && current.errorMessage == null && !current.isSyncing) {
                orderStore.scope.launch { orderStore.sendNow(id) }
            }
        }
        onClosed()
    }

    fun printCheck() {
        val id = _tableId.value ?: return
        // Ignores taps while a precheck is still printing.
        if (_manualPrint.value.isPrinting) return
        val order = orderStore.buildOrder(id, null, false, null, BigDecimal.ZERO)?.let { printableWithLocalDetails(id, it) }
        if (order == null) {
            _manualPrint.value = ManualPrintUiState("В заказе нет позиций", 1)
            return
        }
        viewModelScope.launch {
            _manualPrint.value = ManualPrintUiState(null, 6)
            printRouter.printInteractive(order)
            _manualPrint.value = ManualPrintUiState(null, 7)
        }
    }

    fun onScreenLeft(tableId: String) {
        customerDisplay.clearState(tableId)
    }

    /** Перенос заказа этого стола на [targetTableId]. */
    fun moveToTable(targetTableId: String, onMoved: (String) -> Unit) {
        val id = _tableId.value ?: return
        // Moving to the same table or starting a second move while one is running is ignored.
        if (id == targetTableId || _moveState.value.isMoving) return
        viewModelScope.launch {
            _moveState.value = MoveUiState(null, 2)
            try {
                ordersRepository.moveOrder(orderStore.observeCart(id).value.orderId ?: return@launch, targetTableId)
                _moveState.value = MoveUiState(null, 3)
                onMoved(targetTableId)
            } catch (e: ApiException) {
                _moveState.value = MoveUiState(e.message, 1)
            }
        }
    }

    fun incrementLine(lineKey: String) {
        val tableId = _tableId.value ?: return
        orderStore.getOrCreateState(tableId).update {
            // A key with no matching line returns the state unchanged, so the cart is not marked
            // dirty.
            if (it.items.none { line -> line.key == lineKey }) return@update it
            prepareForEdit(it).copy(
                items = it.items.map { line -> if (line.key == lineKey) line.withQuantity(line.quantity + 1) else line },
                dirty = true,
            )
        }
        orderStore.schedulePersist(tableId)
    }

    fun decrementLine(lineKey: String) {
        val tableId = _tableId.value ?: return
        orderStore.getOrCreateState(tableId).update {
            val line = it.items.firstOrNull { l -> l.key == lineKey } ?: return@update it
            // At qty 1 the line is removed, not set to 0; the pending change records qty - 1,
            // which is 0 in that case.
            val lines =
                if (line.quantity > 1) it.items.map { l -> if (l.key == lineKey) l.withQuantity(l.quantity - 1) else l }
                else it.items.filter { l -> l.key != lineKey }
            prepareForEdit(it).copy(
                items = lines,
                dirty = true,
                itemChanges = TableOrderStore.addItemChange(it.itemChanges, line, line.quantity - 1),
            )
        }
        orderStore.schedulePersist(tableId)
    }

    fun removeLine(lineKey: String) {
        val tableId = _tableId.value ?: return
        orderStore.getOrCreateState(tableId).update {
            val line = it.items.firstOrNull { l -> l.key == lineKey } ?: return@update it
            prepareForEdit(it).copy(
                items = it.items.filter { l -> l.key != lineKey },
                dirty = true,
                itemChanges = TableOrderStore.addItemChange(it.itemChanges, line, 0),
            )
        }
        orderStore.schedulePersist(tableId)
    }

    fun setComment(comment: String?) {
        val id = _tableId.value ?: return
        val value = comment?.trim()
        orderStore.getOrCreateState(id).update {
            // The trimmed value is compared first, so re-entering the same text does not mark the
            // cart dirty. A blank input becomes an empty string, not null.
            if (it.comment != value) prepareForEdit(it).copy(dirty = true, comment = value) else it
        }
        orderStore.schedulePersist(id)
    }

    fun setOrderDetails(guests: String?, openVending: String?, dispenser: String?) {
        val id = _tableId.value ?: return
        val guestsValue = guests?.trim()
        val openVendingValue = openVending?.trim()
        val dispenserValue = dispenser?.trim()
        orderStore.getOrCreateState(id).update {
            if (it.comment != guestsValue || it.customerPhone != openVendingValue || it.deliveryAddress != dispenserValue) {
                prepareForEdit(it).copy(
                    dirty = true,
                    comment = guestsValue,
                    customerPhone = openVendingValue,
                    deliveryAddress = dispenserValue,
                )
            } else {
                it
            }
        }
        orderStore.schedulePersist(id)
    }

    /**
     * Добавляет позицию в локальную корзину. Ключ строки [CartLine.lineKey]
     * детерминирован от (блюдо, набор модификаторов) — повторное добавление того же блюда увеличивает
     * количество существующей строки, не плодит дубль.
     * Разные наборы модификаторов ⇒ разные ключи ⇒ разные строки.
     */
    fun add(dish: DishDto, modifiers: List<ModifierDto> = emptyList()) {
        val id = _tableId.value ?: return
        // Unit price = dish price plus the sum of modifier prices, e.g. 250.00 + 30.00 + 20.00 =
        // 300.00.
        val unitPrice = dish.price.add(modifiers.fold(BigDecimal.ZERO) { acc, modifier -> acc.add(modifier.price) })
        val anchor = CartLineCompanion.lineKey(dish.id, modifiers)
        orderStore.getOrCreateState(id).update { current ->
            val lines =
                if (current.items.firstOrNull { it.key == anchor } != null) {
                    // Repeating the same dish and modifiers only raises qty; the line keeps the
                    // price it was created with.
                    current.items.map { if (it.key == anchor) it.withQuantity(it.quantity + 1) else it }
                } else {
                    current.items + CartLine(dish.id, dish.name, unitPrice, 1, null, dish.sectionId, dish.sectionName, modifiers, emptyList<String>(), null)
                }
            prepareForEdit(current).copy(items = lines, dirty = true)
        }
        orderStore.schedulePersist(id)
    }

    companion object {
        @Deprecated("Устарело")
        const val EXIT_DEADLINE_MS = 4000L

        /**
         * One shared instance with code 0, used both for offline and for a timeout.
         */
        val NO_LINK = ApiException(0, null, "Нет связи с сервером. Проверьте интернет.")
    }
}
