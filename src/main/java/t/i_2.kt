package t

import androidx.compose.foundation.layout.Arrangement

/**
 * Adapter for the R8 name t.i_2 (L numbering): Arrangement, its constants made static.
 * R8 dropped the unused Bottom, so c is Top, d Center, e SpaceEvenly; g(space) is spacedBy(space.dp) as a t.f.
 */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    @JvmStatic fun g(space: Float): f = f(space)
}
