/*
 * Collected values drive side effects through one collector whose constructor picks a mode and
 * fills three untyped slots, and emit casts those slots back according to that mode. A
 * Ref.BooleanRef passed in from outside is the only state kept between emits in modes 1 and 2, so
 * one instance must stay with one collection. In mode 0 each value only triggers a fetch for the
 * table, and a result is pushed into a producer channel. In mode 1 payment and settings pairs keep
 * the customer display controller in step: either a pending payment context, or a single switch to
 * the paid stage. The slot layout must match the mode, or the casts in emit throw.
 */
package app.cashier.ui

import app.display.CustomerDisplayState
import app.display.DisplayController
import app.display.DisplayStage
import app.display.PaymentContext
import app.flowcontext.UndispatchedContext
import app.payment.PaymentMethod
import app.payment.PaymentSettingsUiState
import app.payment.PaymentUiState
import app.tasks.SuspendTask
import app.threadcontext.ThreadContexts
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.DisplayStateEnvelopeDto
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel
import ru.bravevio.cashier.features.payment.PaymentViewModel

/**
 * Flow collector shared by several pipelines; [mode] selects what a collected value does:
 * 0 fetches the display state and sends it to a producer, 1 mirrors the payment state on the
 * customer display, 2 drops values while the predicate holds, 3 emits in another context.
 */
class CustomerDisplaySync : FlowCollector<Any?> {
    /**
     * Set by the chosen constructor, and emit treats any value other than 0, 1 or 2 as mode 3.
     */
    private val mode: Int
    /**
     * The meaning depends on the mode: the BooleanRef in modes 1 and 2, the view model in mode 0,
     * the emit context in mode 3.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) {
        mode = 2
        first = matched
        second = downstream
        third = predicate
    }

    /**
     * Here the table id goes into second and the view model into third, the reverse of mode 0, and
     * showPayment reads them in this order.
     */
    constructor(paidPushed: Ref.BooleanRef, viewModel: PaymentViewModel, tableId: String) {
        mode = 1
        first = paidPushed
        third = viewModel
        second = tableId
    }

    constructor(
        viewModel: DisplayModeViewModel,
        tableId: String,
        producer: ProducerScope<DisplayStateEnvelopeDto>
    ) {
        mode = 0
        first = viewModel
        second = tableId
        third = producer
    }

    /**
     * The element count and the SuspendTask wrapping downstream are built once here and reused by
     * every emit.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        mode = 3
        first = emitContext
        second = ThreadContexts.countElements(emitContext)
        third = SuspendTask(downstream, null, 10)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            // The collected value is ignored and only triggers a fresh fetch.
            0 -> fetchAndSend()
            // The value must be a pair of payment state then settings state, or the casts throw.
            1 -> showPayment(value as Pair<*, *>)
            2 -> dropWhileMatched(value)
            else -> UndispatchedContext.run(
                first as CoroutineContext,
                value,
                second,
                third as suspend (Any?) -> Unit
            )
        }
    }

    private suspend fun fetchAndSend() {
        val dto = (first as DisplayModeViewModel).fetch(second as String)
        // A null fetch sends nothing, and send suspends while the channel is full, which also
        // holds up the upstream flow.
        if (dto != null) {
            (third as ProducerScope<DisplayStateEnvelopeDto>).send(dto)
        }
    }

    private fun showPayment(states: Pair<*, *>) {
        val tableId = second as String
        val viewModel = third as PaymentViewModel
        val paidPushed = first as Ref.BooleanRef
        val paymentState = states.first as PaymentUiState
        val settingsState = states.second as PaymentSettingsUiState
        val result = paymentState.result
        val method = paymentState.method
        if (result != null) {
            // Because paidPushed outlives single emits, the paid screen is pushed once, and later
            // results are ignored. It also stops the pending branch below from rewriting the
            // payment context afterwards.
            if (!paidPushed.element) {
                paidPushed.element = true
                val controller = viewModel.customerDisplay
                val total = result.total
                val methodCode = result.method.code
                val paymentContext = controller.paymentContext
                val current = controller.state.value
                // A result total is converted through DisplayController.toMinorUnits; without one,
                // the total already on display is kept.
                val paidTotal = if (total != null) {
                    DisplayController.toMinorUnits(total)
                } else {
                    current.total
                }
                // Current lines, subtotal, discount and order number are kept, with the PAID
                // stage, paid total, method code, a null field and a fixed message string.
                val paidState = CustomerDisplayState(
                    DisplayStage.PAID,
                    current.lines,
                    current.subtotal,
                    current.discount,
                    paidTotal,
                    current.orderNumber,
                    methodCode,
                    null,
                    "\u0421\u043f\u0430\u0441\u0438\u0431\u043e! \u0416\u0434\u0451\u043c \u0432\u0430\u0441 \u0441\u043d\u043e\u0432\u0430"
                )
                // The pending payment for this table is over once it is paid.
                if (paymentContext.value?.tableId == tableId) {
                    paymentContext.value = null
                }
                controller.displayState.value = paidState
                // The previous job is cancelled before a SuspendTask for the paid state replaces
                // it, so only the newest job stays referenced.
                controller.job?.cancel()
                controller.job = controller.scope.launch(block = SuspendTask(controller, paidState, null, 28))
            }
        } else if (!paidPushed.element) {
            val qrCodeUrl = if (method == PaymentMethod.QRCODE) {
                settingsState.findQrCodeUrl()
            } else {
                null
            }
            val controller = viewModel.customerDisplay
            val methodCode = method.code
            val discountPercent = paymentState.discountPercent
            val paymentContext = controller.paymentContext
            // Negative discounts are clamped, so -5 becomes 0 while 10 stays 10, and a blank QR
            // URL is stored as null.
            paymentContext.value = PaymentContext(
                if (discountPercent < 0) 0 else discountPercent,
                tableId,
                methodCode,
                if (qrCodeUrl == null || qrCodeUrl.isBlank()) null else qrCodeUrl
            )
        }
    }

    /**
     * Once matched is set, values pass straight through without calling the predicate again.
     */
    private suspend fun dropWhileMatched(value: Any?) {
        val matched = first as Ref.BooleanRef
        if (matched.element) {
            (second as FlowCollector<Any?>).emit(value)
            return
        }
        // The first value the predicate rejects flips matched and is emitted itself. For example,
        // with x < 3 on 1, 2, 5, 1 the output is 5, 1.
        if (!(third as suspend (Any?) -> Boolean)(value)) {
            matched.element = true
            (second as FlowCollector<Any?>).emit(value)
        }
    }
}
