package v

import androidx.compose.foundation.lazy.grid.GridCells

/** Adapter for the R8 name v.a (O numbering): GridCells.Fixed, which the app builds as new a(count). */
class a(private val count: Int) : GridCells by GridCells.Fixed(count) {
    override fun equals(other: Any?): Boolean = other is a && other.count == count
    override fun hashCode(): Int = count
}
