package v

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** Adapter for the R8 name v.a_2 (L numbering): GridCells.Adaptive, which the app builds as new a_2(minSize in Dp). */
class a_2(private val minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp) {
    override fun equals(other: Any?): Boolean = other is a_2 && other.minSize == minSize
    override fun hashCode(): Int = minSize.hashCode()
}
