package h0

import androidx.compose.ui.graphics.Color

/**
 * Adapter for the R8 name h0.t_2 (O numbering): Color, a value class on a packed long. new t_2(value) is the
 * box that the app keeps in its own pairs and reads back from a_2. Its statics are the Color constants and helpers as packed longs.
 */
class t_2(@JvmField val a_2: Long) {

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha = alpha), R8 having dropped the red, green and blue defaults and put alpha first. */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
