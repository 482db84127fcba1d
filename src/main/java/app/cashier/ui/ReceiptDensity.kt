package app.cashier.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density.roundToPx for the Java receipt code (the real member's JVM name carries a '-'): [dp] in whole pixels. */
object ReceiptDensity {
    @JvmStatic fun px(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
}
