package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Made-up holder layout.BoxDefaults (no class of that name in Compose): foundation's Arrangement constants and spacedBy. */
object BoxDefaults {
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.Start (the payment sheets' rows). */
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start

    /** spacedBy under the name the payment sheets call it by. */
    @JvmStatic fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
