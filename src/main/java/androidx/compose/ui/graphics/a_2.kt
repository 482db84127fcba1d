package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Adapter for the R8 name androidx.compose.ui.graphics.a_2 (L numbering): GraphicsLayerModifierKt.
 * b is graphicsLayer with its default mask; R8 kept two Float parameters that every call defaults
 * (mask bits 0..10), then shape (bit 11) and clip (bit 12).
 */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, first: Float, second: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(
            shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
            clip = mask and 4096 == 0 && clip,
        )

    /** graphicsLayer with a render effect (R8's $default call; the other properties at their defaults). */
    @JvmStatic fun b(modifier: Modifier, first: Float, second: Float, renderEffect: androidx.compose.ui.graphics.RenderEffect, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(renderEffect = renderEffect, clip = clip)
}
