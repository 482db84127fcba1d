package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Adapter for the R8 name t.f (L numbering): Arrangement.SpacedAligned, the arrangement of spacedBy.
 * new f(space, alignment) is spacedBy(space, alignment) for a row (R8 dropped the constant rtlMirror).
 */
class f private constructor(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {

    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    constructor(space: Float, alignment: j_2) : this(Arrangement.spacedBy(space.dp, alignment.horizontal) as Arrangement.HorizontalOrVertical)

    override fun equals(other: Any?): Boolean = other is f && other.arrangement == arrangement
    override fun hashCode(): Int = arrangement.hashCode()
    override fun toString(): String = arrangement.toString()
}
