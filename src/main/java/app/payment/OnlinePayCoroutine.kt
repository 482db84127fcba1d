package app.payment

import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import ru.bravevio.cashier.core.network.dto.TerminalMetaDto
import ru.bravevio.cashier.features.payment.PaymentViewModel

/**
 * Ветка онлайн-оплаты: вызывает [PaymentViewModel.doOnlinePay] с текущими
 * метаданными терминала из [terminalRef].
 */
internal class OnlinePayCoroutine(
    private val paymentViewModel: PaymentViewModel,
    private val paymentId: String,
    private val state: PaymentUiState,
    private val amount: BigDecimal,
    private val flags: Int,
    private val terminalRef: Ref.ObjectRef<TerminalMetaDto?>,
    private val listener: PaymentListener,
) {
    suspend fun invokeSuspend(): Any? {
        // The ref is read when this runs, not when the object was built, so a terminal assigned
        // later is used; it may still be null.
        val terminal = terminalRef.element
        return paymentViewModel.doOnlinePay(
            paymentId,
            state,
            amount,
            flags,
            terminal,
            listener,
        )
    }
}
