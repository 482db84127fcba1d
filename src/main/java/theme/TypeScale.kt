@file:JvmName("TypeScale")

package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Builds the app's text styles (sizes in sp, weight 100..900); amounts use tabular figures
 * ("tnum"), and a style with a colour carries it (packed, as in [Colors]; 0 leaves it unspecified).
 */
@JvmOverloads
fun textStyle(size: Float, weight: Int, lineHeight: Float, tabular: Boolean = false, color: Long = 0L): TextStyle =
    TextStyle(
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = size.sp,
        fontWeight = FontWeight(weight),
        lineHeight = lineHeight.sp,
        fontFeatureSettings = if (tabular) "tnum" else null,
    )
