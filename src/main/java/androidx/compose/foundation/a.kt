package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Adapter for the R8 name androidx.compose.foundation.a (O numbering): BackgroundKt and ClickableKt merged. */
object a {
    /** background(color, shape); the color arrives as the packed long of Color. */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, role, onClick) with its default mask (bit 0 enabled, 1 label, 2 role). */
    @JvmStatic fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: G0.g_2?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role?.role(),
            onClick = onClick,
        )
}
