package t

import androidx.compose.foundation.layout.Arrangement

/**
 * Adapter for the R8 name t.k_2 (O numbering): Arrangement, its constants made static.
 * R8 dropped the unused Bottom, so c is Top, f SpaceBetween; g(space) is spacedBy(space.dp) as a t.h_2.
 */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic fun g(space: Float): h_2 = h_2(space)
}
