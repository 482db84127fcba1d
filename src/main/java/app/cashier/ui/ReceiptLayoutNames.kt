package app.cashier.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * ReceiptComposables (O numbering) calls foundation's SizeKt, PaddingKt, BackgroundKt and BoxScopeInstance by their
 * R8 member letters under the real class names; these holders of this package give those letters, each forwarding to
 * the O adapters (androidx.compose.foundation.layout.d_2, c_2, a and androidx.compose.foundation.a).
 */

/** SizeKt: a fillMaxWidth, b fillMaxHeight, c fillMaxSize; b(m, h) height, h(m, s) size, k(m, w) width. */
object SizeKt {
    @JvmField val a: Modifier = androidx.compose.foundation.layout.d_2.a
    @JvmField val b: Modifier = androidx.compose.foundation.layout.d_2.b
    @JvmField val c: Modifier = androidx.compose.foundation.layout.d_2.c
    @JvmStatic fun b(modifier: Modifier, height: Float): Modifier = androidx.compose.foundation.layout.d_2.b(modifier, height)
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = androidx.compose.foundation.layout.d_2.h(modifier, size)
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = androidx.compose.foundation.layout.d_2.k(modifier, width)
}

/** PaddingKt: c PaddingValues(s, t, e, b); h/i/j/l padding (all; h, v; h, v with defaults; s, t, e, b with defaults). */
object PaddingKt {
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): t.b0_2 =
        androidx.compose.foundation.layout.c_2.c(start, top, end, bottom, mask)
    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = androidx.compose.foundation.layout.c_2.h(modifier, all)
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        androidx.compose.foundation.layout.c_2.i(modifier, horizontal, vertical)
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        androidx.compose.foundation.layout.c_2.j(modifier, horizontal, vertical, mask)
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        androidx.compose.foundation.layout.c_2.l(modifier, start, top, end, bottom, mask)
}

/** BackgroundKt: a(m, color, shape) background. */
object BackgroundKt {
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = androidx.compose.foundation.a.a(modifier, color, shape)
}

/** BoxScopeInstance: a the instance, a(alignment) align on the empty Modifier. */
object BoxScopeInstance {
    @JvmField val a: BoxScopeInstance = this
    fun a(alignment: Alignment): Modifier = androidx.compose.foundation.layout.a.a.a(alignment)
}
