package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Adapter for the R8 name I0.K_2 (O numbering): TextStyle. Colors and text units arrive as their packed longs;
 * a mask is the Kotlin default mask, whose bits index all 24 parameters of TextStyle (bit 0 color, 1 fontSize,
 * 2 fontWeight, 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing, 15 textAlign, 17 lineHeight, 18 textIndent).
 * The TextStyles that the app builds with new K_2(...) are create(...).
 */
object K_2 {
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

    /** The TextStyle constructor with the nine parameters R8 kept (new K_2(...) in the decompiled code). */
    @JvmStatic fun create(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        mask: Int,
    ): TextStyle = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontStyle = if (mask and 8 != 0) null else fontStyle as androidx.compose.ui.text.font.FontStyle?,
        fontFamily = if (mask and 32 != 0) null else fontFamily as androidx.compose.ui.text.font.FontFamily?,
        letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else textUnitOf(letterSpacing),
        textAlign = if (mask and 32768 != 0) TextAlign.Unspecified else textAlignOf(textAlign),
        lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else textUnitOf(lineHeight),
    )
}

/** The font feature of tabular figures. */
internal const val TABULAR_FIGURES = "tnum"

/** TextUnit of its packed long: the unit type in bits 32..39 (Sp 1, Em 2), the Float value in the low 32 bits. */
internal fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/** TextAlign by its value (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6, Unspecified otherwise). */
internal fun textAlignOf(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
