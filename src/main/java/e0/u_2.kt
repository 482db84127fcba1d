package e0

import androidx.compose.ui.graphics.Color

/**
 * Adapter for the R8 name e0.u_2 (L numbering): Color, a value class on a packed long. new u_2(value) is the
 * box that the app keeps in its own pairs and reads back from a. Its statics are the Color constants and helpers as packed longs.
 */
class u_2(@JvmField val a: Long) {

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** Color.White. */
        @JvmField val c: Long = Color.White.value.toLong()
        /** A static that R8 read only to initialise Color; the callers do not use its value. */
        @JvmField val h: Int = 0

        /** Color.equals-impl0: the packed values are equal. */
        @JvmStatic fun c(first: Long, second: Long): Boolean = first == second
        /** Color.toString-impl. */
        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
