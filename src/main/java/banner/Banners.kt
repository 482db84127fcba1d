package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The notice banners of the main scaffold's top (app.cashier.CashierScreenLambda: the billing notice and the
 * offline / sync line): the text on the background colour in the content colour (packed colours), with an action
 * button when a label and an action are given.
 */
object Banners {
    @JvmStatic
    @Composable
    fun noticeBanner(
        text: String,
        modifier: Modifier? = null,
        background: Long,
        content: Long,
        actionLabel: String? = null,
        onAction: (() -> Unit)? = null,
    ) {
        val fg = Color(content.toULong())
        Row(
            (modifier ?: Modifier).fillMaxWidth().background(Color(background.toULong())).padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, Modifier.weight(1f), color = fg)
            if (actionLabel != null && onAction != null) {
                TextButton(onAction) { Text(actionLabel, color = fg) }
            }
        }
    }
}
