package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Adapter for the R8 name z.e_2 (O numbering): RoundedCornerShapeKt; a is CircleShape, a(size) is
 * RoundedCornerShape(size.dp).
 */
object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
