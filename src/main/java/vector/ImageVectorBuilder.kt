package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as the icon code builds it: new ImageVectorBuilder(name, defaultWidth,
 * defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) (bit 5 of
 * mask leaves the tint unspecified), addPath with the path's nodes and fill, then build().
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path filled with fill (a Brush, or the app's SolidColor boxes); fillType 1 is EvenOdd, else NonZero. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: Any?) {
            val type = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
            val brush = when (fill) {
                is h0.N_2 -> fill.brush
                is e0.O_2 -> fill.brush
                else -> fill as Brush?
            }
            builder.builder.addPath(nodes.map { n0.pathNodeOf(it) }, type, fill = brush)
        }

        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?) = addPath(builder, nodes, 0, fill)
    }
}
