@file:JvmName("OrderScreenSupport")

package app.cart

import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnitType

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
