package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Adapter for the R8 name t.h_2 (O numbering): Arrangement.SpacedAligned, the arrangement of spacedBy.
 * new h_2(space, rtlMirror, alignment) is spacedBy(space, alignment), horizontal when rtlMirror is set.
 */
class h_2 private constructor(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {

    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    constructor(space: Float, rtlMirror: Boolean, alignment: j_2) : this(
        (if (rtlMirror) Arrangement.spacedBy(space.dp, alignment.horizontal) else Arrangement.spacedBy(space.dp, alignment.vertical))
            as Arrangement.HorizontalOrVertical,
    )

    override fun equals(other: Any?): Boolean = other is h_2 && other.arrangement == arrangement
    override fun hashCode(): Int = arrangement.hashCode()
    override fun toString(): String = arrangement.toString()
}
