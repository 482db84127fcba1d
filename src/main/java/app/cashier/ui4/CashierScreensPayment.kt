@file:JvmName("CashierScreensKt")
@file:JvmMultifileClass

package app.cashier.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.format.StatusText
import theme.Palette

// The payment screen's parts of CashierScreensKt.

/** An error line in the danger colour (a QR code that could not be drawn). */
@Composable
fun ErrorText(text: String) {
    StatusText(text, Modifier, Palette.current().danger)
}
