package y

import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Adapter for the R8 name y.b_2 (O numbering): the composed factory of Modifier.selectable(selected, enabled,
 * role, onClick) (kind 0), which the app hands to composed().
 */
class b_2(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val role: G0.g_2?,
    private val onClick: () -> Unit,
    kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        Modifier.selectable(selected, enabled, role?.role(), onClick)
}
