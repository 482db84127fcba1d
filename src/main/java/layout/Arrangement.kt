package layout

import androidx.compose.foundation.layout.Arrangement as ComposeArrangement

/** Made-up holder layout.Arrangement (the supply form's row editor): Arrangement's constants and spacedBy. */
object Arrangement {
    @JvmField val Start: RowAlignment = StartAlignment
    @JvmField val Top: ComposeArrangement.Vertical = ComposeArrangement.Top

    @JvmStatic fun spacedBy(space: Float): ComposeArrangement.HorizontalOrVertical = t.i_2.g(space)

    private object StartAlignment : RowAlignment, ComposeArrangement.Horizontal by ComposeArrangement.Start
}

/** Made-up type layout.RowAlignment: a row's horizontal arrangement. */
interface RowAlignment : ComposeArrangement.Horizontal
