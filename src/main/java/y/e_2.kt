package y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Adapter for the R8 name y.e_2 (L numbering): RoundedCornerShapeKt; a(size) is RoundedCornerShape(size.dp). */
object e_2 {
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
