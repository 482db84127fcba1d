package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Made-up holder graphics.ColorValues: the black fill of the supply form's delete icon. */
object ColorValues {
    @JvmField val black: SolidColor = SolidColor(Color.Black)
}
