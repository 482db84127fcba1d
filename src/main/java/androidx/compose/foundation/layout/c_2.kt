package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adapter for the R8 name androidx.compose.foundation.layout.c_2 (O numbering): PaddingKt, OffsetKt and
 * IntrinsicKt merged. Dp arguments arrive as Float; the padding defaults are 0.dp, which the calls pass.
 * a: R8 dropped the vertical padding (always the default); f: offset(x) on the empty Modifier.
 */
object c_2 {
    @JvmStatic fun a(horizontal: Float, mask: Int): t.b0_2 = t.b0_2(horizontal, 0f, horizontal, 0f)
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): t.b0_2 = t.b0_2(start, top, end, bottom)
    /** height(IntrinsicSize.Max): the one Modifier-only function of the merged classes, on a row of equal cards. */
    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Max)
    @JvmStatic fun e(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
    @JvmStatic fun f(x: Float): Modifier = Modifier.offset(x = x.dp)
    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
