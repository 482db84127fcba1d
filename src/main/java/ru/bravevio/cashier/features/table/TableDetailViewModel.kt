/*
 * Runs the screen for a single table: it holds the active table id, shows that table's cart from
 * OrderStore and edits the cart in place, saving after every change. bind must run first, because
 * every action reads the active id and stops while it is null. bind also starts loading the
 * table's server order. Leaving the screen sends the cart with a 4000 ms limit; on timeout the
 * order goes to the outbox and the local cart is dropped. An empty cart that has a server order is
 * cancelled instead of sent. A move to another table tries the server first, then falls back to a
 * queued move and a local rewrite of both tables.
 */
package ru.bravevio.cashier.features.table

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.prepareForEdit
import dagger.hilt.android.lifecycle.HiltViewModel
import display.CustomerDisplay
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
import log.AppLog
import log.LogCategory
import app.menu.MenuStore
import app.kassa.ApiException
import net.Connectivity
import app.cart.CartLine
import app.cart.CancelOrderCoroutine
import app.cart.copy
import ru.bravevio.cashier.core.network.dto.TableDto
import order.ManualPrintState
import order.MoveState
import order.TableCart
import outbox.Outbox
import app.print.PrintRouter
import repository.OrdersRepository
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.ModifierDto
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.settings.SettingsStore
import ru.bravevio.cashier.features.store.DeviceConfig
import app.tables.TableStore
import tables.TablesState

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
    val ordersRepository: OrdersRepository,
    val printRouter: PrintRouter,
    val connectivity: Connectivity,
    val outbox: Outbox,
    val deviceConfig: DeviceConfig,
    private val customerDisplay: CustomerDisplay,
    private val settings: SettingsStore,
) : ViewModel() {

    /** Id активного стола. */
    private val _tableId = MutableStateFlow<String?>(null)
    /**
     * Stays null until bind; while it is null, actions return at once or only call their close
     * callback.
     */
    val tableId: StateFlow<String?> = _tableId.asStateFlow()

    /** Разрешена ли печать пречека. */
    val canPrintPrecheck: StateFlow<Boolean> =
        settings.preferences
            .map { it.canPrintPrecheck }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Индикатор ручной печати для этого стола.
    val _manualPrint = MutableStateFlow(ManualPrintState())
    val manualPrint: StateFlow<ManualPrintState> = _manualPrint.asStateFlow()
    /**
     * Asks hasRight again on each emission of deviceConfig.rights and ignores the emitted value.
     * The initial value is computed at once, so the screen has an answer before the first
     * emission.
     */
    val canTransfer: StateFlow<Boolean> =
        deviceConfig.rights
            .map { deviceConfig.hasRight("orders.transfer") }
            .stateIn(viewModelScope, SharingStarted.Eagerly, deviceConfig.hasRight("orders.transfer"))
    /** Состояние переноса заказа на другой стол. */
    val _moveState = MutableStateFlow(MoveState())
    /**
     * isMoving blocks a second moveToTable while a move is running; error holds the text shown
     * after a failed move.
     */
    val moveState: StateFlow<MoveState> = _moveState.asStateFlow()

    val menu = menuStore.menu

    /** Доступность столов. */
    val tables: StateFlow<TablesState> = tableStore.tables

    val localCarts = orderStore.localCarts

    /** Корзина активного стола (per-стол слот [OrderStore]). */
    val cart: StateFlow<TableCart> =
        _tableId.flatMapLatest { id ->
            if (id != null) orderStore.cart(id) else flowOf(TableCart())
        }.stateIn(viewModelScope, SharingStarted.Lazily, TableCart())

    /**
     * bind resets this to the menu's first category only when the table changes, so binding the
     * same table again keeps the user's choice.
     */
    private val _selectedCategoryId = MutableStateFlow<String?>(null)
    val selectedCategoryId: StateFlow<String?> = _selectedCategoryId.asStateFlow()

    fun selectCategory(id: String) {
        _selectedCategoryId.value = id
    }

    /**
     * Each of these jobs guards against overlapping runs: cancelJob and exitJob are checked with
     * isActive, and openJob is cancelled when bind runs again.
     */
    private var cancelJob: Job? = null
    private var exitJob: Job? = null
    private var openJob: Job? = null

    fun bind(id: String) {
        // The customer display is pointed at the table on every bind, even when the id is
        // unchanged.
        customerDisplay.activeTableId.value = id
        if (_tableId.value != id) {
            _tableId.value = id
            _selectedCategoryId.value = menuStore.menu.value.categories.firstOrNull()?.id
        }
        // Стол открыт — загрузить его серверный заказ в корзину; прошлая загрузка отменяется.
        openJob?.cancel()
        // Only the most recent bind's load stays active, because the previous job is cancelled
        // just above.
        openJob = viewModelScope.launch {
            orderStore.loadServerOrder(id)
        }
    }

    fun clearError() {
        val id = _tableId.value ?: return
        orderStore.cartFlow(id).update {
            // Clears only one field per call: message first, notice on a later call.
            when {
                it.message != null -> it.copy(message = null)
                it.notice != null -> it.copy(notice = null)
                else -> it
            }
        }
    }

    fun clearMoveError() {
        _moveState.update { if (it.error != null) it.copy(error = null) else it }
    }

    /** Отмена на сервере. null — отмена прошла; иначе ошибка для показа. */
    suspend fun cancelOnServer(tableId: String, items: List<ItemChangeReq>): ApiException? {
        // Being offline yields NO_LINK without calling the server. If changeItems takes longer
        // than 4000 ms, or itself returns null, withTimeoutOrNull gives null, which also maps to
        // NO_LINK. An ApiException is returned, not thrown, and any other exception propagates to
        // the caller.
        if (!connectivity.isOnline.value) return NO_LINK
        return try {
            val updated = withTimeoutOrNull(4000L) { ordersRepository.changeItems(tableId, items) }
            if (updated == null) NO_LINK else null
        } catch (e: ApiException) {
            e
        }
    }

    /** Корзина стола откладывается на досылку позже, экран закрывается. */
    fun parkOffline(tableId: String, reason: String, onClosed: () -> Unit) {
        AppLog.write(
            "addToTableAndExit: $reason — корзина стола $tableId сохранена, дошлём позже",
            LogCategory.ORDER,
        )
        // buildOrder can give null, and then nothing is queued. The cart is still dropped and the
        // screen still closes. The enqueue is launched, so drop and onClosed run without waiting
        // for it; the order was built before the drop.
        val order = orderStore.buildOrder(tableId)
        if (order != null) {
            viewModelScope.launch { outbox.enqueue(order) }
        }
        orderStore.drop(tableId)
        onClosed()
    }

    /** Дополняет заказ непустыми локальными деталями и именем стола для печати. */
    fun printableWithLocalDetails(tableId: String, order: OrderDto): OrderDto {
        // A local non-blank value wins over the server's. A blank local comment such as "  " keeps
        // the server comment.
        val local = orderStore.cart(tableId).value
        val comment = local.comment?.takeUnless { it.isBlank() } ?: order.comment
        val phone = local.customerPhone?.takeUnless { it.isBlank() } ?: order.clientPhone
        val address = local.deliveryAddress?.takeUnless { it.isBlank() } ?: order.deliveryAddress
        // The table list is used only when the server order has no table name.
        val tableName = order.tableName ?: tables.value.tables.firstOrNull { it.id == tableId }?.name
        if (comment == order.comment && phone == order.clientPhone &&
            address == order.deliveryAddress && tableName == order.tableName
        ) {
            // When nothing differs, the same instance is returned and no copy is made.
            return order
        }
        return order.copy(tableName = tableName, clientPhone = phone, deliveryAddress = address, comment = comment)
    }

    fun addToTableAndExit(onClosed: () -> Unit) {
        val id = _tableId.value ?: return onClosed()
        // The display is released before the guard, so a second press during a running exit still
        // releases it and does nothing more.
        customerDisplay.release(id)
        if (exitJob?.isActive == true) return
        val cartFlow = orderStore.cartFlow(id)
        // A previous send failure is cleared, and a resend is launched in OrderStore's own scope,
        // not this ViewModel's, before the exit logic continues.
        if (cartFlow.value.sendFailure != null) {
            cartFlow.update { if (it.sendFailure != null) it.copy(sendFailure = null) else it }
            orderStore.scope.launch { orderStore.sendNow(id) }
            orderStore.clearFailureNotice(id)
        }
        val current = orderStore.cart(id).value
        // Пустая корзина у существующего серверного заказа — это отмена заказа.
        if (current.lines.isEmpty() && current.serverOrderId() != null) {
            cancelOrder(onClosed)
            return
        }
        exitJob = viewModelScope.launch {
            // On timeout, withTimeoutOrNull cancels this sendNow call and gives null, so the cart
            // is parked in the outbox. Any non-null result closes the screen directly.
            val sent = withTimeoutOrNull(4000L) { orderStore.sendNow(id) }
            if (sent == null) parkOffline(id, "timeout", onClosed) else onClosed()
        }
    }

    fun cancelOrder(onCancelled: () -> Unit) {
        // Without an active table this returns without calling onCancelled, unlike the exit
        // methods, which still close.
        val id = _tableId.value ?: return
        if (cancelJob?.isActive == true) return
        // Only one cancellation runs at a time. The work is handed to CancelOrderCoroutine
        // together with this ViewModel, the table id and the callback.
        cancelJob = viewModelScope.launch {
            CancelOrderCoroutine(this@TableDetailViewModel, id, onCancelled)
        }
    }

    /** The table screen's back action (app.cart.FlushAndExitAction): the cart goes to the table, then the screen closes. */
    fun flushAndExit(onClosed: () -> Unit) = addToTableAndExit(onClosed)

    fun discardAndExit(onClosed: () -> Unit) {
        val id = _tableId.value ?: return onClosed()
        // Does nothing while addToTableAndExit's send is running, so the two exits cannot race.
        if (exitJob?.isActive == true) return
        customerDisplay.release(id)
        if (orderStore.hasUnsent(id)) {
            AppLog.write("Стол $id: «Назад» — набранное не добавлено к столу", LogCategory.ORDER)
        }
        if (connectivity.isOnline.value) {
            val current = orderStore.cartFlow(id).value
            // A background send starts only when the device is online and the cart has unsaved,
            // non-empty lines, no recorded failure and no send in progress. It runs in
            // OrderStore's scope, so it continues after the screen closes. Otherwise the cart is
            // kept locally as it is.
            if (current.isDirty && current.lines.isNotEmpty() && current.sendFailure == null && !current.isSending) {
                orderStore.scope.launch { orderStore.sendNow(id) }
            }
        }
        onClosed()
    }

    fun printCheck() {
        val id = _tableId.value ?: return
        // inProgress stops a second print while one is running. A null from orderForPrint shows
        // the "no items" message instead.
        if (_manualPrint.value.inProgress) return
        val order = orderStore.orderForPrint(id)
        if (order == null) {
            _manualPrint.value = ManualPrintState(message = "В заказе нет позиций")
            return
        }
        viewModelScope.launch {
            _manualPrint.value = ManualPrintState(inProgress = true)
            printRouter.printPrecheck(order)
            // Resetting to a fresh state clears inProgress and any earlier message once
            // printPrecheck returns.
            _manualPrint.value = ManualPrintState()
        }
    }

    fun onScreenLeft(tableId: String) {
        // Releases the given table id, which need not be the active one.
        customerDisplay.release(tableId)
    }

    /** Перенос заказа этого стола на [targetTableId]. */
    fun moveToTable(targetTableId: String, onMoved: (String) -> Unit) {
        val id = _tableId.value ?: return
        // A move onto the same table, or during another move, is ignored.
        if (id == targetTableId || _moveState.value.isMoving) return
        viewModelScope.launch {
            _moveState.value = MoveState(isMoving = true)
            try {
                // Offline, NO_LINK is thrown so it reaches the same catch as a failed server call.
                if (!connectivity.isOnline.value) throw NO_LINK
                ordersRepository.moveOrder(id, targetTableId)
                // The table list is refreshed before the state reset and before onMoved, so the
                // caller sees the updated tables.
                tableStore.refresh() // the hall shows the order on its new table
                _moveState.value = MoveState()
                onMoved(targetTableId)
            } catch (e: ApiException) {
                // Network and server errors fall back to the offline move. Any other ApiException
                // shows its message as the move error.
                if (e.isNetworkError() || e.isServerError()) moveOffline(id, targetTableId, onMoved) else _moveState.value = MoveState(error = e.message)
            }
        }
    }

    /**
     * Without the back office the move goes to the outbox (move_order) and is done locally: the cart goes over to the
     * target table, the source table shows free and the target busy.
     */
    private suspend fun moveOffline(id: String, targetTableId: String, onMoved: (String) -> Unit) {
        val cart = orderStore.cartFlow(id).value
        // A false result leaves both tables untouched and shows an error.
        if (!outbox.enqueueMoveOrder(cart.serverOrderId, cart.clientRequestId, targetTableId, id)) {
            _moveState.value = MoveState(error = "На столе нет заказа — переносить нечего.")
            return
        }
        // The whole cart replaces the target's slot, and is saved there before the source is
        // dropped, so the cart exists in at least one saved slot throughout.
        orderStore.cartFlow(targetTableId).value = cart
        orderStore.persist(targetTableId)
        orderStore.drop(id)
        tableStore.state.update { current ->
            val source = current.tables.firstOrNull { it.id == id }
            current.copy(tables = current.tables.map { table ->
                when (table.id) {
                    // The source table is freed: status free, not occupied, no order id.
                    id -> table.copy(status = "free", occupied = false, orderId = null)
                    // The target is rebuilt with status busy and its tenth argument set to true.
                    // It takes the source's currentOrder when the source is in the list and has
                    // one, otherwise its own.
                    targetTableId -> TableDto(1023, table.id, table.number, table.zone, "busy", table.positionX, table.positionY,
                        table.capacity, table.isActive, true, source?.currentOrder ?: table.currentOrder)
                    else -> table
                }
            })
        }
        // Table state is saved in TableStore's scope, and onMoved does not wait for it.
        tableStore.scope.launch { tableStore.persist() }
        AppLog.write("moveToTable: $id → $targetTableId (офлайн, move_order в очереди)", LogCategory.ORDER)
        _moveState.value = MoveState()
        onMoved(targetTableId)
    }

    fun incrementLine(lineKey: String) {
        val tableId = _tableId.value ?: return
        orderStore.cartFlow(tableId).update {
            // An unknown key returns the state unchanged, but persist below still runs. Unlike
            // decrement and remove, no pending change is recorded here.
            if (it.lines.none { line -> line.anchorKey == lineKey }) return@update it
            prepareForEdit(it).copy(
                lines = it.lines.map { line -> if (line.anchorKey == lineKey) line.withQty(line.qty + 1) else line },
                isDirty = true,
            )
        }
        orderStore.persist(tableId)
    }

    fun decrementLine(lineKey: String) {
        val tableId = _tableId.value ?: return
        orderStore.cartFlow(tableId).update {
            val line = it.lines.firstOrNull { l -> l.anchorKey == lineKey } ?: return@update it
            val lines =
                if (line.qty > 1) it.lines.map { l -> if (l.anchorKey == lineKey) l.withQty(l.qty - 1) else l }
                else it.lines.filter { l -> l.anchorKey != lineKey }
            prepareForEdit(it).copy(
                lines = lines,
                isDirty = true,
                pendingChanges = OrderStore.recordQtyChange(it.pendingChanges, line, line.qty - 1),
            )
        }
        orderStore.persist(tableId)
    }

    fun removeLine(lineKey: String) {
        val tableId = _tableId.value ?: return
        orderStore.cartFlow(tableId).update {
            // The removed line is recorded as a pending change with quantity 0.
            val line = it.lines.firstOrNull { l -> l.anchorKey == lineKey } ?: return@update it
            prepareForEdit(it).copy(
                lines = it.lines.filter { l -> l.anchorKey != lineKey },
                isDirty = true,
                pendingChanges = OrderStore.recordQtyChange(it.pendingChanges, line, 0),
            )
        }
        orderStore.persist(tableId)
    }

    fun setComment(comment: String?) {
        val id = _tableId.value ?: return
        // Trimming turns "  " into an empty string, not null. A null comment stays null, and an
        // unchanged value leaves the state as it is.
        val value = comment?.trim()
        orderStore.cartFlow(id).update {
            if (it.comment != value) prepareForEdit(it).copy(isDirty = true, comment = value) else it
        }
        orderStore.persist(id)
    }

    fun setOrderDetails(comment: String?, phone: String?, address: String?) {
        val id = _tableId.value ?: return
        val commentValue = comment?.trim()
        val phoneValue = phone?.trim()
        val addressValue = address?.trim()
        orderStore.cartFlow(id).update {
            // If any field differs, all three are replaced, so a null phone clears a stored phone
            // even when only the address changed.
            if (it.comment != commentValue || it.customerPhone != phoneValue || it.deliveryAddress != addressValue) {
                prepareForEdit(it).copy(
                    isDirty = true,
                    comment = commentValue,
                    customerPhone = phoneValue,
                    deliveryAddress = addressValue,
                )
            } else {
                it
            }
        }
        orderStore.persist(id)
    }

    /**
     * Добавляет позицию в локальную корзину. Ключ строки [CartLine.lineKey]
     * детерминирован от (блюдо, набор модификаторов) — повторное добавление того же блюда увеличивает
     * количество существующей строки, не плодит дубль.
     * Разные наборы модификаторов ⇒ разные ключи ⇒ разные строки.
     */
    fun add(dish: DishDto, modifiers: List<ModifierDto> = emptyList()) {
        val id = _tableId.value ?: return
        // The unit price is the dish price plus every modifier price: 250 with modifiers of 30 and
        // 20 gives 300.
        val unitPrice = dish.price.add(modifiers.fold(BigDecimal.ZERO) { acc, modifier -> acc.add(modifier.price) })
        val anchor = CartLine.lineKey(dish.id, modifiers)
        orderStore.cartFlow(id).update { current ->
            val lines =
                if (current.lines.firstOrNull { it.anchorKey == anchor } != null) {
                    // A matching line only gains quantity and keeps the price it was created with.
                    current.lines.map { if (it.anchorKey == anchor) it.withQty(it.qty + 1) else it }
                } else {
                    current.lines + CartLine(
                        qty = 1,
                        dishId = dish.id,
                        title = dish.name,
                        section = dish.section,
                        sectionName = dish.sectionName,
                        price = unitPrice,
                        modifiers = modifiers,
                    )
                }
            // prepareForEdit is applied to the previous state before the copy, as every edit
            // method in this class does.
            prepareForEdit(current).copy(lines = lines, isDirty = true)
        }
        orderStore.persist(id)
    }

    companion object {
        /**
         * Has the same value as the literal 4000 ms limits in cancelOnServer and
         * addToTableAndExit, which do not use it.
         */
        @Deprecated("Устарело")
        const val EXIT_DEADLINE_MS = 4000L

        /**
         * A single shared instance with code 0: cancelOnServer returns it and moveToTable throws
         * it.
         */
        val NO_LINK = ApiException(0, null, "Нет связи с сервером. Проверьте интернет.")
    }
}
