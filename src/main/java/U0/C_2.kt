package U0

import androidx.compose.ui.window.PopupProperties

/** PopupProperties's constructor as R8 called it (defaults mask first); the selection handle's popup takes no focus and is not clipped. */
fun C_2(mask: Int, focusable: Boolean, clippingEnabled: Boolean): PopupProperties =
    PopupProperties(focusable = focusable, clippingEnabled = clippingEnabled)
