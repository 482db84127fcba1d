@file:JvmName("IconButtons")

package app.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon toggle button that MultiAction's kind 2 calls (written from that call): [checked] shows it pressed. */
@Composable
fun toggleButton(icon: ImageVector, onClick: () -> Unit, checked: Boolean, modifier: Modifier) {
    IconToggleButton(checked = checked, onCheckedChange = { onClick() }, modifier = modifier) {
        Icon(icon, contentDescription = null)
    }
}
