package common

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion

/**
 * The semantics blocks of the customer display's receipt (app.cashier.ui.ReceiptComposables, with merged descendants
 * where it asks): kind 3 marks the owner's title as a heading, kind 4 makes the amount a polite live region (a screen
 * reader announces a new total); kind 2 (a receipt row read as one) adds nothing.
 */
class SemanticsBlock(private val kind: Int) : I2.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        when (kind) {
            3 -> receiver.heading()
            4 -> receiver.liveRegion = LiveRegionMode.Polite
        }
        return Unit
    }
}
