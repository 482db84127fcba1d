package commonwidgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.format.CashierComposables

/** The small widgets the dish card (app.cart.DishRowContent) takes under this holder's name. */
object CommonWidgets {
    /** A count in a rounded badge ("×2"), in the given content and background colours (packed colour values). */
    @JvmStatic
    @Composable
    fun CountBadge(text: String, modifier: Modifier = Modifier, contentColor: Long, backgroundColor: Long) {
        Text(
            text,
            modifier.background(Color(backgroundColor.toULong()), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color(contentColor.toULong()),
            style = MaterialTheme.typography.labelMedium,
        )
    }

    /**
     * − count +: the shared quantity stepper (app.format.CashierComposables.quantityStepper), enabled unless [readOnly].
     * The dish card hands its decrease first and its add second (DishRowContent, from showDishItem).
     */
    @JvmStatic
    @Composable
    fun QuantityStepper(count: Int, onDecrement: () -> Unit, onIncrement: () -> Unit, modifier: Modifier?, readOnly: Boolean) {
        CashierComposables.quantityStepper(count, onDecrement, onIncrement, modifier, !readOnly, 0f, androidx.compose.runtime.currentComposer, 0, 0)
    }
}
