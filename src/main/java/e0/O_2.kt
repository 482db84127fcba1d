package e0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Adapter for the R8 name e0.O_2 (L numbering): SolidColor, which the app builds from a packed Color as the
 * fill of its icon paths. The vector-builder adapter hands brush on to Compose.
 */
class O_2(color: Long) {
    internal val brush: Brush = SolidColor(Color(color.toULong()))

    /** The real brush, for Java adapters (z.h_2's cursor brush). */
    fun toBrush(): Brush = brush
}
