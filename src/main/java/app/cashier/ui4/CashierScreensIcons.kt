@file:JvmName("CashierScreensKt")
@file:JvmMultifileClass

package app.cashier.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.ui.graphics.vector.ImageVector

// The icons the screens take from CashierScreensKt (its other parts: the hall's HallScreens.kt).

/** The clear button's icon (a search field's «Очистить»). */
val cancelIcon: ImageVector get() = Icons.Outlined.Cancel

/** Swapping one payment method for another. */
val swapHorizIcon: ImageVector get() = Icons.Outlined.SwapHoriz

/** A warning next to a queued operation. */
val warningAmberIcon: ImageVector get() = Icons.Outlined.WarningAmber
