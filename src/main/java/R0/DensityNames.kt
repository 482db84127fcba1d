package R0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/*
 * R8 names (L numbering) of ui-unit's DensityWithConverter and LinearFontScaleConverter (file-private in the
 * library): a Density that converts sp and dp through a font scale converter, and the linear converter.
 */

/** The R8 name used as the type: a Density. */
typealias d_2 = Density

fun d_2(density: Float, fontScale: Float, converter: FontScaleConverter): Density = object : Density {
    override val density: Float = density
    override val fontScale: Float = fontScale
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp
    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(value).dp
    }
}

fun l_2(fontScale: Float): FontScaleConverter = object : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
