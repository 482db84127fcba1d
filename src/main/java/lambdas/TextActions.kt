/*
 * Shows a message with a close button at its end and keeps no state of its own, so pressing the
 * button only calls onDismiss and the caller must stop showing the message.
 */
package lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A message and a «Закрыть» button that dismisses it, on one row. */
@Composable
fun MessageWithDismiss(message: String, onDismiss: () -> Unit) {
    // The row fills the width so the weighted text can push the button to the end edge; the start
    // inset is 16 dp and the end inset only 4 dp.
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text all the width the button leaves, so a long message wraps instead
        // of pushing the button out of the row.
        Text(message, Modifier.weight(1f))
        TextButton(onClick = onDismiss) { Text("Закрыть") }
    }
}
