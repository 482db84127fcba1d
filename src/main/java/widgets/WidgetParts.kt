/*
 * Two composables that lay out text in rows and boxes sized by theme.Dimens and coloured from
 * theme.Colors. The helper c turns the theme's Long colours into Compose Colors for every Text
 * here.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Color's ULong constructor takes the already-packed colour bits, so theme values must hold packed
 * Color values, not plain ARGB ints. toULong keeps the bits as they are.
 */
private fun c(packed: Long): Color = Color(packed.toULong())

/** A row's title with its two actions: the secondary one, then the primary one. */
@Composable
fun ActionRowContent(onSecondary: () -> Unit, title: String, onPrimary: () -> Unit) {
    Row(
        Modifier.fillMaxSize().padding(horizontal = theme.Dimens.medium.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp),
    ) {
        // weight(1f) gives the title all width left after the two buttons, which pushes them to
        // the row's end, with theme.Dimens.small spacing between all three.
        Text(title, Modifier.weight(1f), color = c(theme.Colors.text), style = theme.Typography.body)
        TextButton(onSecondary) { Text("Изменить", color = c(theme.Colors.textMuted)) }
        TextButton(onPrimary) { Text("Выбрать", color = c(theme.Colors.accent)) }
    }
}

/** A choice chip's label, in the accent colour while [selected]. */
@Composable
fun ChoiceChipContent(label: String, selected: Boolean) {
    // The label is centred in the full box, with small horizontal padding on both sides.
    Box(Modifier.fillMaxSize().padding(horizontal = theme.Dimens.small.dp), contentAlignment = Alignment.Center) {
        // maxLines 1 keeps the label on one line. Only the colour changes with selected: accent
        // when true, text otherwise.
        Text(label, color = c(if (selected) theme.Colors.accent else theme.Colors.text), style = theme.Typography.body, maxLines = 1)
    }
}
