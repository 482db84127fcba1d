package e0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Adapter for the R8 name e0.I_2 (L numbering): Brush, with graphics statics that R8 merged into it:
 * a is RectangleShape, a(image) Canvas(image), f(width, height, config) ImageBitmap(width, height, config).
 */
object I_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun a(image: ImageBitmap): Canvas = Canvas(image)

    /** ImageBitmap with the config by its value (Argb8888 0, Alpha8 1, Rgb565 2, F16 3, Gpu 4). */
    @JvmStatic fun f(width: Int, height: Int, config: Int): ImageBitmap = ImageBitmap(
        width, height,
        when (config) {
            1 -> ImageBitmapConfig.Alpha8
            2 -> ImageBitmapConfig.Rgb565
            3 -> ImageBitmapConfig.F16
            4 -> ImageBitmapConfig.Gpu
            else -> ImageBitmapConfig.Argb8888
        },
    )
}
