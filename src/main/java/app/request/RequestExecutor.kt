@file:JvmName("RequestExecutor")

package app.request

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.QrCode2
import androidx.compose.ui.graphics.vector.ImageVector

// An R8 merge of statics under a made-up name; the payment screen takes the QR payment method's icon from it.

/** The QR payment method's icon. */
val qrCodeIcon: ImageVector get() = Icons.Outlined.QrCode2
