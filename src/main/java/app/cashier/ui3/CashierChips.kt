@file:JvmName("CashierChips")

package app.cashier.ui3

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The chip that ContentRenderLambda's kind 1 restarts, written from that call: [text] as its label, [content] before it. */
@Composable
fun LabelChip(enabled: Boolean, onClick: () -> Unit, modifier: Modifier, text: String, content: @Composable () -> Unit) {
    AssistChip(onClick = onClick, label = { Text(text) }, modifier = modifier, enabled = enabled, leadingIcon = content)
}
