package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Adapter for the R8 name androidx.compose.foundation.a_2 (L numbering): BackgroundKt and ClickableKt merged. */
object a_2 {
    /** background(color, shape); the color arrives as the packed long of Color. */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * clickable(interactionSource, indication, enabled, role, onClick) with its default mask (bit 2 enabled,
     * 3 the label R8 dropped, 4 role).
     */
    @JvmStatic fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: D0.f?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = mask and 4 != 0 || enabled,
        role = if (mask and 16 != 0) null else role?.role(),
        onClick = onClick,
    )
}
