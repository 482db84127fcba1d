package ru.bravevio.cashier.features.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.CartUiState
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
import app.orders.ui.SettingsRemoteSource as OrderRepository
import payments.NetworkPayResult
import app.cashier.ui.PaymentMethod
import app.payment.PaymentResult
import app.payment.PaymentSettingsHolder as PaymentSettingsStore
import app.cashier.ui.PaymentSplit
import app.payment.PaymentUiState
import app.print.PrintRouter
import ru.bravevio.cashier.core.network.dto.SyncItem
import ru.bravevio.cashier.core.network.dto.SyncModifierReq
import ru.bravevio.cashier.features.table.TableOrderStore
import app.shift.ShiftStore as ShiftRepository
import app.payment.formatAmount
import app.sync.OutboxSync as OutboxSyncManager
import app.tables.TableStore
import java.math.BigDecimal
import app.network.online
import app.payment.toPrint
import app.acquiring.ReadyTerminal
import app.acquiring.Terminal
import app.acquiring.TerminalException
import app.acquiring.TerminalRepository
import app.acquiring.TerminalResult
import app.acquiring.ErrorKind
import app.cart.CartLine
import app.display.DisplayController
import app.fiscal.AttemptResult
import app.fiscal.FiscalReceiptInput
import app.fiscal.FiscalReceiptLine
import app.fiscal.FiscalReceiptSender
import app.fiscal.FiscalSale
import app.fiscal.FiscalStep
import app.fiscal.Fiscalized
import app.fiscal.NotRequired
import app.fiscal.Skip
import app.fiscal.Skipped
import app.fiscal.Stopped
import network.RequestExecutor
import app.payment.CardPaymentCoroutine
import app.payment.ChargeOutcome
import app.payment.Done
import app.payment.Failed
import app.payment.FiscalCoordinator
import app.payment.FiscalPaymentUpdate
import app.payment.FiscalReceipt
import app.payment.FiscalWaitState
import app.payment.NoShift
import app.payment.PaymentSettingsUiState
import app.payment.PendingTerminal
import app.payment.Ready
import app.payment.ReceiptPrintCoroutine
import app.payment.TerminalQuestionState
import app.payment.TerminalWaitState
import app.payment.UnknownTerminal
import app.payment.copy
import app.payment.fiscalPayJson
import app.payment.isFiscat
import app.payment.terminalCall
import app.payment.terminalStatus
import app.print.FiscalPrint
import app.print.PrintTrigger
import app.print.ReceiptPrinter
import app.logging.AppLogger
import app.logging.LogCategory
import java.math.RoundingMode
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withTimeoutOrNull
import ru.bravevio.cashier.core.network.dto.FiscalPayDto
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.core.network.dto.PayOrderRequest
import ru.bravevio.cashier.core.network.dto.TerminalMetaDto

/**
 * The payment screen of a table: cash with change, a discount up to the shift's maximum, card
 * through the terminal, transfer, QR, or a split of them; the receipt on the fiscal registrar when
 * the till has one; then the payment online (9 s) or, without a link, through the outbox; the
 * receipt, the slip and the drawer after it.
 */
@HiltViewModel
class PaymentViewModel @Inject constructor(
    val orderStore: TableOrderStore,
    private val ordersRepository: OrderRepository,
    val tableStore: TableStore,
    val paymentSettings: PaymentSettingsStore,
    val printRouter: PrintRouter,
    private val shiftStore: ShiftRepository,
    private val connectivity: Connectivity,
    private val outbox: OutboxSyncManager,
    val acquiring: TerminalRepository,
    val receiptPrinter: ReceiptPrinter,
    val customerDisplay: DisplayController,
    val fiscalCheckout: FiscalCoordinator,
) : ViewModel() {

    @JvmField
    internal val _tableId = MutableStateFlow<String?>(null)
    @JvmField
    internal val _ui = MutableStateFlow(PaymentUiState())
    val ui: StateFlow<PaymentUiState> = _ui.asStateFlow()
    val settings = paymentSettings.settings

    /**
     * flatMapLatest drops the old table's cart flow when the table id changes.
     */
    val cart: StateFlow<CartUiState> = _tableId
        .flatMapLatest { id -> if (id == null) flowOf(CartUiState()) else orderStore.observeCart(id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CartUiState())

    private var connJob: Job? = null

    /** The customer display follows this table's payment while the screen is open. */
    private var displayJob: Job? = null

    /** A card sale the terminal approved whose payment is not booked yet: a retry reuses it, never charges again. */
    var pendingTerminal: PendingTerminal? = null

    /** The terminal call running now; [cancelTerminal] cancels it alone. */
    var terminalCall: Deferred<*>? = null

    /** A terminal call whose end is unknown (the cashier says whether the card was charged). */
    private var unknownTerminal: UnknownTerminal? = null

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
        // The terminal as the device config gives it: a card payment needs one that is set up.
        val terminal = acquiring.terminalStatus.value
        val ready = terminal as? ReadyTerminal
        val pending = pendingTerminal?.takeIf { it.tableId == tableId }
        _ui.update {
            it.copy(
                cardEnabled = ready != null,
                terminalInteractive = ready?.terminal?.isAvailable == true,
                terminalTitle = ready?.terminal?.providerName,
                acquiringWarning = ready?.warning,
                pendingCardNotice = pending?.alreadyChargedMessage(),
            )
        }
        // A receipt already printed for this table whose payment did not reach the server: the
        // screen comes back with that payment's method, split and discount.
        viewModelScope.launch {
            runCatching { FiscalPaymentUpdate(this@PaymentViewModel, tableId, maxDiscount, ready?.terminal, null).run() }
        }
        customerDisplay.activeTableId.value = tableId
        displayJob?.cancel()
        displayJob = viewModelScope.launch {
            var paidPushed = false
            combine(_ui, paymentSettings.settings, ::Pair).collect { (ui, settings) ->
                paidPushed = fetchDisplayState(ui, settings, tableId, paidPushed)
            }
        }

        // Cancels the previous collector so that only one connectivity watcher updates the state.
        connJob?.cancel()
        connJob = viewModelScope.launch {
            connectivity.online.collect { online ->
                _ui.update { it.copy(isOffline = !online) }
            }
        }
    }

    /** The screen went away: the customer display lets this table go. */
    fun onScreenClosed(tableId: String) {
        displayJob?.cancel()
        displayJob = null
        customerDisplay.release(tableId)
        if (customerDisplay.paymentContext.value?.tableId == tableId) customerDisplay.paymentContext.value = null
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

    /** How the next confirm makes the sale's receipt (the registrar problem's buttons choose it). */
    private var fiscalMode: FiscalStep = AttemptResult.Print

    /** After a registrar failure: print the receipt again. */
    fun fiscalRetry(total: BigDecimal) = confirmWith(total, AttemptResult.Print)

    /** After "the shift ran past 24 hours": the registrar's shift is closed and opened again first. */
    fun fiscalRestartShift(total: BigDecimal) = confirmWith(total, AttemptResult.RestartShift)

    /** The cashier takes the payment without a receipt (only where the settings allow it). */
    fun fiscalSkip(total: BigDecimal) {
        val problem = _ui.value.fiscalProblem
        confirmWith(total, Skip(problem?.message ?: "Пропуск чека ФР", problem?.returnCode))
    }

    fun dismissFiscalProblem() = _ui.update { it.copy(fiscalProblem = null) }

    private fun confirmWith(total: BigDecimal, mode: FiscalStep) {
        fiscalMode = mode
        _ui.update { it.copy(fiscalProblem = null) }
        confirm(total)
    }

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
        val mode = fiscalMode
        fiscalMode = AttemptResult.Print
        // Card, or the card part of a split; nothing is charged on the terminal otherwise.
        val cardAmount = when (s.method) {
            PaymentMethod.CARD -> paid
            PaymentMethod.MIXED -> s.split.card
            else -> BigDecimal.ZERO
        }
        viewModelScope.launch {
            try {
                CardPaymentCoroutine(this@PaymentViewModel, s, cardAmount, tid, total, online, discount, mode)(this)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                AppLogger.e("Оплата: ${e.message}", LogCategory.ORDER)
                _ui.update { it.copy(isProcessing = false, fiscalWait = null, terminalWait = null, errorMessage = e.message ?: "Ошибка оплаты") }
            }
        }
    }

    /** The card part in kopecks. */
    fun cardAmountKop(state: PaymentUiState, cardAmount: BigDecimal): Long =
        cardAmount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()

    /**
     * Before the card is charged: the order still costs what the screen shows. A cart with lines
     * that did not reach the server is sent first (online); a different total stops the payment
     * with [notCharged] in front of the reason.
     */
    suspend fun orderStillAsShown(tableId: String, total: BigDecimal, online: Boolean, notCharged: String): Boolean {
        if (online) runCatching { orderStore.flushCart(tableId) }
        val now = orderStore.observeCart(tableId).value.total
        if (now.compareTo(total) == 0) return true
        _ui.update {
            it.copy(isProcessing = false, errorMessage = "$notCharged: сумма заказа изменилась (${now.formatAmount()})")
        }
        return false
    }

    /**
     * Charges [amountKop] on [terminal] for [tableId]: the approved sale, kept as [pendingTerminal]
     * until the payment is booked, or null (declined, cancelled or failed: the screen says why).
     * A call whose end is unknown asks the cashier whether the card was charged.
     */
    suspend fun chargeCard(terminal: Terminal, tableId: String, amountKop: Long): PendingTerminal? {
        val amount = BigDecimal.valueOf(amountKop, 2)
        val clientRequestId = UUID.randomUUID().toString()
        _ui.update { it.copy(terminalWait = TerminalWaitState(amount, terminal.providerName, false)) }
        val outcome: ChargeOutcome = terminalCall(terminal, amountKop, tableId)
        _ui.update { it.copy(terminalWait = null) }
        return when (outcome) {
            is Done -> {
                val result = outcome.result
                if (result.approved) {
                    PendingTerminal(tableId, amountKop, clientRequestId, result).also { pendingTerminal = it }
                } else {
                    stopWith("Оплата картой отклонена" + (result.declineReason?.let { ": $it" } ?: ""))
                    null
                }
            }
            is Failed -> {
                val error = outcome.error
                if (error.kind == ErrorKind.TIMEOUT || error.kind == ErrorKind.TRANSPORT) {
                    // The terminal may have charged the card: its last result is asked for first,
                    // then the cashier.
                    val last = runCatching { terminal.getPendingResult() }.getOrNull()
                    if (last != null && last.approved) {
                        return PendingTerminal(tableId, amountKop, clientRequestId, last).also { pendingTerminal = it }
                    }
                    unknownTerminal = UnknownTerminal(tableId, amountKop, clientRequestId, error.message ?: "Нет ответа терминала")
                    _ui.update {
                        it.copy(isProcessing = false, terminalQuestion = TerminalQuestionState(error.message, amount))
                    }
                } else {
                    stopWith("Ошибка терминала: ${error.message}")
                }
                null
            }
            else -> {
                stopWith("Оплата картой отменена, карта не списана")
                null
            }
        }
    }

    private fun stopWith(message: String) =
        _ui.update { it.copy(isProcessing = false, terminalWait = null, fiscalWait = null, errorMessage = message) }

    /** The cashier stops waiting for the terminal: only the terminal call is cancelled. */
    fun cancelTerminal() {
        terminalCall?.cancel()
    }

    /**
     * The cashier saw the card charged (after a terminal call with no answer): the payment goes on
     * with that sale, the terminal is not called again.
     */
    fun confirmTerminalCharged(total: BigDecimal) {
        val unknown = unknownTerminal ?: return
        unknownTerminal = null
        pendingTerminal = PendingTerminal(
            unknown.tableId, unknown.amountKop, unknown.clientRequestId,
            TerminalResult(acquiring.providerName(), true, null, null, null, null, null, null, null, 0),
        )
        _ui.update { it.copy(terminalQuestion = null) }
        confirm(total)
    }

    /** The cashier saw the card not charged: nothing was paid, the screen stays. */
    fun denyTerminalCharged() {
        unknownTerminal = null
        _ui.update { it.copy(terminalQuestion = null, isProcessing = false, errorMessage = "Карта не списана") }
    }

    /** Text put before an error when the card was already charged (so the cashier does not charge it again). */
    fun cardChargedPrefix(): String =
        if (pendingTerminal != null) "Карта списана, оплата не проведена. " else ""

    /** The error's text, with a note when the receipt is already printed. */
    fun withReceiptNote(fiscal: FiscalReceipt?, message: String?): String {
        val text = message ?: "Ошибка оплаты"
        return if (fiscal?.receiptId != null) "$text. Чек ФР уже пробит — повтор оплаты его не повторит" else text
    }

    /**
     * The sale's receipt on the registrar ([mode]: print, reopen the shift first, or skip): the
     * receipt to send with the payment, or null when the payment must stop (the problem is on the
     * screen).
     */
    suspend fun fiscalStep(
        tableId: String,
        state: PaymentUiState,
        total: BigDecimal,
        discount: Int,
        cardAmount: BigDecimal,
        online: Boolean,
        charged: Boolean,
        cardPaid: Boolean,
        mode: FiscalStep,
    ): FiscalReceipt? {
        val paid = total.minusPercent(discount)
        _ui.update { it.copy(fiscalWait = FiscalWaitState(paid)) }
        val payKey = payKeyOf(tableId)
        val request = saleOf(tableId, state, total, discount, paid, charged, payKey)
        val outcome = fiscalCheckout.handlePayment(request, mode, mode is Skip)
        _ui.update { it.copy(fiscalWait = null) }
        return when (outcome) {
            is Fiscalized -> FiscalReceipt(outcome.pay, payKey, outcome.externalId)
            is Skipped -> FiscalReceipt(outcome.pay, payKey, null)
            is NotRequired -> FiscalReceipt(outcome.pay, payKey, null)
            is Stopped -> {
                _ui.update { it.copy(isProcessing = false, fiscalProblem = outcome.problem) }
                null
            }
            else -> null
        }
    }

    /** One key per table's order: the payment's Idempotency-Key and the receipt's journal key. */
    private fun payKeyOf(tableId: String): String = "pay-" + orderStore.ensureOrderId(tableId)

    private fun saleOf(
        tableId: String,
        state: PaymentUiState,
        total: BigDecimal,
        discount: Int,
        paid: BigDecimal,
        charged: Boolean,
        payKey: String,
    ): app.payment.EnsureScheduledContinuation {
        val config = fiscalCheckout.saleConfig() ?: return NoShift("Нет настроек фискализации")
        val cart = orderStore.observeCart(tableId).value
        val shift = shiftStore.stateFlow.value.shift
        val lines = ArrayList<FiscalReceiptLine>()
        for (line in cart.items) lines.add(receiptLine(line))
        val method = state.method
        val cashPart = when (method) {
            PaymentMethod.CASH -> paid
            PaymentMethod.MIXED -> state.split.cash
            else -> BigDecimal.ZERO
        }
        val received = state.cashReceived.takeIf { method == PaymentMethod.CASH && it.signum() > 0 }
        val table = tableStore.tables.value.tables.firstOrNull { it.id == tableId }
        val input = FiscalReceiptInput(
            LocalDate.now().toString(), config.taxType, config.defaultVatCode, config.defaultCommodity,
            config.receiptFooter.orEmpty(), cart.serverOrder?.number, table?.number?.let { "Стол $it" }, shift?.cashierName,
            lines, discount, kopecks(paid), method.code, kopecks(cashPart), received?.let(::kopecks),
            fiscalCheckout.drawerOnFr(),
        )
        val params = FiscalPayParams(
            discount, method.code,
            state.split.cash.toPlainString(), state.split.card.toPlainString(),
            state.split.transfer.toPlainString(), state.split.qrcode.toPlainString(),
            received?.toPlainString(),
        )
        return Ready(
            FiscalSale(
                payKey, tableId, cart.serverOrder?.id ?: orderStore.ensureOrderId(tableId),
                FiscalReceiptSender.buildReceipt(input), shift?.cashierName.orEmpty(),
                fiscalCheckout.isPaymentAllowed(), charged, shift?.id, kopecks(cashPart).takeIf { it > 0 },
                fiscalPayJson.encodeToString(FiscalPayParams.Companion.serializer() as kotlinx.serialization.KSerializer<FiscalPayParams>, params),
            ),
        )
    }

    private fun receiptLine(line: CartLine): FiscalReceiptLine {
        val modifiers = ArrayList<String>()
        line.modifiers.forEach { modifiers.add(it.name) }
        return FiscalReceiptLine(line.name, modifiers, line.quantity, kopecks(line.lineTotal), null, null)
    }

    private fun kopecks(amount: BigDecimal): Long = amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()

    /** The payment sent to the server now (the card path's name). */
    suspend fun onlineCallbackFlow(
        tableId: String,
        state: PaymentUiState,
        total: BigDecimal,
        discount: Int,
        terminal: TerminalMetaDto?,
        fiscal: FiscalReceipt?,
    ): NetworkPayResult = doOnlinePay(tableId, state, total, discount, terminal, fiscal)

    /**
     * The payment online: the cart is sent, then `POST orders/{id}/pay/` with the method, the split,
     * the discount, the total the screen showed (the server refuses a changed order), the terminal's
     * data and the receipt; the key makes a repeat count once. An order the server reports paid
     * already after the receipt was printed is finished as paid elsewhere.
     */
    suspend fun doOnlinePay(
        tid: String,
        s: PaymentUiState,
        total: BigDecimal,
        discount: Int,
        terminal: TerminalMetaDto?,
        fiscal: FiscalReceipt?,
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
            deliveryAddr = cartState.deliveryAddress?.takeIf { it.isNotBlank() } ?: order.deliveryAddress,
            komment = cartState.comment?.takeIf { it.isNotBlank() } ?: order.comment
        )

        // 3) Оплата заказа по id.
        val discountArg = discount.takeIf { it > 0 }
        // The key comes from the cart's client request id, so repeated confirms for the same cart
        // send the same key.
        val idem = payKeyOf(tid)
        val m = s.split
        val body = PayOrderRequest(
            s.method.code,
            m.cash.nonZeroOrNull().takeIf { s.method.isSplit },
            m.card.nonZeroOrNull().takeIf { s.method.isSplit },
            m.transfer.nonZeroOrNull().takeIf { s.method.isSplit },
            m.qrcode.nonZeroOrNull().takeIf { s.method.isSplit },
            discountArg,
            idem,
            terminal,
            total.minusPercent(discount),
            fiscal?.pay,
        )
        val paid = try {
            RequestExecutor.execute({ ordersRepository.api.payOrder(order.id, body, idem) }, "order.pay", LogCategory.ORDER)
        } catch (e: ApiException) {
            if (e.errorCode == "ORDER_COMPLETED" && fiscal != null) {
                return finishPaidElsewhere(tid, withMeta, fiscal)
            }
            throw e
        }

        // The receipt prints the flushed order with local metadata added, while the server's reply
        // supplies only the order number.
        return NetworkPayResult(paid, withMeta)
    }

    /**
     * The order was paid elsewhere (another till, the guest's app) after this till printed the
     * receipt: the receipt is kept with that payment, the table is let go.
     */
    suspend fun finishPaidElsewhere(tableId: String, order: OrderDto, fiscal: FiscalReceipt): NetworkPayResult {
        fiscal.receiptId?.let { fiscalCheckout.confirm(it) }
        AppLogger.e("Оплата: заказ ${order.id} уже оплачен, чек ФР ${fiscal.receiptId}", LogCategory.ORDER)
        return NetworkPayResult(order, order)
    }

    /**
     * The payment through the outbox (no link, or the server did not answer in time): the order and
     * its payment go out with the next sync, the table is closed here at once, the receipt printed.
     */
    suspend fun finishOffline(
        tableId: String,
        total: BigDecimal,
        discount: Int,
        method: PaymentMethod,
        split: PaymentSplit,
        fallback: Boolean,
        errorMessage: String?,
        terminal: TerminalMetaDto?,
        fiscal: FiscalReceipt?,
    ) {
        // The cart is read before it is removed, so its server order number is still there for the
        // result. It falls back to 0 when the order never reached the server.
        val before = orderStore.observeCart(tableId).value
        val localOrder = orderStore.closeOrder(
            tableId = tableId,
            status = "COMPLETED",
            isPaid = true,
            totalAmount = total.minusPercent(discount),
            discountAmount = total.percentOf(discount)
        )
        if (localOrder == null) {
            _ui.update {
                it.copy(
                    isProcessing = false,
                    errorMessage = errorMessage ?: "Заказ пуст — нечего пробивать"
                )
            }
            return
        }
        val items = ArrayList<OrderItemDto>(localOrder.items)
        val accepted = outbox.enqueuePayment(
            tableId, orderStore.ensureOrderId(tableId), items, before.comment, method.code,
            null, null, null, null,
            split.cash.nonZeroOrNull().takeIf { method.isSplit },
            split.card.nonZeroOrNull().takeIf { method.isSplit },
            null, null, before.itemChanges, terminal, before.serverOrder?.id, payKeyOf(tableId),
            before.serverOrder == null || before.dirty, fiscal?.pay,
            discountPercent = discount,
            transferAmount = split.transfer.nonZeroOrNull().takeIf { method.isSplit },
            qrcodeAmount = split.qrcode.nonZeroOrNull().takeIf { method.isSplit },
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
        pendingTerminal = null
        fiscal?.receiptId?.let { fiscalCheckout.confirm(it) }

        // Printing runs in its own coroutine so the result is shown without waiting for the
        // printer.
        viewModelScope.launch {
            runCatching { printAfterPayment(NetworkPayResult(localOrder, localOrder), _ui.value.copy(method = method, split = split), fiscal) }
        }
        orderStore.removeCart(tableId)
        tableStore.start()
        _ui.update {
            it.copy(
                isProcessing = false,
                errorMessage = if (fallback) errorMessage?.let { m -> "Оплата сохранена офлайн ($m)" } else null,
                result = PaymentResult(
                    method,
                    total.minusPercent(discount),
                    before.serverOrder?.number ?: 0
                )
            )
        }
    }

    /**
     * The receipt of the paid order on the printers that print on payment; with a registrar receipt
     * the drawer opens from the printer unless the registrar holds it.
     */
    suspend fun printAfterPayment(result: NetworkPayResult, state: PaymentUiState, fiscal: FiscalReceipt?) {
        if (fiscal != null) {
            ReceiptPrintCoroutine(0, this, null, result.printable, state.method, fiscal, state.split)(viewModelScope)
        } else {
            printRouter.countPrintJobs(result.printable, PrintTrigger.ON_PAYMENT, state.method.code, null)
            printRouter.clearOrder(result.printable.id)
        }
    }

    /** The print job's registrar part: the drawer is kicked by the printer when the registrar does not open it. */
    fun fiscalPrintOf(fiscal: FiscalReceipt, method: PaymentMethod, split: PaymentSplit): FiscalPrint? {
        val cash = method == PaymentMethod.CASH || (method == PaymentMethod.MIXED && split.cash.signum() > 0)
        return FiscalPrint(cash && !fiscalCheckout.drawerOnFr())
    }

    /** The terminal's slip, when it gave one, on the receipt printer. */
    fun printSlipIfAny(slip: String?) {
        if (slip.isNullOrBlank()) return
        viewModelScope.launch { runCatching { receiptPrinter.printTerminalSlip(slip) } }
    }

    /**
     * Mirrors the payment on the customer display: the amount and method while paying, the thanks
     * screen once paid (once; returns whether it was shown).
     */
    fun fetchDisplayState(ui: PaymentUiState, settings: PaymentSettingsUiState, tableId: String, paidPushed: Boolean): Boolean {
        val result = ui.result
        if (result != null) {
            if (paidPushed) return true
            val current = customerDisplay.state.value
            if (customerDisplay.paymentContext.value?.tableId == tableId) customerDisplay.paymentContext.value = null
            customerDisplay.modeFlow.value = app.display.CustomerDisplayState(
                app.display.DisplayStage.PAID, current.lines, current.subtotal, current.discount,
                DisplayController.toMinorUnits(result.total), current.tableName, result.method.code, null,
                "Спасибо! Ждём вас снова",
            )
            return true
        }
        if (paidPushed) return true
        val qr = if (ui.method == PaymentMethod.QRCODE) settings.findQrCodeUrl()?.takeIf { it.isNotBlank() } else null
        customerDisplay.paymentContext.value = app.display.PaymentContext(ui.discountPercent.coerceAtLeast(0), tableId, ui.method.code, qr)
        return false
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
        displayJob?.cancel()
        super.onCleared()
    }

    private companion object {
        const val ONLINE_DEADLINE_MS = 9000L
    }
}

/* The collaborators under the names this view model and its card path call them by. */

/** The shift store's state. */
internal val ShiftRepository.stateFlow get() = state

/** The tables' state; [start] refreshes it from the back office. */
internal val TableStore.tableFlow get() = tables
internal fun TableStore.start() = launchRefresh()

internal fun TerminalRepository.providerName(): String =
    (terminalStatus.value as? ReadyTerminal)?.terminal?.providerName ?: "manual"

/** The table's order for the receipt, closed and paid (null for an empty cart). */
internal fun TableOrderStore.closeOrder(
    tableId: String,
    status: String,
    isPaid: Boolean,
    totalAmount: BigDecimal,
    discountAmount: BigDecimal,
): OrderDto? = buildOrder(tableId, status, isPaid, totalAmount, discountAmount)

/** The order with the payment's contact and place data. */
private fun OrderDto.copy(zone: String?, clientPhone: String?, deliveryAddr: String?, komment: String?) = OrderDto(
    id, number, clientRequestId, status, source, tableId, tableNumber, zone, clientPhone, deliveryAddr, komment,
    items, subtotal, discount, total, paymentStatus, isPaid, paidFromApp, createdAt, updatedAt, completedAt,
    waiterName, payments,
)
