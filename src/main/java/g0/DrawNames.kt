package g0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** R8 name (L numbering) of CanvasDrawScope. */
typealias b_2 = CanvasDrawScope

/** DrawScope's drawRect and drawCircle with their defaults (the packed size and centre as R8 passes them). */
object d_2 {
    fun P(scope: DrawScope, color: Color, size: Long, mask: Int) =
        scope.drawRect(color, size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))

    fun n0(scope: DrawScope, color: Color, radius: Float, center: Long, mask: Int) =
        scope.drawCircle(color, radius, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())))
}
