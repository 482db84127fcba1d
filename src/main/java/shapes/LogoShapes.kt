@file:JvmName("LogoShapes")

package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A supplier logo's rounded tile (app.cashier.tasks.CardContent 3, 4): the theme's corner radius. */
fun rounded(): Shape = RoundedCornerShape(theme.AppShapes.cornerRadius.dp)
