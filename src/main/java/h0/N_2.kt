package h0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Adapter for the R8 name h0.N_2 (O numbering): SolidColor, which the app builds from a packed Color as the
 * fill of its icon paths. The vector-builder adapter hands brush on to Compose.
 */
class N_2(color: Long) {
    internal val brush: Brush = SolidColor(Color(color.toULong()))
}
