@file:JvmName("SharedDialogs")

package app.format

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.Dimens
import theme.Palette
import theme.Radii
import theme.Typography

/*
 * The app's dialogs: a sheet-like dialog with a title, a message, scrolling content and a footer;
 * a confirmation; an error notice; and the text button they use. Reached through ConfirmDialog.
 */

private fun c(packed: Long): Color = Color(packed.toULong())

/**
 * A dialog [maxWidth] dp wide at most: title, message, the [content] (scrolling when [scrollable]) and the [footer]
 * (buttons, a total) under it. Dismissed by Back, and by a tap outside when [dismissOnClickOutside].
 */
@Composable
fun AppDialog(
    onDismiss: () -> Unit,
    title: String,
    message: String?,
    maxWidth: Int,
    footer: (@Composable () -> Unit)?,
    content: (@Composable () -> Unit)?,
    scrollable: Boolean = true,
    dismissOnClickOutside: Boolean = true,
) {
    val p = Palette.current()
    Dialog(onDismiss, DialogProperties(dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false)) {
        Surface(
            Modifier.padding(Dimens.large.dp).widthIn(max = (if (maxWidth > 0) maxWidth else 420).dp).fillMaxWidth(),
            shape = RoundedCornerShape(Radii.Sheet.dp),
            color = c(p.surface),
        ) {
            Column(Modifier.padding(Dimens.xlarge.dp), verticalArrangement = Arrangement.spacedBy(Dimens.medium.dp)) {
                Text(title, color = c(p.textPrimary), style = Typography.title)
                if (message != null) Text(message, color = c(p.textSecondary), style = Typography.body)
                if (content != null) {
                    Column(
                        Modifier.weight(1f, fill = false).then(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier),
                        verticalArrangement = Arrangement.spacedBy(Dimens.small.dp),
                    ) {
                        content()
                    }
                }
                if (footer != null) footer()
            }
        }
    }
}

/** Asks to confirm an action: the confirm button runs [onConfirm], the other one dismisses. */
@Composable
fun ConfirmationDialog(
    title: String?,
    message: String?,
    confirmText: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmEnabled: Boolean,
    dismissText: String?,
) {
    val title = title.orEmpty()
    val confirmText = confirmText.orEmpty()
    val dismissText = dismissText.orEmpty()
    val p = Palette.current()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButton(confirmText, if (confirmEnabled) p.error else p.inactive, { if (confirmEnabled) onConfirm() }, true) },
        dismissButton = { DialogButton(dismissText, p.textSecondary, onDismiss, false) },
        title = { Text(title, style = Typography.title) },
        text = message?.let { { Text(it, style = Typography.body) } },
        containerColor = c(p.surface),
        titleContentColor = c(p.textPrimary),
        textContentColor = c(p.textSecondary),
    )
}

/** Tells of a failure; the one button closes it. */
@Composable
fun ErrorDialog(title: String?, message: String?, onDismiss: () -> Unit, buttonText: String?) {
    val title = title.orEmpty()
    val buttonText = buttonText.orEmpty()
    val p = Palette.current()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButton(buttonText, p.accent, onDismiss, true) },
        title = { Text(title, style = Typography.title) },
        text = message?.let { { Text(it, style = Typography.body) } },
        containerColor = c(p.surface),
        titleContentColor = c(p.textPrimary),
        textContentColor = c(p.textSecondary),
    )
}

/** A dialog's text button in [color] (packed; 0 is the accent); an [emphasized] one is bold. */
@Composable
fun DialogButton(text: String?, color: Long, onClick: () -> Unit, emphasized: Boolean) {
    val text = text.orEmpty()
    val p = Palette.current()
    TextButton(onClick) {
        Text(text, color = c(if (color == 0L) p.accent else color), style = if (emphasized) Typography.button else Typography.label)
    }
}
