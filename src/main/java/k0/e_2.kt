package k0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Adapter for the R8 name k0.e_2 (L numbering): ImageVector.Builder, built as new e_2(name, defaultWidth,
 * defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) with the default
 * mask of the constructor (every call defaults the tint and its blend mode); b() is build().
 */
class e_2(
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

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = fill), R8 having dropped the default fill type and the other defaults. */
        @JvmStatic fun a(builder: e_2, pathData: List<*>, fill: Any?) {
            builder.builder.addPath(pathData.map(::pathNodeOf), fill = brushOf(fill))
        }
    }
}

internal fun brushOf(fill: Any?): Brush? = when (fill) {
    is e0.O_2 -> fill.brush
    else -> fill as Brush?
}

/** The real PathNode of a node of the app's path lists: the boxes k0.* built with new, or a PathNode. */
internal fun pathNodeOf(node: Any?): PathNode = when (node) {
    is n_2 -> PathNode.MoveTo(node.x, node.y)
    is v_2 -> PathNode.RelativeMoveTo(node.dx, node.dy)
    is m_2 -> PathNode.LineTo(node.x, node.y)
    is u_2 -> PathNode.RelativeLineTo(node.dx, node.dy)
    is l_2 -> PathNode.HorizontalTo(node.x)
    is t_2 -> PathNode.RelativeHorizontalTo(node.dx)
    is z_2 -> PathNode.RelativeVerticalTo(node.dy)
    is r -> PathNode.RelativeArcTo(
        node.horizontalEllipseRadius, node.verticalEllipseRadius, node.theta,
        node.isMoreThanHalf, node.isPositiveArc, node.arcStartDx, node.arcStartDy,
    )
    else -> node as PathNode
}
