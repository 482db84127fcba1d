@file:JvmName("AppDialogCalls")

package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** [AppDialog] with its width as a plain Float, so that Java callers (I2.a_2.a) can reach it (its JVM name holds a `-`). */
@Composable
fun appDialog(
    onDismiss: () -> Unit,
    title: String,
    subtitle: String?,
    width: Float,
    fullHeight: Boolean,
    scrollable: Boolean,
    actions: (@Composable () -> Unit)?,
    dismissText: String?,
    content: @Composable () -> Unit,
) {
    AppDialog(onDismiss, title, subtitle, width.dp, fullHeight, scrollable, actions, dismissText, content)
}
