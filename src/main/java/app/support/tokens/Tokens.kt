package app.support.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The colour and spacing tokens app.support.CommonUtils reads (app.ui.theme's names), typed as Compose Color and
 * Dp and taken from the theme's palette (theme.Colors): the order statuses in the status colours, their
 * containers in the soft variants.
 */

private fun c(packed: Long): Color = Color(packed.toULong())

object Colors {
    val mutedText: Color get() = c(theme.Colors.textMuted)
    val placeholder: Color get() = c(theme.Colors.inactive)
    val mutedContainer: Color get() = c(theme.Colors.fieldBackground)
    val delivered: Color get() = c(theme.Colors.success)
    val deliveredContainer: Color get() = c(theme.Colors.successSoft)
    val confirmed: Color get() = c(theme.Colors.success)
    val confirmedContainer: Color get() = c(theme.Colors.successSoft)
    val shipped: Color get() = c(theme.Colors.accent)
    val shippedContainer: Color get() = c(theme.Colors.accentSoft)
    val newStatus: Color get() = c(theme.Colors.accent)
    val newStatusContainer: Color get() = c(theme.Colors.accentSoft)
    val rejected: Color get() = c(theme.Colors.error)
    val rejectedContainer: Color get() = c(theme.Colors.errorSoft)
}

object Dimens {
    val spacingXs: Dp get() = theme.Dimens.xs.dp
    val spacingS: Dp get() = theme.Dimens.small.dp
    val spacingM: Dp get() = theme.Dimens.medium.dp
    val spacingL: Dp get() = theme.Dimens.large.dp
}
