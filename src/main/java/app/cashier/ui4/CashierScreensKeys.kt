@file:JvmName("CashierScreensKt")
@file:JvmMultifileClass

package app.cashier.ui4

import android.view.KeyEvent

/** The type of a key event as Compose numbers it (KeyEventType): 2 key down, 1 key up, 0 unknown. */
fun toActionType(event: KeyEvent): Int = when (event.action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}
