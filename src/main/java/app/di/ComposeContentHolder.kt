package app.di

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.ComposeUtils

/**
 * The root content MainActivity hands to ComposeView.setContent: the app's Material theme around the auth gate
 * (ComposeUtils.showAuthGate), which looks its view model up itself (no view model passed, changed 0).
 */
object ComposeContentHolder {
    @JvmField
    val content: @Composable () -> Unit = {
        MaterialTheme {
            ComposeUtils.showAuthGate(null, currentComposer, 0)
        }
    }
}
