@file:JvmName("RequestExecutor")

package app.sync.request

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloudOff
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.ui.graphics.vector.ImageVector

/* The two icons of the supplies list's empty card (app.cashier.ops.SuppliesComposables.suppliesList). */

/** The list could not be loaded: no connection. */
val statusIcon: ImageVector get() = Icons.Outlined.CloudOff

/** Nothing received yet. */
val statusIconOff: ImageVector get() = Icons.Outlined.Inventory2
