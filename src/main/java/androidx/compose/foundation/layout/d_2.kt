package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Adapter for the R8 name androidx.compose.foundation.layout.d_2 (O numbering): SizeKt. Dp arguments arrive as
 * Float; a mask is the Kotlin default mask (a set bit: Dp.Unspecified).
 */
object d_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun d(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(unspecifiedIf(mask and 1, min), unspecifiedIf(mask and 2, max))
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /**
     * widthIn$default (R8 named SizeKt's members in name order: b height, d heightIn$default, h size, i size(w, h),
     * k width, l widthIn$default). Where the first commit names a gap token as the cap (Dimens.spacing, spacingSmall,
     * padding, columnGap, controlHeight: the receipt name and write-off comment fields, tabs, chips), R8 had inlined
     * the cap and the name is not its value: a cap below the narrowest card (Dimens.minCardWidth) is read as none.
     */
    @JvmStatic fun l(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(unspecifiedIf(mask and 1, min), unspecifiedIf(if (max < theme.Dimens.minCardWidth) 2 else mask and 2, max))

    private fun unspecifiedIf(defaulted: Int, value: Float): Dp = if (defaulted != 0) Dp.Unspecified else value.dp
}
