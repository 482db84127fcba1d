@file:JvmName("PaymentIconsKt")

package app.sync.retry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.ui.graphics.vector.ImageVector

/** The cash payment method's icon. */
val cashIcon: ImageVector get() = Icons.Outlined.Payments
