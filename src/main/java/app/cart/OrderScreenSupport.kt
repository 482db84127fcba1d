@file:JvmName("OrderScreenSupport")

package app.cart

import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/*
 * The few library members of the table-detail screen (OrderScreens) that Java cannot name: their JVM names carry
 * inline-class hashes. Colors and text units travel as the packed longs the screen computes with.
 */

/** new IconButtonColors(container, content, disabledContainer, disabledContent). */
fun iconButtonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): IconButtonColors =
    IconButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** colors.copy(container, content, disabledContainer, disabledContent). */
fun copyColors(colors: IconButtonColors, container: Long, content: Long, disabledContainer: Long, disabledContent: Long): IconButtonColors =
    colors.copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** The style's font size as a packed text unit (the form I0.C_2.create and I0.v_2.create take). */
fun fontSizeOf(style: TextStyle): Long {
    val size = style.fontSize
    val type = when (size.type) {
        TextUnitType.Sp -> 1L shl 32
        TextUnitType.Em -> 2L shl 32
        else -> 0L
    }
    return type or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * A tappable card whose content is a row (OrderScreens.contactRow's LedgerRow content, app.cart.ContactsRowContent):
 * the card of CashierComposables.clickableCard with its content laid out in a Row.
 */
@Composable
fun ClickableRowCard(modifier: Modifier?, onClick: () -> Unit, selected: Boolean, dimmed: Boolean, content: @Composable RowScope.() -> Unit) {
    app.format.TapCard(modifier ?: Modifier, onClick, selected, dimmed) {
        Row(
            Modifier.padding(app.theme.Spacing.medium.dp),
            horizontalArrangement = Arrangement.spacedBy(app.theme.Spacing.small.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) { content() }
    }
}

/** measurable.measure(constraints), the constraints boxed as a layout lambda receives them (TableDetailPaddingLayout). */
fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

/** measurable.measure(constraints), the constraints packed as a layout lambda computes them (app.orders.ui.LayoutMeasurePolicy). */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** dp rounded to pixels in the scope's density. */
fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }
