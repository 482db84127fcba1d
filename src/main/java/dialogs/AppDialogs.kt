package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The dialog of the readable screen holders: a title and [subtitle], the [content], then a row with the
 * [actions] and a button with [dismissText] that dismisses it. [width] is its widest; the content scrolls when [scrollable]
 * (else it scrolls itself). Back dismisses it; a tap outside only when [dismissOnClickOutside].
 */
@Composable
fun AppDialog(
    onDismiss: () -> Unit,
    title: String,
    subtitle: String? = null,
    width: Dp = 420.dp,
    fullHeight: Boolean = false,
    scrollable: Boolean = true,
    actions: (@Composable () -> Unit)? = null,
    dismissText: String? = null,
    content: @Composable () -> Unit,
    dismissOnClickOutside: Boolean = true,
) {
    app.format.AppDialog(onDismiss, title, subtitle, width.value.toInt(), {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp, androidx.compose.ui.Alignment.End)) {
            if (dismissText != null) {
                TextButton(onDismiss) { Text(dismissText) }
            }
            if (actions != null) actions()
        }
    }, content, scrollable, dismissOnClickOutside)
}
