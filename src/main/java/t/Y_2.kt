package t

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/** Adapter for the R8 name t.Y_2 (O numbering): LimitInsets, new Y_2(insets, sides) being insets.only(sides). */
class Y_2(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

/** WindowInsetsSides from its bits: Top 16, Bottom 32, Start 9, End 6 (the bits of their Ltr and Rtl sides). */
private fun sidesOf(bits: Int): WindowInsetsSides =
    listOf(16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom, 9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End)
        .filter { (mask, _) -> bits and mask == mask }
        .map { it.second }
        .reduce { all, side -> all + side }
