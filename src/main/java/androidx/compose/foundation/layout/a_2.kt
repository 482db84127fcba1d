package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Adapter for the R8 name androidx.compose.foundation.layout.a_2 (L numbering): SizeKt and PaddingKt merged.
 * Dp arguments arrive as Float. A mask is the Kotlin default mask; the padding defaults are 0.dp, which the
 * calls already pass. n: R8 dropped the start padding, always 0.
 */
object a_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
    @JvmStatic fun i(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    @JvmStatic fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun n(modifier: Modifier, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(0.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /** widthIn(max = ...), R8 having dropped the default min. */
    @JvmStatic fun u(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
}
