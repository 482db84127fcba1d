package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Made-up type foundation.HorizontalArrangement (the outbox panel's locals): a foundation Arrangement.Horizontal. */
interface HorizontalArrangement : Arrangement.Horizontal

/** Made-up type foundation.VerticalArrangement (the outbox panel's locals): a foundation Arrangement.Vertical. */
interface VerticalArrangement : Arrangement.Vertical

/** An Arrangement usable both ways, as the made-up holder hands it out: horizontally [horizontal], vertically [vertical]. */
class BothWaysArrangement(
    private val horizontal: Arrangement.Horizontal,
    private val vertical: Arrangement.Vertical,
) : Arrangement.HorizontalOrVertical, HorizontalArrangement, VerticalArrangement {
    override val spacing: Dp get() = horizontal.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }
}

/** Made-up holder foundation.BoxDefaults: Arrangement's start/top, center and spacedBy. */
object BoxDefaults {
    /** Packed at the start: Arrangement.Start in a row, Arrangement.Top in a column. */
    @JvmField val Top = BothWaysArrangement(Arrangement.Start, Arrangement.Top)
    @JvmField val Center = BothWaysArrangement(Arrangement.Center, Arrangement.Center)

    @JvmStatic fun spacedBy(space: Float): BothWaysArrangement = Arrangement.spacedBy(space.dp).let { BothWaysArrangement(it, it) }
}
