package I0

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign

/**
 * Adapter for the R8 name I0.v_2 (O numbering): Placeholder. The app builds it as new v_2(width, height) with
 * packed text units, R8 having dropped the constant vertical alignment (taken as Center); that is create(...).
 */
object v_2 {
    @JvmStatic fun create(width: Long, height: Long): Placeholder =
        Placeholder(textUnitOf(width), textUnitOf(height), PlaceholderVerticalAlign.Center)
}
