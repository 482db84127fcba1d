/*
 * Exposes the theme's token values as typed Compose values. Colors turns each packed Long into a
 * Color, and Dimens, Radii and Sizes turn each number into Dp. Every property is a getter, so each
 * read converts the current value of the matching theme field again rather than holding a copy.
 */
package app.ui.screens.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The theme's tokens (theme.Colors, theme.Dimens, theme.Radii, theme.Sizes: packed colours and dp floats, as the
 * Java screens read them) typed as Compose Color and Dp for the readable Kotlin holders (CashierScreens.kt).
 */

private fun c(packed: Long): Color = Color(packed.toULong())

/**
 * c reinterprets the signed Long's bits as a ULong, and Color(ULong) takes that as an already
 * packed Compose colour rather than an ARGB Int.
 */
object Colors {
    val text: Color get() = c(theme.Colors.text)
    val textMuted: Color get() = c(theme.Colors.textMuted)
    val textHint: Color get() = c(theme.Colors.textHint)
    val surface: Color get() = c(theme.Colors.surface)
    val background: Color get() = c(theme.Colors.background)
    val border: Color get() = c(theme.Colors.border)
    val borderFocused: Color get() = c(theme.Colors.borderFocused)
    val fieldBackground: Color get() = c(theme.Colors.fieldBackground)
    val accent: Color get() = c(theme.Colors.accent)
    val accentText: Color get() = c(theme.Colors.accentText)
    val accentSoft: Color get() = c(theme.Colors.accentSoft)
    val inactive: Color get() = c(theme.Colors.inactive)
    val error: Color get() = c(theme.Colors.error)
    val errorSoft: Color get() = c(theme.Colors.errorSoft)
    val successSoft: Color get() = c(theme.Colors.successSoft)
}

/**
 * The .dp extension wraps the raw number as density-independent pixels, with no scaling applied
 * here.
 */
object Dimens {
    val small: Dp get() = theme.Dimens.small.dp
    val medium: Dp get() = theme.Dimens.medium.dp
    val padding: Dp get() = theme.Dimens.padding.dp
    val large: Dp get() = theme.Dimens.large.dp
    val xlarge: Dp get() = theme.Dimens.xlarge.dp
}

object Radii {
    val medium: Dp get() = theme.Radii.medium.dp
    val large: Dp get() = theme.Radii.large.dp
    val round: Dp get() = theme.Radii.round.dp
}

object Sizes {
    val icon: Dp get() = theme.Sizes.icon.dp
    val iconSmall: Dp get() = theme.Sizes.iconSmall.dp
    val rowHeight: Dp get() = theme.Sizes.rowHeight.dp
    val rowPadding: Dp get() = theme.Sizes.rowPadding.dp
    val fieldHeight: Dp get() = theme.Sizes.fieldHeight.dp
    val buttonHeight: Dp get() = theme.Sizes.buttonHeight.dp
}
