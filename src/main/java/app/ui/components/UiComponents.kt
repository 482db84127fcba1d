package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.screens.CashierScreens

/* The components app.support.CommonUtils calls under app.ui.components, on the shared ones (components, app.format). */

/** A card with [contentPadding] inside, outlined in the accent colour while [selected]. */
@Composable
fun AppCard(modifier: Modifier, contentPadding: PaddingValues, selected: Boolean, content: @Composable ColumnScope.() -> Unit) {
    app.format.PaddedCard(modifier, contentPadding, selected, null) { Column { content() } }
}

/**
 * A dialog [widthDp] wide at most with a title, [subtitle], the [content] and the [confirmButton] beside the close
 * button. Back closes it; a tap outside closes it only when [dismissOnClickOutside].
 */
@Composable
fun AppDialog(
    onDismiss: () -> Unit,
    title: String,
    subtitle: String? = null,
    widthDp: Int = 420,
    dismissOnClickOutside: Boolean = true,
    scrollable: Boolean = true,
    confirmButton: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    dialogs.AppDialog(
        onDismiss,
        title,
        subtitle,
        widthDp.dp,
        false,
        scrollable,
        confirmButton,
        "Закрыть",
        content,
        dismissOnClickOutside,
    )
}

/** A small label on a pill of [containerColor]. */
@Composable
fun ColoredBadge(label: String, modifier: Modifier, color: Color, containerColor: Color) {
    Text(
        label,
        modifier.background(containerColor, RoundedCornerShape(theme.Radii.round.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = color,
        style = theme.Typography.caption,
    )
}

/** A form field with a label, a placeholder and a supporting line. */
@Composable
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String?,
    placeholder: String?,
    supportingText: String?,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    CashierScreens.FormTextField(value, onValueChange, modifier, label, placeholder, supportingText, keyboardType = keyboardType)
}

/** A labelled row of choices ([options]: key and label); the chosen key is marked, a tap hands its key on. */
@Composable
fun <T> OptionSelector(label: String, options: List<Pair<T, String>>, selected: T, onSelect: (T) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
        Text(label, color = Color(theme.Colors.textMuted.toULong()), style = theme.Typography.body)
        Row(horizontalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
            for ((key, title) in options) {
                app.format.ChoiceChip(title, key == selected, { onSelect(key) }, Modifier, null, true)
            }
        }
    }
}

/** A section's title. */
@Composable
fun SectionHeader(title: String) {
    Text(title, color = Color(theme.Colors.text.toULong()), style = theme.Typography.title)
}
