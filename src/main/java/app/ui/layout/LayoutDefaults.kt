package app.ui.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The widest the screens' content grows on a wide display. */
object LayoutDefaults {
    val maxContentWidth: Dp get() = theme.Dimens.readableWidth.dp
}
