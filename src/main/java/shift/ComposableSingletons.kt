package shift

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The shift screen's fixed composable slots: the cash field's currency suffix and the loading card's body. */
object ComposableSingletons {
    @JvmField
    val cashFieldSuffix: @Composable () -> Unit = { Text("₽") }

    @JvmField
    val loadingContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
