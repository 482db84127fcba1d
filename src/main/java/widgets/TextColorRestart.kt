package widgets

import androidx.compose.runtime.Composer
import app.cashier.ui.ReceiptComposables

/** The restart lambda of ReceiptComposables.PaymentStatusBadge (text, dot colour): it calls the badge again. */
class TextColorRestart(private val text: String, private val color: Long, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ReceiptComposables.PaymentStatusBadge(text, color, composer, O.d_2.T(changed or 1))
}
