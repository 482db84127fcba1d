package F0

import I0.TABULAR_FIGURES
import I0.textUnitOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent

/**
 * Adapter for the R8 name F0.I_2 (L numbering): TextStyle. Colors and text units arrive as their packed longs;
 * a mask is the Kotlin default mask, whose bits index all 24 parameters of TextStyle (bit 0 color, 1 fontSize,
 * 2 fontWeight, 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing, 15 textAlign, 17 lineHeight, 18 textIndent).
 */
object I_2 {
    /**
     * TextStyle.copy with the eight parameters R8 kept. R8 dropped fontFeatureSettings, whose value was always
     * "tnum" (the app's tabular figures, as in its SpanStyles); fontFamily, letterSpacing and textIndent are
     * defaulted by every call.
     */
    @JvmStatic fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        lineHeight: Long,
        textIndent: TextIndent?,
        mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else textUnitOf(fontSize),
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
        fontFeatureSettings = if (mask and 64 != 0) style.fontFeatureSettings else TABULAR_FIGURES,
        letterSpacing = if (mask and 128 != 0) style.letterSpacing else textUnitOf(letterSpacing),
        lineHeight = if (mask and 131072 != 0) style.lineHeight else textUnitOf(lineHeight),
        textIndent = if (mask and 262144 != 0) style.textIndent else textIndent,
    )
}
