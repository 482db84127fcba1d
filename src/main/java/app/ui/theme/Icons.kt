package app.ui.theme

import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The icon app.cashier.MixedStateLambda's kind 6 (app.ui.components.ComposableSingletons.content) draws; R8 left
 * draw with (changed, composer). The first commit does not say which icon: a plain info icon stands for it.
 */
object Icons {
    private val icon: @Composable () -> Unit = { Icon(androidx.compose.material.icons.Icons.Outlined.Info, null) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun draw(changed: Int, composer: Composer) {
        (icon as (Composer, Int) -> Unit)(composer, changed)
    }
}
