package j0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Adapter for the R8 name j0.d_2 (O numbering): DrawScope, handed in to draw lambdas, whose members with value-class
 * arguments the app's Java reaches here: o is drawRect(color, topLeft, size) with the defaults R8 folded into the
 * mask, v drawCircle(color, radius, center), y is Dp.toPx, b the size (both packed as R8 passes them).
 */
object d_2 {
    @JvmStatic
    fun o(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) = scope.drawRect(
        Color(color.toULong()),
        Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
    )

    /** drawCircle(color, radius, center) with the defaults R8 folded into the mask. */
    @JvmStatic
    fun v(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) = scope.drawCircle(
        Color(color.toULong()), radius, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
    )

    @JvmStatic
    fun y(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic
    fun b(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)
}
