@file:JvmName("CartIcons")

package app.sync.retry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NoFood
import androidx.compose.ui.graphics.vector.ImageVector

/** The cart's icons (app.cart.CartActionLambda): a section without dishes; remove a line / cancel the order. */
fun getNoDishesIcon(): ImageVector = Icons.Outlined.NoFood

fun getRemoveIcon(): ImageVector = app.ui.ComposeUtils.getRemoveIcon()
