package ru.bravevio.cashier.features.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.CartUiState
import cart.SyncPayload
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import money.minusPercent
import money.percentOf
import app.network.ApiException
import app.network.Connectivity
import app.orders.ui.OrderRepository
import payments.NetworkPayResult
import app.cashier.ui.PaymentMethod
import app.cashier.ui.PaymentResult
import app.cashier.ui.PaymentSettingsStore
import app.cashier.ui.PaymentSplit
import app.cashier.ui.PaymentUiState
import app.printer.PrintRouter
import ru.bravevio.cashier.core.network.dto.SyncItem
import ru.bravevio.cashier.core.network.dto.SyncModifierReq
import ru.bravevio.cashier.features.table.TableOrderStore
import shift.ShiftRepository
import shift.formatAmount
import app.sync.OutboxSyncManager
import app.cashier.tasks.TableStore
import java.math.BigDecimal

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val orderStore: TableOrderStore,
    private val ordersRepository: OrderRepository,
    private val tableStore: TableStore,
    private val paymentSettings: PaymentSettingsStore,
    private val printRouter: PrintRouter,
    private val shiftStore: ShiftRepository,
    private val connectivity: Connectivity,
    private val outbox: OutboxSyncManager
) : ViewModel() {

    private val _tableId = MutableStateFlow<String?>(null)
    private val _ui = MutableStateFlow(PaymentUiState())
    val ui: StateFlow<PaymentUiState> = _ui.asStateFlow()
    val settings = paymentSettings.settings

    /**
     * flatMapLatest drops the old table's cart flow when the table id changes.
     */
    val cart: StateFlow<CartUiState> = _tableId
        .flatMapLatest { id -> if (id == null) flowOf(CartUiState()) else orderStore.observeCart(id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CartUiState())

    private var connJob: Job? = null

    /**
     * Replaces the whole UI state, which clears any result, error or discount left from a previous
     * table.
     */
    fun onOpen(tableId: String) {
        _tableId.value = tableId
        // With no open shift the maximum is 0, so setDiscount can only store 0.
        val maxDiscount = shiftStore.stateFlow.value.shift?.maxDiscountPercent ?: 0
        val isOffline = connectivity.online.value.not()
        _ui.value = PaymentUiState(isOffline = isOffline, maxDiscountPercent = maxDiscount)
        paymentSettings.scope.launch { paymentSettings.refresh() }

        // Cancels the previous collector so that only one connectivity watcher updates the state.
        connJob?.cancel()
        connJob = viewModelScope.launch {
            connectivity.online.collect { online ->
                _ui.update { it.copy(isOffline = !online) }
            }
        }
    }

    fun selectMethod(method: PaymentMethod) = _ui.update { it.copy(method = method, errorMessage = null) }

    /**
     * Negative input becomes zero, which confirm treats as "not entered".
     */
    fun setCashReceived(value: BigDecimal) =
        _ui.update { it.copy(cashReceived = value.coerceAtLeast(BigDecimal.ZERO), errorMessage = null) }

    /**
     * coerceIn throws if maxDiscountPercent is negative.
     */
    fun setDiscount(percent: Int) = _ui.update {
        it.copy(discountPercent = percent.coerceIn(0, it.maxDiscountPercent), errorMessage = null)
    }

    fun updateSplit(split: PaymentSplit) = _ui.update { it.copy(split = split) }

    fun confirm(total: BigDecimal) {
        val tid = _tableId.value ?: return
        val s = _ui.value
        // Stops a second confirm while a payment is running; isProcessing is set before the
        // coroutine starts, so a double tap cannot start two payments.
        if (s.isProcessing) return
        // Clamped again so the charged amount never uses more than the shift's maximum, whatever
        // the state holds.
        val discount = s.discountPercent.coerceIn(0, s.maxDiscountPercent)
        val paid = total.minusPercent(discount)
        // Connectivity is read once here. A change after this point does not switch the route of
        // this payment.
        val online = connectivity.online.value

        // Наличными: допускается переплата (сдача), недобор — нет.
        if (s.method == PaymentMethod.CASH &&
            s.cashReceived > BigDecimal.ZERO && s.cashReceived < paid
        ) {
            _ui.update { it.copy(errorMessage = "Получено меньше суммы к оплате") }
            return
        }
        if (s.method.isSplit && !s.split.matchesTotal(paid)) {
            _ui.update {
                it.copy(
                    errorMessage = "Сумма частей должна совпадать с итогом ${paid.formatAmount()}"
                )
            }
            return
        }

        _ui.update { it.copy(isProcessing = true, errorMessage = null) }
        viewModelScope.launch {
            if (online) {
                // Онлайн: deadline только на сеть (HTTP), не на печать.
                runCatching {
                    // The deadline covers only the network calls. Closing the order and printing
                    // run after it, so a slow printer cannot turn a finished payment into a
                    // timeout error.
                    val net = withTimeout(ONLINE_DEADLINE_MS) {
                        doOnlinePay(tid, s, discount)
                    }
                    orderStore.closeOrder(
                        tableId = tid,
                        status = "COMPLETED",
                        isPaid = true,
                        totalAmount = total,
                        discountAmount = total.percentOf(discount)
                    )
                    tableStore.start()
                    runCashierReceiptPrint(
                        orderStore = orderStore,
                        printRouter = printRouter,
                        method = s.method,
                        finalOrder = net.toPrint
                    )
                    _ui.update {
                        it.copy(
                            isProcessing = false,
                            result = PaymentResult(
                                s.method, total.minusPercent(discount), net.order.number
                            )
                        )
                    }
                }.onFailure { e ->
                    _ui.update {
                        it.copy(
                            isProcessing = false,
                            errorMessage = if (e is TimeoutCancellationException)
                                "Сеть отвечает долго — проверьте заказ"
                            else e.message ?: "Ошибка оплаты"
                        )
                    }
                }
            } else {
                // Офлайн: помещаем оплату в outbox и немедленно закрываем стол локально.
                finishOffline(tid, total, discount, s.method, s.split, false)
            }
        }
    }

    suspend fun finishOffline(
        tableId: String,
        total: BigDecimal,
        discount: Int,
        method: PaymentMethod,
        split: PaymentSplit,
        fallback: Boolean,
        errorMessage: String? = null
    ) {
        // The cart is read before closeOrder and removeCart, so its server order number is still
        // there for the result. It falls back to 0 when the order never reached the server.
        val before = orderStore.observeCart(tableId).value
        val state = orderStore.getOrCreateState(tableId).value
        // An empty order yields no payload. Nothing is queued and the table stays open.
        val payload = if (state.items.isEmpty()) {
            null
        } else {
            val orderId = orderStore.ensureOrderId(tableId)
            val items = state.items.map { item ->
                SyncItem(
                    item.productId,
                    item.quantity,
                    item.comment,
                    item.modifiers.takeIf { it.isNotEmpty() }?.map { modifier ->
                        SyncModifierReq(modifier.price.toDouble(), modifier.id, modifier.name)
                    }
                )
            }
            SyncPayload(
                orderId = orderId,
                items = items,
                comment = state.comment,
                customerPhone = state.customerPhone,
                deliveryAddress = state.deliveryAddress,
                type = orderStore.getOrderType(tableId),
                itemChanges = state.itemChanges
            )
        }

        if (payload == null) {
            _ui.update {
                it.copy(
                    isProcessing = false,
                    errorMessage = errorMessage ?: "Заказ пуст — нечего пробивать"
                )
            }
            return
        }

        // Split parts are sent only for split methods, and a zero discount is sent as null.
        val accepted = outbox.enqueuePayment(
            guestId = tableId,
            orderId = payload.orderId,
            items = payload.items,
            comment = payload.comment,
            payMethod = method.code,
            discountPercent = discount.takeIf { it > 0 },
            customerPhone = payload.customerPhone,
            deliveryAddress = payload.deliveryAddress,
            type = payload.type,
            splitCashMinor = split.cashMinor.takeIf { method.isSplit },
            splitCardMinor = split.cardMinor.takeIf { method.isSplit },
            splitSbpMinor = split.sbpMinor.takeIf { method.isSplit },
            splitOtherMinor = split.otherMinor.takeIf { method.isSplit },
            itemChanges = payload.itemChanges
        )
        // If the outbox refuses the payment, nothing has been closed locally yet, so the table
        // stays as it was.
        if (!accepted) {
            _ui.update {
                it.copy(
                    isProcessing = false,
                    errorMessage = errorMessage ?: "Не удалось сохранить оплату офлайн"
                )
            }
            return
        }
        // Отправленные изменения позиций убираем из локального состояния.
        if (payload.itemChanges.isNotEmpty()) {
            // Only the changes that went into this payload are removed. Changes added in the
            // meantime stay queued.
            val ids = payload.itemChanges.map { it.changeId }.toHashSet()
            orderStore.getOrCreateState(tableId).update { current ->
                current.copy(itemChanges = current.itemChanges.filterNot { it.changeId in ids })
            }
        }

        val localOrder = orderStore.closeOrder(
            tableId = tableId,
            status = "COMPLETED",
            isPaid = true,
            totalAmount = total,
            discountAmount = total.percentOf(discount)
        )

        // Printing runs in its own coroutine so the result is shown without waiting for the
        // printer. There is no receipt when closeOrder returns null.
        localOrder?.let {
            viewModelScope.launch {
                runCashierReceiptPrint(
                    orderStore = orderStore,
                    printRouter = printRouter,
                    method = method,
                    finalOrder = it
                )
            }
        }
        orderStore.removeCart(tableId)
        tableStore.start()
        _ui.update {
            it.copy(
                isProcessing = false,
                result = PaymentResult(
                    method,
                    total.minusPercent(discount),
                    before.serverOrder?.number ?: 0
                )
            )
        }
    }

    suspend fun doOnlinePay(
        tid: String,
        s: PaymentUiState,
        discount: Int
    ): NetworkPayResult {
        // 1) Сбрасываем корзину на сервер.
        val flush = orderStore.flushCart(tid)
        // Falls back to the order already known for the cart when the flush returns none. With
        // neither, the payment fails with 409 before anything is charged.
        val order = flush.order ?: orderStore.observeCart(tid).value.serverOrder
        ?: throw ApiException(null, 409, "Заказ ещё не синхронизирован", null)
        val cartState = orderStore.observeCart(tid).value

        // 2) Доклеим комментарий/телефон/адрес и зону стола.
        val withMeta = order.copy(
            zone = order.zone ?: tableStore.tableFlow.value.tables.find { it.id == tid }?.zone,
            clientPhone = cartState.customerPhone?.takeIf { it.isNotBlank() } ?: order.clientPhone,
            deliveryAddr = cartState.deliveryAddress?.takeIf { it.isNotBlank() } ?: order.deliveryAddr,
            komment = cartState.comment?.takeIf { it.isNotBlank() } ?: order.komment
        )

        // 3) Оплата заказа по id.
        val discountArg = discount.takeIf { it > 0 }
        // The key comes from the cart's client request id, so repeated confirms for the same cart
        // send the same key. It is null when the cart has no id.
        val idem = cartState.clientRequestId?.let { "pay-$it" }
        val paid = if (!s.method.isSplit) {
            ordersRepository.payOrder(
                orderId = order.id,
                payMethod = s.method.code,
                discountPercent = discountArg,
                idempotencyKey = idem
            )
        } else {
            val m = s.split
            ordersRepository.payOrder(
                orderId = order.id,
                payMethod = s.method.code,
                splitCashMinor = m.cashMinor.nonZeroOrNull(),
                splitCardMinor = m.cardMinor.nonZeroOrNull(),
                splitSbpMinor = m.sbpMinor.nonZeroOrNull(),
                splitOtherMinor = m.otherMinor.nonZeroOrNull(),
                discountPercent = discountArg,
                idempotencyKey = idem
            )
        }

        // The receipt prints the flushed order with local metadata added, while the server's reply
        // supplies only the order number.
        return NetworkPayResult(
            order = paid,
            toPrint = withMeta
        )
    }

    /**
     * Uses signum rather than equals, so 0.00 also counts as zero despite its different scale.
     */
    private fun BigDecimal.nonZeroOrNull(): BigDecimal? =
        if (this.signum() == 0) null else this

    fun dismissResult() {
        _ui.update { it.copy(result = null) }
    }

    override fun onCleared() {
        connJob?.cancel()
        super.onCleared()
    }

    private companion object {
        const val ONLINE_DEADLINE_MS = 9000L
    }
}
