package app.format

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The theme tokens in Compose's own types, as HttpSupport's composables read them (sizes as Dp, colours as
 * Color); app.theme holds the same tokens as dp floats and packed colour longs for the Java screens.
 */

object DpSpacing {
    val extraSmall: Dp get() = app.theme.Spacing.extraSmall.dp
    val small: Dp get() = app.theme.Spacing.small.dp
    val medium: Dp get() = app.theme.Spacing.medium.dp
    val large: Dp get() = app.theme.Spacing.large.dp
}

object DpDimens {
    val buttonHeight: Dp get() = app.theme.Dimens.buttonHeight.dp
    val compactButtonHeight: Dp get() = app.theme.Dimens.compactButtonHeight.dp
}

object DpCorners {
    val button: Dp get() = app.theme.Corners.button.dp
}

object ColorTheme {
    fun colors(): ThemeColors = ThemeColors(app.theme.AppTheme.colors())
}

/** The colours of the current palette that the buttons use. */
class ThemeColors(private val palette: theme.Palette) {
    val accent: Color get() = Color(palette.accent.toULong())
    val primary: Color get() = Color(palette.primary.toULong())
    val onPrimary: Color get() = Color(palette.onPrimary.toULong())
    val secondary: Color get() = Color(palette.secondary.toULong())
    val onSecondary: Color get() = Color(palette.onSecondary.toULong())
}
